/*
 * Tracks the dialogs shown for each activity and shows them, handing each dialog this manager so
 * it can report its own dismissal.
 */
package app.support.dialog

import android.app.Activity
import app.dialog.base.BaseDialog

object DialogManager {

    val dialogs = HashMap<Activity, MutableList<BaseDialog>>()

    fun showDialog(activity: Activity, dialog: BaseDialog) {
        dialog.dialogManager = this
        dialog.setOwnerActivity(activity)
        dialogs.getOrPut(activity) { mutableListOf() }.add(dialog)
        dialog.show()
    }

    fun dismissDialog(activity: Activity, dialog: BaseDialog) {
        dialogs[activity]?.remove(dialog)
    }
}
