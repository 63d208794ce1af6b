package com.bradetro.jsontool

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.Menu
import android.widget.EditText
import com.android.internal.view.menu.ContextMenuBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.jsontool.premium.R
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Drives MainActivity as a user does, and reads what its screen shows. */
class Screen(intent: Intent = Intent(Intent.ACTION_MAIN)) {
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity = controller.get()

    init {
        settle()
    }

    /** Runs the main looper until the current job and the other work it set off are done. */
    fun settle() {
        val field = MainActivity::class.java.getDeclaredField("currentJob").apply { isAccessible = true }
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val job = field.get(activity) as Job?
            if ((job == null || !job.isActive) && it > 5) {
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
            Thread.sleep(5)
        }
        error("still busy")
    }

    fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    val recycler: RecyclerView get() = activity.findViewById(R.id.json_list)

    /** The rows on the screen, as "name value". */
    fun rows(): List<String> {
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { row(recycler.getChildAt(it)) }
    }

    private fun row(view: View) =
        "${view.findViewById<TextView>(R.id.json_item_name).text} ${view.findViewById<TextView>(R.id.json_item_value).text}"

    /** The row view whose text starts with the name. */
    fun rowView(name: String): View {
        rows()
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { row(it).startsWith("$name ") }
    }

    val dialog: AlertDialog get() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    fun press(button: Int) {
        dialog.getButton(button).performClick()
        settle()
    }

    val optionsMenu: Menu
        get() = MainActivity::class.java.getDeclaredField("optionsMenu").apply { isAccessible = true }.get(activity) as Menu

    fun loadText(text: String) {
        click(R.id.fab)
        click(R.id.action_paste)
        dialog.findViewById<EditText>(R.id.json_text_edit).setText(text)
        press(AlertDialog.BUTTON_POSITIVE)
    }

    /** Taps the row's menu icon and returns the context menu that MainActivity builds for it. */
    fun nodeMenu(name: String): Menu {
        rowView(name).findViewById<View>(R.id.json_item_menu).performClick()
        settle()
        return ContextMenuBuilder(activity).also { activity.onCreateContextMenu(it, recycler, null) }
    }

    /** Taps the floating menu's create button and returns the context menu built for it. */
    fun createMenu(): Menu {
        click(R.id.fab)
        click(R.id.action_create)
        return ContextMenuBuilder(activity).also {
            activity.onCreateContextMenu(it, activity.findViewById(R.id.action_create), null)
        }
    }

    fun choose(menu: Menu, id: Int) {
        activity.onContextItemSelected(menu.findItem(id))
        settle()
    }

    fun menu(id: Int) {
        shadowOf(activity).clickMenuItem(id)
        settle()
    }
}
