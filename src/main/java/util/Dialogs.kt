package util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

/**
 * Builds and shows the app's dialogs. A custom view gets the shown dialog as its tag, so it can
 * reach the dialog's buttons.
 */
object Dialogs {
    fun show(
        context: Context, title: String?, message: String?,
        onOk: DialogInterface.OnClickListener?, onCancel: DialogInterface.OnClickListener?,
        view: View?, cancelable: Boolean
    ): AlertDialog = build(context, title, message, view, cancelable)
        .setPositiveButton(android.R.string.ok, onOk)
        .setNegativeButton(android.R.string.cancel, onCancel)
        .let { showWith(it, view) }

    fun showWithNeutral(
        context: Context, title: String?, message: String?,
        onOk: DialogInterface.OnClickListener?, onCancel: DialogInterface.OnClickListener?,
        view: View?, cancelable: Boolean,
        onNeutral: DialogInterface.OnClickListener?, neutralText: String
    ): AlertDialog = build(context, title, message, view, cancelable)
        .setPositiveButton(android.R.string.ok, onOk)
        .setNegativeButton(android.R.string.cancel, onCancel)
        .setNeutralButton(neutralText, onNeutral)
        .let { showWith(it, view) }

    fun showConfirmation(
        context: Context, title: String?, message: String?,
        onYes: DialogInterface.OnClickListener?, onNo: DialogInterface.OnClickListener?,
        view: View?, cancelable: Boolean
    ): AlertDialog = build(context, title, message, view, cancelable)
        .setPositiveButton(android.R.string.yes, onYes)
        .setNegativeButton(android.R.string.no, onNo)
        .let { showWith(it, view) }

    fun showError(context: Context, title: String?, message: String?): AlertDialog =
        build(context, title, message, null, true)
            .setPositiveButton(android.R.string.ok, null)
            .let { showWith(it, null) }

    fun showCustom(context: Context, title: String?, message: String?, view: View?): AlertDialog =
        showWith(build(context, title, message, view, true), view)

    private fun build(context: Context, title: String?, message: String?, view: View?, cancelable: Boolean) =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(view)
            .setCancelable(cancelable)

    private fun showWith(builder: AlertDialog.Builder, view: View?): AlertDialog =
        builder.show().also { view?.tag = it }
}
