package com.bradetro.jsontool.data

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

/**
 * A UTF-8 text reader over a content uri that [reset] starts again from the beginning, by opening
 * the uri anew. [init] opens it the first time.
 */
class ResettableReader(private val contentResolver: ContentResolver, private val uri: Uri) : Reader() {
    private var reader: Reader? = null

    fun init() {
        reader?.close()
        reader = InputStreamReader(getInputStream(), Charsets.UTF_8).buffered()
    }

    /** A new stream of the uri's raw bytes. */
    fun getInputStream(): InputStream =
        contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    override fun read(cbuf: CharArray, off: Int, len: Int): Int = reader!!.read(cbuf, off, len)

    override fun reset() = init()

    override fun close() {
        reader?.close()
    }

    /** Opening the uri failed. */
    class Failure(cause: Throwable) : Exception(cause)
}
