package app.dialog.result

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.dialog.base.BaseDialog
import app.core.common.store.UserStore
import com.lansarex.kingm.R

class ResultDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.yuna.bindbox.R.layout.dialog_result)
        // A missing close view is skipped by the safe call.
        findViewById<ImageView>(R.id.close_view)?.setOnClickListener {
            dismiss()
        }
        // Rewards the current user with 100 gold and saves the user
        findViewById<TextView>(R.id.getBtn).setOnClickListener {
            val currentUser = UserStore.currentUser()
            // With no current user, the safe call skips the assignment, and the dialog closes.
            currentUser?.gold = currentUser.gold + 100
            UserStore.saveUser(currentUser)
            dismiss()
        }
    }
}
