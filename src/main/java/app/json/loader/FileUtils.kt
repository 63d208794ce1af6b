/*
 * Measures the content behind a Uri, sorts byte counts into buckets and formats them, and writes
 * text to an open file. getSizeCategory and formatSize both pick a ByteUnit through unitOf, which
 * relies on sorting the units in ascending byte order. writeText replaces the file's content on
 * the IO dispatcher, in chunks that cancellation can interrupt.
 */
package app.json.loader

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object FileUtils {

    /**
     * Groups thousands and prints at most two fraction digits, leaving out trailing zeros.
     */
    private val sizeFormat: DecimalFormat =
        DecimalFormat("###,###,###,###,###,###.##")

    /**
     * Creates missing parent directories only for file-scheme uris; other schemes pass through
     * unchanged.
     */
    inline fun prepareForWrite(uri: Uri) {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            uri.path?.apply {
                File(this).parentFile?.apply {
                    if (!exists()) mkdirs()
                }
            }
        }
    }

    /**
     * Any failure, including a null uri or descriptor, yields 0, which getSizeCategory reports as
     * Empty_Or_Bad.
     */
    fun getSize(uri: Uri?, contentResolver: ContentResolver): Long =
        try {
            contentResolver.openFileDescriptor(uri!!, "r")!!.run {
                // The size is read before the descriptor is closed; an exception from close also
                // reaches the catch and yields 0.
                statSize.also { close() }
            }
        } catch (e: Exception) {
            0L
        }

    fun getSizeCategory(size: Long): String {
        // Zero and negative sizes never reach unitOf.
        return if (size <= 0) "Empty_Or_Bad" else unitOf(size).let { unit ->
            val sizeInUnit = SizeMath.inUnit(size, unit.bytes)
            when (unit) {
                ByteUnit.BYTE,
                ByteUnit.KILOBYTE,
                -> "Under_1_MB"
                // For example, an inUnit value of 7.5 skips Under_5_MB and returns Under_10_MB,
                // and any value from 200 up falls through to Under_1_GB.
                ByteUnit.MEGABYTE -> when {
                    sizeInUnit < 5.0 -> "Under_5_MB"
                    sizeInUnit < 10.0 -> "Under_10_MB"
                    sizeInUnit < 20.0 -> "Under_20_MB"
                    sizeInUnit < 50.0 -> "Under_50_MB"
                    sizeInUnit < 100.0 -> "Under_100_MB"
                    sizeInUnit < 150.0 -> "Under_150_MB"
                    sizeInUnit < 200.0 -> "Under_200_MB"
                    else -> "Under_1_GB"
                }
                ByteUnit.GIGABYTE,
                ByteUnit.TERABYTE,
                -> "At_Least_1_GB"
            }
        }
    }

    fun formatSize(size: Long): String =
        (SizeMath.normalize(size).let {
            // The number and the suffix both come from unitOf of the same normalized size, so they
            // name the same unit.
            Pair(it, unitOf(it).let { unit ->
                SizeMath.inUnit(it, unit.bytes)
            })
        }).run {
            "${sizeFormat.format(this.second)} ${this.first.let { unitOf(it).suffix }}"
        }

    // Largest unit whose byte count does not exceed the normalized size.
    private fun unitOf(size: Long): ByteUnit {
        val normalized = SizeMath.normalize(size)
        return ByteUnit.values()
            .sortedWith(ByteUnitComparator())
            .last { normalized >= it.bytes }
    }

    suspend fun writeText(
        pfd: ParcelFileDescriptor,
        file: FileOutputStream,
        text: String
    ) = withContext(Dispatchers.IO) {

        // Truncating first keeps bytes from longer earlier content from trailing the new text.
        file.channel.truncate(0)

        val writer = OutputStreamWriter(file)

        // Writes in chunks of 2048 characters and stops once the coroutine is no longer active.
        // The writer, the stream and the descriptor are closed even when a write fails.
        pfd.use { file.use { writer.use {
            var start = 0
            while (start < text.length && isActive) {
                writer.write(
                    text,
                    start,
                    minOf(2048, text.length - start)
                )
                writer.flush()
                // The last chunk may be shorter, so start can pass text.length; the loop condition
                // then ends the loop.
                start += 2048
            }
        } } }

        // If the loop stopped because of cancellation, this throws instead of returning as though
        // all the text was written.
        ensureActive()
    }

}
