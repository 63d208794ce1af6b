/*
 * Checks the ways the loaded document or one node leaves the app: a text preview, sharing through
 * a chooser, the clipboard, saving to a created document, and, with premium set, PDF export and a
 * query transform. Most actions open an output dialog whose formatted and xml switches choose
 * pretty JSON, compact JSON or XML; the output helper sets both and presses OK. Premium is
 * switched on per test through Flavor and reset after each one, and the PDF tests install
 * HostPdfDocument, so the written file holds the drawn text lines between a header and an end
 * marker.
 */
package com.bradetro.jsontool

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.bradetro.jsontool.premium.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.Flavor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OutputTest {
    /**
     * Compact output must give this exact text back.
     */
    private val json = """{"a":[1,"<b>"]}"""

    @After
    fun free() = Flavor.setPremiumForTest(false)

    /** Sets the output dialog's switches, then OK. */
    private fun Screen.output(formatted: Boolean, xml: Boolean) {
        // Sets isChecked rather than clicking, so the result does not depend on each switch's
        // starting state.
        dialog.findViewById<Switch>(R.id.output_formatted_switch).isChecked = formatted
        dialog.findViewById<Switch>(R.id.output_xml_switch).isChecked = xml
        press(AlertDialog.BUTTON_POSITIVE)
    }

    private fun Screen.preview() = dialog.findViewById<TextView>(R.id.text_preview).text.toString()

    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** Answers the create-document request of the app with a new file, and returns the request. */
    private fun Screen.createDocument(file: File): Intent {
        // Takes the pending request, answers it with the file's URI and settles before the caller
        // reads the file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
        return request.intent
    }

    @Test
    fun showTextWritesPrettyCompactOrXml() {
        val screen = Screen()
        screen.loadText(json)
        screen.menu(R.id.action_text)
        screen.output(formatted = true, xml = false)
        // Formatted output indents by two spaces per level and puts each array item on its own
        // line.
        assertEquals("{\n  \"a\": [\n    1,\n    \"<b>\"\n  ]\n}", screen.preview())
        screen.menu(R.id.action_text)
        screen.output(formatted = false, xml = false)
        assertEquals(json, screen.preview())
        screen.menu(R.id.action_text)
        screen.output(formatted = true, xml = true)
        // XML output marks numbers with number="true"; the preview is the assertion message so a
        // failure shows the XML produced.
        assertTrue(screen.preview(), screen.preview().contains("<a number=\"true\">1</a>"))
    }

    @Test
    fun shareSendsTheDocumentOrANodeThroughAChooser() {
        val screen = Screen()
        screen.loadText(json)
        screen.menu(R.id.action_share)
        screen.output(formatted = false, xml = false)
        var chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(json, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Sharing from a node's menu sends only that node's value, without its key.
        screen.choose(screen.nodeMenu("a"), R.id.action_share)
        screen.output(formatted = false, xml = false)
        chooser = shadowOf(screen.activity).nextStartedActivity
        assertEquals("""[1,"<b>"]""", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheDocumentOrANodeOnTheClipboard() {
        val screen = Screen()
        screen.loadText(json)
        screen.menu(R.id.action_copy_to_clipboard)
        screen.output(formatted = false, xml = false)
        assertEquals(json, clipboard())
        screen.choose(screen.nodeMenu("a"), R.id.action_copy_to_clipboard)
        screen.output(formatted = false, xml = false)
        assertEquals("""[1,"<b>"]""", clipboard())
    }

    @Test
    fun saveCreatesAFileThenOffersToOverwriteIt() {
        val screen = Screen()
        screen.loadText(json)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "out.json")
        screen.menu(R.id.action_save)
        screen.output(formatted = false, xml = false)
        val request = screen.createDocument(file)
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertEquals("application/json", request.type)
        assertEquals("file.json", request.getStringExtra(Intent.EXTRA_TITLE))
        assertEquals(json, file.readText())

        screen.menu(R.id.action_save)
        // Once a file has been saved, save asks to overwrite it; positive writes the new output
        // into the same file with no new request.
        assertEquals("Overwrite file", shadowOf(screen.dialog).title)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        screen.output(formatted = true, xml = false)
        assertEquals("{\n  \"a\": [\n    1,\n    \"<b>\"\n  ]\n}", file.readText())

        screen.menu(R.id.action_save)
        // Negative declines overwriting and starts a new request, which with xml on asks for
        // application/xml and gets a file beginning with the XML declaration.
        screen.press(AlertDialog.BUTTON_NEGATIVE)
        screen.output(formatted = false, xml = true)
        val xmlFile = File(RuntimeEnvironment.getApplication().cacheDir, "out.xml")
        assertEquals("application/xml", screen.createDocument(xmlFile).type)
        assertTrue(xmlFile.readText().startsWith("<?xml"))
    }

    @Test
    fun pdfExportAndTransformArePremiumOnly() {
        val free = Screen()
        free.loadText(json)
        // Without premium, export and transform are hidden while plain text output stays visible.
        assertFalse(free.optionsMenu.findItem(R.id.action_export_to_pdf).isVisible)
        assertFalse(free.optionsMenu.findItem(R.id.action_transform).isVisible)
        assertTrue(free.optionsMenu.findItem(R.id.action_text).isVisible)
    }

    @Test
    @Config(shadows = [HostPdfDocument::class])
    fun exportToPdfWritesAPdfToTheChosenFile() {
        Flavor.setPremiumForTest(true)
        val screen = Screen()
        screen.loadText(json)
        // Unlike the other outputs, PDF export asks for the target file first and shows the output
        // dialog afterwards.
        screen.menu(R.id.action_export_to_pdf)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "out.pdf")
        assertEquals("application/pdf", screen.createDocument(file).type)
        screen.output(formatted = true, xml = false)
        // Each drawn line comes back as a "% " line, so the file holds the formatted JSON one line
        // per row between header and end marker.
        assertEquals("%PDF-1.4\n% {\n%   \"a\": [\n%     1,\n%     \"<b>\"\n%   ]\n% }\n%%EOF\n", file.readText())
    }

    @Test
    @Config(shadows = [HostPdfDocument::class])
    fun exportToPdfBreaksLongLinesToThePrintableWidth() {
        Flavor.setPremiumForTest(true)
        // The note is "word " 150 times, trimmed to 150 × 5 − 1 = 749 characters, plus a 60-number
        // array, all on one compact line far too wide for a page.
        val long = """{"note":"${"word ".repeat(150).trim()}","n":${(1..60).joinToString(",", "[", "]")}}"""
        val screen = Screen()
        screen.loadText(long)
        screen.menu(R.id.action_export_to_pdf)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "long.pdf")
        screen.createDocument(file)
        screen.output(formatted = false, xml = false)
        // Drops the header and end-marker lines and strips the "% " prefix to get the drawn lines
        // back.
        val drawn = file.readLines().drop(1).dropLast(1).map { it.removePrefix("% ") }
        val paint = Paint().apply { typeface = Typeface.MONOSPACE; textSize = 8f }
        assertTrue(drawn.size > 1)
        // Each line must measure at most 595 − 2 × 36 = 523 with a monospace paint of text size 8,
        // and joining them with nothing must rebuild the text, so breaks add and lose no
        // characters.
        drawn.forEach { assertTrue(it, paint.measureText(it) <= 595 - 2 * 36) }
        assertEquals(long, drawn.joinToString(""))
    }

    @Test
    fun transformReplacesTheTreeWithTheQueryResult() {
        Flavor.setPremiumForTest(true)
        val screen = Screen()
        screen.loadText("""{"people":[{"n":"x"},{"n":"y"}]}""")
        screen.menu(R.id.action_transform)
        screen.dialog.findViewById<TextView>(R.id.transform_help_link).performClick()
        // The help link starts an activity of its own; only its data string is checked.
        assertEquals("https://jmespath.org/", shadowOf(screen.activity).nextStartedActivity.dataString)
        // The query takes n from every element of people, and the resulting array replaces the
        // whole tree with its strings shown quoted.
        screen.dialog.findViewById<EditText>(R.id.transform_query_edit).setText("people[*].n")
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("ARRAY [2]", "0 :  \"x\"", "1 :  \"y\""), screen.rows())
    }
}
