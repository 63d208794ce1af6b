/*
 * Drives MainActivity through the Screen helper under Robolectric and checks what it shows for
 * each way data can come in: pasted text, files and zips from the document picker, content URIs,
 * downloaded URLs, and view and send intents. Each test builds a fresh Screen, acts through
 * clicks, menu items and dialog buttons, calls settle after actions whose effect it reads next,
 * and then compares row strings, dialogs, toasts or started intents. Rows read as a header such as
 * "OBJECT {2}" for the root, then one line per visible child, so nested children only appear once
 * their parent's row is clicked open.
 */
package com.bradetro.jsontool

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import com.bradetro.jsontool.premium.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Writes the text into a file in the app's cache directory and returns it, so tests can hand
     * the activity a real file URI.
     */
    private fun file(name: String, text: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }

    /**
     * Follows the picker path a user takes: the fab opens the actions, load starts an
     * open-document request, and the test answers that request with the given URI as if a document
     * had been chosen. A null uri gives a result intent with no data.
     */
    private fun Screen.pick(uri: Uri?) {
        click(R.id.fab)
        click(R.id.action_load)
        // Takes the latest for-result request off Robolectric's queue; the action check fails the
        // test here if load started anything other than the document picker.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    @Test
    fun startShowsTheEmptyTextAndBuildsTheMenu() {
        val screen = Screen()
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.empty_text).visibility)
        // Done must be missing from the menu entirely, while filter and save exist but are hidden
        // until a document is loaded.
        val menu = screen.optionsMenu
        assertNull(menu.findItem(R.id.action_done))
        assertFalse(menu.findItem(R.id.action_filter).isVisible)
        assertFalse(menu.findItem(R.id.action_save).isVisible)
        assertTrue(menu.findItem(R.id.action_faq).isVisible)
    }

    @Test
    fun loadFromTextShowsRowsAndEmptyTextTakesNoAction() {
        val screen = Screen()
        // Only the root and its direct children show: b reports its size "[2]" but its items stay
        // folded, and numbers show bare.
        screen.loadText("""{"a":1,"b":[true,null]}""")
        assertEquals(listOf("OBJECT {2}", "a 1", "b [2]"), screen.rows())
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.empty_text).visibility)
        assertTrue(screen.optionsMenu.findItem(R.id.action_save).isVisible)

        // Empty text only raises a toast and leaves the three earlier rows in place instead of
        // clearing the tree.
        screen.loadText("")
        assertEquals("No action taken", ShadowToast.getTextOfLatestToast())
        assertEquals(3, screen.rows().size)
    }

    @Test
    fun textThatIsNotJsonOrXmlShowsTheErrorDialog() {
        val screen = Screen()
        screen.loadText("not json")
        assertEquals("Data error", shadowOf(screen.dialog).title)
        assertTrue(shadowOf(screen.dialog).message.toString().contains("not json"))
        // After the failure the loading overlay must be gone and the fab layout visible again, so
        // the screen is not left blocked.
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.loading_overlay).visibility)
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.fab_layout).visibility)
    }

    @Test
    fun pickedFilesLoadAZipAfterAskingAndALargeFileAsksFirst() {
        val screen = Screen()
        // The file is named .json but holds XML; it still loads, with the XML root r shown under
        // an OBJECT header, so the content and not the extension picks the parser.
        screen.pick(Uri.fromFile(file("data.json", """<?xml version="1.0" encoding="UTF-8"?><r><x>1</x></r>""")))
        assertEquals(listOf("OBJECT {1}", "r {1}"), screen.rows())

        // Maps the zip extension to application/zip so the picked file URI reports that type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("zip", "application/zip")
        val zip = File(RuntimeEnvironment.getApplication().cacheDir, "data.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("a.json"))
            it.write("[1,2,3]".toByteArray())
        }
        screen.pick(Uri.fromFile(zip))
        // A zip is not loaded straight away: the "Zip file" dialog asks first, and only the
        // positive button loads its one entry, replacing the XML rows.
        assertEquals("Zip file", shadowOf(screen.dialog).title)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        // With an array as root, its items show at the top level as "index :  value" rows.
        assertEquals(listOf("ARRAY [3]", "0 :  1", "1 :  2", "2 :  3"), screen.rows())

        val large = file("large.json", "[]")
        // setLength grows the file to that size while its text still starts with "[]"; the size
        // alone is what brings up the "Large file" dialog.
        RandomAccessFile(large, "rw").use { it.setLength(52428800L) }
        screen.pick(Uri.fromFile(large))
        assertEquals("Large file", shadowOf(screen.dialog).title)
        // The dialog is left unanswered, so the four rows from the zip are still shown and the
        // large file has not replaced them.
        assertEquals(4, screen.rows().size)
    }

    @Test
    fun aContentUriLoadsAndAMissingOneShowsTheError() {
        val screen = Screen()
        val uri = Uri.parse("content://files/data.json")
        // Registers a stream for this one content URI on the shadow resolver; missing.json below
        // has no supplier, so opening it fails.
        shadowOf(screen.activity.contentResolver).registerInputStreamSupplier(uri) { """{"k":"v"}""".byteInputStream() }
        screen.pick(uri)
        assertEquals(listOf("OBJECT {1}", "k \"v\""), screen.rows())

        screen.pick(Uri.parse("content://files/missing.json"))
        assertEquals("Data error", shadowOf(screen.dialog).title)
        // Save after the failed pick shows a dialog naming the URI of the document that did load.
        screen.menu(R.id.action_save)
        assertTrue(shadowOf(screen.dialog).message.toString().contains(uri.toString()))
    }

    @Test
    fun loadFromUrlChecksTheUrlLoadsItAndRemembersIt() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"served":true}"""))
        // Port 0 lets the server take a free loopback port; it answers the single download with
        // the one queued body.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = "http://127.0.0.1:${server.port}/data.json"
        val screen = Screen()

        screen.click(R.id.fab)
        screen.click(R.id.action_download)
        val edit = screen.dialog.findViewById<EditText>(R.id.json_url_edit)
        // The URL field starts with the scheme prefix; OK stays disabled while the text is not a
        // valid URL and becomes enabled once it is.
        assertEquals("https://", edit.text.toString())
        edit.setText("not a url")
        assertFalse(screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        edit.setText(url)
        assertTrue(screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("OBJECT {1}", "served true"), screen.rows())

        // Reopening the download dialog shows the last loaded URL instead of the prefix.
        screen.click(R.id.fab)
        screen.click(R.id.action_download)
        assertEquals(url, screen.dialog.findViewById<EditText>(R.id.json_url_edit).text.toString())
        server.shutdown()
    }

    @Test
    fun viewIntentsLoadFilesAndWebLinks() {
        // A view intent alone loads its data at start, for a file URI, a registered content URI
        // and an http link alike.
        val fileScreen = Screen(Intent(Intent.ACTION_VIEW, Uri.fromFile(file("v.json", "[7]"))))
        assertEquals(listOf("ARRAY [1]", "0 :  7"), fileScreen.rows())

        val uri = Uri.parse("content://files/v.json")
        // Registered on the application's resolver before the Screen exists, because this Screen
        // is built with the intent and reads the URI when it starts.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { "[8]".byteInputStream() }
        assertEquals(listOf("ARRAY [1]", "0 :  8"), Screen(Intent(Intent.ACTION_VIEW, uri)).rows())

        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("[9]"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val webScreen = Screen(Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:${server.port}/x")))
        assertEquals(listOf("ARRAY [1]", "0 :  9"), webScreen.rows())
        server.shutdown()
    }

    @Test
    fun sendTextLoadsItAndDoneReturnsTheText() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, """{"a":1}""")
        val screen = Screen(intent)
        assertEquals(listOf("OBJECT {1}", "a 1"), screen.rows())
        screen.menu(R.id.action_done)
        // performClick toggles the switch; the returned text is compact, so the dialog opened with
        // formatting on and this click turns it off.
        screen.dialog.findViewById<View>(R.id.output_formatted_switch).performClick()
        screen.press(AlertDialog.BUTTON_POSITIVE)
        // OK on done sets RESULT_OK with the JSON in EXTRA_TEXT and finishes the activity, handing
        // the text back to the app that sent it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).resultCode)
        assertEquals("""{"a":1}""", shadowOf(screen.activity).resultIntent.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun rowsExpandCollapseAndShowValueKinds() {
        val screen = Screen()
        screen.loadText("""{"o":{"s":"text","n":2,"b":false,"z":null,"c":"#ff0000","u":"https://example.com/a"}}""")
        // Clicking o's row expands it; its six children follow it in their source order.
        screen.rowView("o").performClick()
        screen.settle()
        val rows = screen.rows()
        // Strings show quoted, other scalars bare and null as the word null.
        assertEquals(listOf("OBJECT {1}", "o {6}", "s \"text\"", "n 2", "b false", "z null"), rows.take(6))

        // Reads the text color of a named row's value view; string, number, boolean and null each
        // get their own holo color.
        fun colorOf(name: String) = screen.rowView(name).findViewById<TextView>(R.id.json_item_value).currentTextColor
        val context = screen.activity
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_green_dark), colorOf("s"))
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_orange_dark), colorOf("n"))
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_blue_dark), colorOf("b"))
        assertEquals(ContextCompat.getColor(context, android.R.color.holo_red_dark), colorOf("z"))

        // A string that reads as a hex color gets a visible swatch painted that color: "#ff0000"
        // becomes opaque red 0xFFFF0000, with alpha FF added.
        val swatch = screen.rowView("c").findViewById<View>(R.id.json_item_color)
        assertEquals(View.VISIBLE, swatch.visibility)
        assertEquals(0xFFFF0000.toInt(), (swatch.background as ColorDrawable).color)

        // A string that looks like a web link gets an open button, which starts a view intent for
        // that exact string.
        val open = screen.rowView("u").findViewById<View>(R.id.json_item_open_in_browser)
        assertEquals(View.VISIBLE, open.visibility)
        open.performClick()
        screen.settle()
        val started = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/a", started.dataString)

        // A second click on o folds it again, leaving only the root and o.
        screen.rowView("o").performClick()
        screen.settle()
        assertEquals(listOf("OBJECT {1}", "o {6}"), screen.rows())

        screen.loadText("""{"o":{"x":1},"n":2}""")
        // The holder at position 1 is rebound to the data of position 2, the number n, while the
        // recycler still places it at o; clicking it must not expand o, so the count stays at the
        // root, o and n.
        val holder = screen.recycler.findViewHolderForAdapterPosition(1)!!
        screen.recycler.adapter!!.bindViewHolder(holder, 2)
        holder.itemView.performClick()
        screen.settle()
        assertEquals(3, screen.recycler.adapter!!.itemCount)
    }

    @Test
    fun aSubmittedFilterShowsMatchesAndClearingRestores() {
        val screen = Screen()
        screen.loadText("""{"a":{"id":1},"b":[{"id":2}]}""")
        // The filter's action view is a SearchView: submitting "id" lists matching rows from any
        // depth, flat and with no header, and clearing the query without submitting brings back
        // the folded tree.
        val search = screen.optionsMenu.findItem(R.id.action_filter).actionView as SearchView
        search.setQuery("id", true)
        screen.settle()
        assertEquals(listOf("id 1", "id 2"), screen.rows())
        search.setQuery("", false)
        screen.settle()
        assertEquals(listOf("OBJECT {2}", "a {1}", "b [1]"), screen.rows())
    }
}
