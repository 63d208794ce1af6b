package app.json.loader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradetro.jsontool.premium.R

abstract class ClipboardHelper {

    companion object {

        /**
         * Copies a text value to the clipboard and shows an informative toast.
         *
         * @param context Activity or Context to access to clipboard service
         * @param name Some name or description of a what is being copied, cut to 256 characters.
         * @param text The content to copy.
         */
        fun copyText(context: Context, name: String, text: String) {
            // Any failure, including a missing clipboard service, is recorded and shown as a toast
            // instead of being thrown to the caller.
            try {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Only the label is cut to 256 characters; the copied text is passed whole.
                cm.setPrimaryClip(
                    ClipData.newPlainText(
                        name.take(256),
                        text
                    )
                )
                Toast.makeText(
                    context.applicationContext,
                    "Copied to clipboard", Toast.LENGTH_SHORT
                ).show()
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
                // The toast shows the exception's toString, so users see its class name and
                // message.
                Toast.makeText(
                    context.applicationContext,
                    t.toString(), Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Reads the text of the first clipboard item.
         * If that fails, the error is recorded and a toast tells the user
         * that no action was taken.
         *
         * @param context Context to access to the clipboard service
         *
         * @return Text if was present in the clipboard or an empty string.
         */
        fun readText(context: Context): String = try {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .primaryClip!!
                .getItemAt(0)
                .coerceToText(context)
                .toString()
        } catch (t: Throwable) {
            // An empty clipboard fails at the !! or at getItemAt(0) and ends here, so callers
            // cannot tell it apart from a clip whose text is empty.
            FirebaseCrashlytics.getInstance().recordException(t)
            Toast.makeText(
                context.applicationContext,
                context.getString(R.string.txt_no_action_taken), Toast.LENGTH_SHORT
            ).show()
            ""
        }
    }

}
