package app.json.loader

import android.net.Uri
import com.bradetro.jsontool.data.ResettableReader
import com.bradetro.jsontool.exception.ParseException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import output.OutputOptions
import java.io.File
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class JsonLoaderTest {
    private val compact = OutputOptions(xml = false, pretty = false)
    private val app = RuntimeEnvironment.getApplication()

    private fun zipReader(vararg entries: Pair<String, String>): ResettableReader {
        val zip = File(app.cacheDir, "t.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
            }
        }
        return ResettableReader(app.contentResolver, Uri.fromFile(zip)).apply { init() }
    }

    @Test
    fun jsonTextAndXmlTextBecomeTrees() = runBlocking {
        assertEquals("""{"a":[1,2]}""", JsonLoader.toText(JsonLoader.fromText("""{"a":[1,2]}"""), compact, null))
        val xml = JsonLoader.fromText("""<?xml version="1.0" encoding="UTF-8"?><a><b>1</b><b>2</b></a>""")
        assertEquals("""{"a":{"b":["1","2"]}}""", JsonLoader.toText(xml, compact, null))
    }

    @Test
    fun aFileFallsBackToXmlByReadingItAgain() = runBlocking {
        val file = File(app.cacheDir, "t.xml").apply { writeText("<r>text</r>") }
        val reader = ResettableReader(app.contentResolver, Uri.fromFile(file)).apply { init() }
        assertEquals("""{"r":"text","#omit-xml-declaration":"yes"}""", JsonLoader.toText(JsonLoader.fromReader(reader), compact, null))
    }

    @Test
    fun textThatIsNeitherJsonNorXmlGivesAParseException() {
        val e = assertThrows(ParseException::class.java) { runBlocking { JsonLoader.fromText("hello, world") } }
        assertEquals("hello, world...", e.message)
    }

    @Test
    fun aZipGivesItsFirstEntryAndAnEmptyZipThrows() = runBlocking {
        val content = ZipJsonReader.readZip(zipReader("a.json" to "[1]", "b.json" to "[2]"))
        assertEquals("[1]", JsonLoader.toText(JsonLoader.fromReader(content), compact, null))
        val e = assertThrows(Exception::class.java) { runBlocking { ZipJsonReader.readZip(zipReader()) } }
        assertEquals("Zip file is empty!", e.message)
    }

    @Test
    fun aUrlIsFetchedWithBasicAuthFromItsUserInfo() = runBlocking {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"ok":true}"""))
        server.enqueue(MockResponse().setBody("[]"))
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val tree = JsonLoader.fromUrl("http://user:pass@127.0.0.1:${server.port}/data.json")
        assertEquals("""{"ok":true}""", JsonLoader.toText(tree, compact, null))
        val request = server.takeRequest()
        assertEquals("/data.json", request.path)
        assertEquals("Basic dXNlcjpwYXNz", request.getHeader("Authorization"))

        JsonLoader.fromUrl("http://user@127.0.0.1:${server.port}/")
        assertEquals(null, server.takeRequest().getHeader("Authorization"))
        server.shutdown()
    }
}
