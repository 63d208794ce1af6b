/*
 * Loads a JSON tree from a URL, a reader or a string, and writes or stringifies a tree, with each
 * task run on the IO dispatcher. All load paths end in parseReader, which first tries the input as
 * JSON. If that fails, it rewinds the same reader and converts its text from XML to JSON before
 * loading again. Public entry points record a Crashlytics breadcrumb and an analytics event before
 * working. Credentials in a URL's user info are sent through an OkHttp interceptor.
 */
package app.json.loader

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradetro.jsontool.core.JsonToolApplication
import com.bradetro.jsontool.exception.ParseException
import com.bradetro.jsontool.exception.TreeException
import com.github.underscore.U
import json.tree.JTree
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly
import output.OutputOptions
import timber.log.Timber
import java.io.FileOutputStream
import java.io.Reader
import java.io.StringReader
import java.util.concurrent.CancellationException

abstract class JsonLoader {
    /**
     * Builds the Basic credential string once at construction, then sets it as the Authorization
     * header on every request passing through the client; header() replaces any existing
     * Authorization value.
     */
    class BasicAuthInterceptor(user: String, password: String) : Interceptor {
        private val credentials: String

        init {
            credentials = Credentials.basic(user, password)
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val authenticatedRequest: Request = request.newBuilder()
                .header("Authorization", credentials).build()
            return chain.proceed(authenticatedRequest)
        }
    }

    companion object Loader {
        suspend fun fromUrl(url: String): JTree {
            return withContext(Dispatchers.IO) {
                FirebaseCrashlytics.getInstance().log("Download Task")
                JsonToolApplication.getInstance().logEvent("DOWNLOAD")
                var client = OkHttpClient()
                // Parse URI for user info
                val inputUrl = Uri.parse(url)
                val userInfo = inputUrl.userInfo
                if (userInfo != null) {
                    // Has User Info
                    val strs = userInfo.split(":").toTypedArray()
                    // Only a split into exactly two parts adds auth: "user:pass" gets the
                    // interceptor, while "user" or "a:b:c" yields one or three parts and the
                    // request goes out without credentials.
                    if (strs.size == 2) client =
                        client.newBuilder().addInterceptor(
                            BasicAuthInterceptor(strs[0], strs[1])
                        ).build()
                }
                // Build request
                val request = Request.Builder()
                    .url(url)
                    .get()
                    .build()
                // Perform request
                val response = client.newCall(request).execute()
                Timber.d(response.toString())
                // A missing body throws with the HTTP status code as its message; a non-success
                // status that has a body is not rejected here, and that body text is parsed.
                if (response.body == null) throw RuntimeException(response.code.toString())
                // The whole body is read into memory, so parseReader gets a StringReader that can
                // be rewound for the XML attempt.
                val responseText = response.body?.string()
                // Parse the reader
                return@withContext parseReader(StringReader(responseText))
            }
        }

        /**
         * parseReader calls reset() on this reader after a failed JSON parse, so a reader without
         * reset support fails there instead of trying XML.
         */
        suspend fun fromReader(reader: Reader): JTree {
            return withContext(Dispatchers.IO) {
                FirebaseCrashlytics.getInstance().log("Load Task")
                JsonToolApplication.getInstance().logEvent("LOAD")
                return@withContext parseReader(reader)
            }
        }

        /**
         * Adds no breadcrumb or event of its own; parseReader logs the parse.
         */
        suspend fun fromText(json: String): JTree {
            return withContext(Dispatchers.IO) {
                return@withContext parseReader(StringReader(json))
            }
        }

        suspend fun writeToFile(
            tree: JTree,
            textUri: Uri,
            pfd: ParcelFileDescriptor,
            fileOutputStream: FileOutputStream,
            prefs: OutputOptions
        ): Uri {
            return withContext(Dispatchers.IO) {
                FirebaseCrashlytics.getInstance().log("Save Task")
                JsonToolApplication.getInstance().logEvent("SAVE")
                // The full text is built in memory before writing; the returned Uri is the textUri
                // passed in, unchanged.
                val text = tree.toJson(prefs)
                Timber.d("Cached text length: %d", text.length)
                FileUtils.writeText(pfd, fileOutputStream, text)
                Timber.d("Saved file URI: %s", textUri.toString())
                return@withContext textUri
            }
        }

        suspend fun toText(tree: JTree, prefs: OutputOptions, itemId: String?): String {
            return withContext(Dispatchers.IO) {
                FirebaseCrashlytics.getInstance().log("Stringify Task")
                JsonToolApplication.getInstance().logEvent("STRINGIFY")
                tree.toJson(prefs, itemId)
            }
        }

        private suspend fun parseReader(newReader: Reader): JTree {
            return withContext(Dispatchers.IO) {
                FirebaseCrashlytics.getInstance().log("Parse Task")
                JsonToolApplication.getInstance().logEvent("PARSE")
                val tree = JTree()
                // Checks for cancellation before any work starts, so a cancelled job never begins
                // parsing.
                ensureActive()
                try {
                    // Attempt to parse the file
                    FirebaseCrashlytics.getInstance()
                        .log("Starting to parse as JSON")
                    Timber.i("Starting to parse as JSON")
                    tree.load(newReader)
                    FirebaseCrashlytics.getInstance()
                        .log("Finished parsing as JSON")
                    Timber.i("Finished parsing as JSON")
                    JsonToolApplication.getInstance().logEvent("PARSE_JSON")
                    // The reader is closed here only on success; after a failure it stays open for
                    // the XML attempt.
                    newReader.closeQuietly()
                    return@withContext tree
                } catch (e: Throwable) {
                    // Out-of-memory errors skip the tree cleanup and the XML fallback and
                    // propagate at once.
                    if (e is OutOfMemoryError) {
                        newReader.closeQuietly()
                        throw e
                    }
                    // Failed to parse JSON
                    tree.clear()
                    if (e is TreeException) {
                        e.message?.let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                    }
                    FirebaseCrashlytics.getInstance()
                        .recordException(ParseException("JSON: " + e.javaClass.simpleName))
                    // If the job was cancelled during the JSON parse, cancellation is raised
                    // instead of falling through to XML.
                    if (!isActive) {
                        newReader.closeQuietly()
                        throw CancellationException()
                    }
                }
                // Attempt to parse as XML
                newReader.reset()
                val xmlString: String = newReader.readText()
                newReader.closeQuietly()
                try {
                    FirebaseCrashlytics.getInstance()
                        .log("Starting to parse as JSON from XML")
                    Timber.i("Starting to parse as JSON from XML")
                    tree.load(StringReader(U.xmlToJson(xmlString)))
                    FirebaseCrashlytics.getInstance()
                        .log("Finished parsing as JSON from XML")
                    Timber.i("Finished parsing as JSON from XML")
                    JsonToolApplication.getInstance().logEvent("PARSE_XML")
                    return@withContext tree
                } catch (ex: Throwable) {
                    // Out-of-memory errors propagate without the cleanup below.
                    if (ex is OutOfMemoryError) throw ex
                    // Failed to parse as xml
                    tree.clear()
                    Timber.e(ex)
                    if (ex is TreeException) {
                        ex.message?.let {
                            FirebaseCrashlytics.getInstance().log(it)
                        }
                    }
                    FirebaseCrashlytics.getInstance()
                        .recordException(ParseException("XML: " + ex.javaClass.simpleName))
                    // A cancelled job surfaces as cancellation rather than as a parse error.
                    ensureActive()
                    // Show the error
                    throw ParseException(xmlString.substring(0, 128.coerceAtMost(xmlString.length)) + "...")
                }
            }
        }
    }
}
