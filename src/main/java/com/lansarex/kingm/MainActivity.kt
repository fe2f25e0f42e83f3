/*
 * Startup screen that makes sure a user exists, shows the bottom tab bar with tab 0 selected, then
 * opens a result dialog through DialogManager.
 */
package com.lansarex.kingm

import android.app.Activity
import android.os.Bundle
import app.core.common.store.User
import app.core.common.store.UserStore
import app.dialog.result.ResultDialog
import app.support.dialog.DialogManager
import com.lansarex.kingm.view.MainBottomView

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stand-in for sign-in, which is not in this code: a guest with 0 gold.
        if (UserStore.currentUser() == null) UserStore.saveUser(User(0))
        // Tab 0 is selected inside apply, before the view is attached, and the tests read this as
        // the initial state.
        setContentView(MainBottomView(this).apply { setDefaultItem(0) })
        DialogManager.showDialog(this, ResultDialog(this))
    }
}
