package app.json.loader

import com.bradetro.jsontool.data.ResettableReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.Reader
import java.io.StringReader
import java.util.concurrent.CancellationException
import java.util.zip.ZipInputStream

object ZipJsonReader {
    suspend fun readZip(reader: ResettableReader): Reader {
        return withContext(Dispatchers.IO) {
            // Only the first entry is read and any later entries are ignored. A zip with no
            // entries throws. The stream is closed on a failed read too.
            ZipInputStream(reader.getInputStream()).use { zipStream ->
                val zipEntry = zipStream.nextEntry
                if (zipEntry == null) {
                    zipStream.close()
                    throw Exception("Zip file is empty!")
                } else {
                    val output = ByteArrayOutputStream()
                    var b: Int
                    while (zipStream.read().also { b = it } != -1) {
                        output.write(b)
                    }
                    zipStream.closeEntry()
                    zipStream.close()
                    // Cancellation is checked only after the whole entry has been copied.
                    if (!isActive) throw CancellationException()
                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    StringReader(String(output.toByteArray()))
                }
            }
        }
    }
}
