/*
 * Checks the edits made on tree nodes through each node's popup menu: which items each kind of
 * node offers, adding containers, values and parsed text, editing with name checks, removing,
 * duplicating, moving, and copying to the clipboard. A test loads text into a fresh Screen, opens
 * a menu with nodeMenu or createMenu, picks an item with choose, fills the dialog that appears and
 * presses OK, then compares row strings. Array items are reached by first clicking the array's row
 * so their "index : " rows exist.
 */
package com.bradetro.jsontool

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import com.bradetro.jsontool.premium.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NodeEditingTest {
    /**
     * Lists item ids in menu order, so the assertions check both which items appear and their
     * order.
     */
    private fun Menu.ids() = (0 until size()).map { getItem(it).itemId }

    /**
     * The four add items that every container node's menu starts with and that scalar values never
     * get.
     */
    private val adds = listOf(R.id.action_add_object, R.id.action_add_array, R.id.action_add_value, R.id.action_add_from_text)

    /**
     * Reads the first item of the primary clip as text; the !! fails the test at once if nothing
     * was copied.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    private fun Screen.field(id: Int) = dialog.findViewById<EditText>(id)

    /** Fills the value dialog: a name (when given), a type and its text, then OK. */
    private fun Screen.value(name: String?, type: Int = R.id.value_type_string, text: String = "") {
        // A null name leaves the name field untouched, for array parents where that field is
        // hidden.
        name?.let { field(R.id.value_name_edit).setText(it) }
        dialog.findViewById<RadioGroup>(R.id.value_radio_group).check(type)
        // The text goes to the field of the chosen type; any other type is treated as boolean and
        // its text becomes the switch state, so "true" in any case checks it and anything else
        // clears it.
        when (type) {
            R.id.value_type_string -> field(R.id.value_string_edit).setText(text)
            R.id.value_type_number -> field(R.id.value_number_edit).setText(text)
            else -> dialog.findViewById<Switch>(R.id.value_boolean_switch).isChecked = text.toBoolean()
        }
        press(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun eachKindOfNodeGetsItsMenu() {
        val screen = Screen()
        // With nothing loaded, the create menu only offers to start an object or an array.
        assertEquals(listOf(R.id.action_add_object, R.id.action_add_array), screen.createMenu().ids())
        screen.loadText("""{"o":{"x":1},"a":[1,{"k":2},3]}""")
        // The root object lacks edit, duplicate, copy name and copy path, all of which o, a named
        // child, has.
        assertEquals(adds + listOf(R.id.action_remove, R.id.action_share, R.id.action_copy_to_clipboard),
            screen.nodeMenu("OBJECT").ids())
        assertEquals(adds + listOf(R.id.action_edit, R.id.action_remove, R.id.action_duplicate, R.id.action_copy_name,
            R.id.action_copy_path, R.id.action_share, R.id.action_copy_to_clipboard), screen.nodeMenu("o").ids())
        screen.rowView("a").performClick()
        screen.settle()
        // Array items never offer copy name; a scalar item gets edit and copy value but no add
        // items, and the first item has no move up.
        assertEquals(listOf(R.id.action_edit, R.id.action_remove, R.id.action_duplicate, R.id.action_copy_value,
            R.id.action_copy_path, R.id.action_move_down), screen.nodeMenu("0 : ").ids())
        // The middle item, an object, has both moves but no edit, and the last item has no move
        // down.
        assertEquals(adds + listOf(R.id.action_remove, R.id.action_duplicate, R.id.action_copy_path, R.id.action_move_up,
            R.id.action_move_down, R.id.action_share, R.id.action_copy_to_clipboard), screen.nodeMenu("1 : ").ids())
        assertEquals(listOf(R.id.action_edit, R.id.action_remove, R.id.action_duplicate, R.id.action_copy_value,
            R.id.action_copy_path, R.id.action_move_up), screen.nodeMenu("2 : ").ids())
    }

    @Test
    fun theCreateButtonStartsANewObjectOrArray() {
        val screen = Screen()
        // Each choice replaces the tree with a new empty root, so the second leaves only the empty
        // array.
        screen.choose(screen.createMenu(), R.id.action_add_object)
        assertEquals(listOf("OBJECT {0}"), screen.rows())
        screen.choose(screen.createMenu(), R.id.action_add_array)
        assertEquals(listOf("ARRAY [0]"), screen.rows())
    }

    @Test
    fun containersAreAddedWithAKeyInObjectsAndWithoutInArrays() {
        val screen = Screen()
        screen.loadText("""{"a":[]}""")
        // Under an object the add-object and add-array items ask for a name in a dialog; under the
        // array a they add at once with no dialog, as the two chooses below show.
        screen.choose(screen.nodeMenu("OBJECT"), R.id.action_add_object)
        screen.field(R.id.value_name_edit).setText("o")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        screen.choose(screen.nodeMenu("OBJECT"), R.id.action_add_array)
        screen.field(R.id.value_name_edit).setText("l")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        screen.choose(screen.nodeMenu("a"), R.id.action_add_object)
        screen.choose(screen.nodeMenu("a"), R.id.action_add_array)
        // New members go after existing ones: o and l follow a, and inside a the empty object and
        // array take indexes 0 and 1.
        assertEquals(listOf("OBJECT {3}", "a [2]", "0 :  {0}", "1 :  [0]", "o {0}", "l [0]"), screen.rows())
    }

    @Test
    fun valuesAreAddedAsStringsNumbersBooleansAndNull() {
        val screen = Screen()
        screen.loadText("""{"a":[]}""")
        // Each pair maps a (name, type, text) input to the row it must yield: the string "null"
        // becomes a real null, a number too large for a long shows in full, "1e5" ends up as 0,
        // and an empty number gives null.
        val values = listOf(
            Triple("s", R.id.value_type_string, "hi") to "s \"hi\"",
            Triple("z", R.id.value_type_string, "null") to "z null",
            Triple("i", R.id.value_type_number, "-12") to "i -12",
            Triple("g", R.id.value_type_number, "12345678901234567890") to "g 12345678901234567890",
            Triple("d", R.id.value_type_number, "3.5") to "d 3.5",
            Triple("e", R.id.value_type_number, "1e5") to "e 0",
            Triple("n", R.id.value_type_number, "") to "n null",
            Triple("b", R.id.value_type_boolean, "true") to "b true",
        )
        for ((input, _) in values) {
            screen.choose(screen.nodeMenu("OBJECT"), R.id.action_add_value)
            screen.value(input.first, input.second, input.third)
        }
        // Adding into the array a hides the name field, so the helper is given a null name.
        screen.choose(screen.nodeMenu("a"), R.id.action_add_value)
        assertEquals(View.GONE, screen.dialog.findViewById<View>(R.id.value_name_edit_layout).visibility)
        screen.value(null, R.id.value_type_number, "7")
        // The array value becomes item 0 of a, and the eight object values follow a in the order
        // added, giving nine members.
        assertEquals(listOf("OBJECT {9}", "a [1]", "0 :  7") + values.map { it.second }, screen.rows())
    }

    @Test
    fun textIsAddedUnderAKey() {
        val screen = Screen()
        screen.loadText("""{"a":[]}""")
        // Under an object the name dialog comes first and its OK opens the text dialog, whose
        // parsed JSON is added under that name; under the array the text dialog opens directly.
        screen.choose(screen.nodeMenu("OBJECT"), R.id.action_add_from_text)
        screen.field(R.id.value_name_edit).setText("t")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        screen.dialog.findViewById<EditText>(R.id.json_text_edit).setText("""{"z":1}""")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        screen.choose(screen.nodeMenu("a"), R.id.action_add_from_text)
        screen.dialog.findViewById<EditText>(R.id.json_text_edit).setText("[2]")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        // Both additions show folded: t as an object of one member, and a's new item as an array
        // of one.
        assertEquals(listOf("OBJECT {2}", "a [1]", "0 :  [1]", "t {1}"), screen.rows())
    }

    @Test
    fun editRenamesAndChangesAndRefusesAnEmptyOrTakenName() {
        val screen = Screen()
        screen.loadText("""{"a":1,"b":"x","A":0}""")
        // Edit opens the value dialog filled with the node's name and its number in the number
        // field.
        screen.choose(screen.nodeMenu("a"), R.id.action_edit)
        val ok = screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("a", screen.field(R.id.value_name_edit).text.toString())
        assertEquals("1", screen.field(R.id.value_number_edit).text.toString())
        // The name is checked as it changes: an empty or taken name sets an error and disables OK.
        screen.field(R.id.value_name_edit).setText("")
        assertFalse(ok.isEnabled)
        assertEquals("The name is empty", screen.field(R.id.value_name_edit).error.toString())
        screen.field(R.id.value_name_edit).setText("b")
        assertFalse(ok.isEnabled)
        assertEquals("The name already exists", screen.field(R.id.value_name_edit).error.toString())
        // A is a separate existing key, so it is refused like b even though it differs from the
        // node's own name a only by case.
        screen.field(R.id.value_name_edit).setText("A")
        assertFalse(ok.isEnabled)
        // Renaming to c and switching to boolean keeps the node in place, so c is still the first
        // member.
        screen.value("c", R.id.value_type_boolean, "true")
        assertEquals(listOf("OBJECT {3}", "c true", "b \"x\"", "A 0"), screen.rows())
    }

    @Test
    fun removeDuplicateAndMoveChangeTheRows() {
        val screen = Screen()
        screen.loadText("""{"k":{"x":1},"a":[1,2,3]}""")
        screen.choose(screen.nodeMenu("k"), R.id.action_duplicate)
        screen.choose(screen.nodeMenu("k"), R.id.action_remove)
        screen.rowView("a").performClick()
        screen.settle()
        // Trace: [1,2,3] with item 0 moved down is [2,1,3], then item 2 moved up gives [2,3,1].
        screen.choose(screen.nodeMenu("0 : "), R.id.action_move_down)
        screen.choose(screen.nodeMenu("2 : "), R.id.action_move_up)
        // Removing k after duplicating it leaves only the copy, named "k - Copy 1", in k's place
        // before a.
        assertEquals(listOf("OBJECT {2}", "k - Copy 1 {1}", "a [3]", "0 :  2", "1 :  3", "2 :  1"), screen.rows())
    }

    @Test
    fun copyNameValueAndPathGoToTheClipboard() {
        val screen = Screen()
        screen.loadText("""{"a":[0,{"b":"v"}]}""")
        // Copy name puts the bare key, copy value the string without quotes, and copy path joins
        // keys with dots and array indexes in brackets, as a[1].b.
        screen.choose(screen.nodeMenu("a"), R.id.action_copy_name)
        assertEquals("a", clipboard())
        screen.rowView("a").performClick()
        screen.settle()
        screen.rowView("1 : ").performClick()
        screen.settle()
        screen.choose(screen.nodeMenu("b"), R.id.action_copy_value)
        assertEquals("v", clipboard())
        screen.choose(screen.nodeMenu("b"), R.id.action_copy_path)
        assertEquals("a[1].b", clipboard())
        // Copying leaves the tree as it was.
        assertTrue(screen.rows().contains("b \"v\""))
    }
}
