/*
 * Dialog base that uses BaseDialogTheme unless a theme is given, and notifies DialogManager on
 * dismiss once a manager is set.
 */
package app.dialog.base

import android.app.Dialog
import android.content.Context
import app.support.dialog.DialogManager
import com.yuna.bindbox.R

open class BaseDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int? = null
) : Dialog(context, themeResId ?: R.style.BaseDialogTheme) {

    var dialogManager: DialogManager? = null

    override fun dismiss() {
        super.dismiss()
        dialogManager?.let {
            // ownerActivity must be set beforehand, or this throws.
            DialogManager.dismissDialog(ownerActivity!!, this)
        }

    }
}
