package com.bradetro.jsontool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/**
 * STAND-IN for the device's PDF renderer, which Robolectric does not have: pages are drawn on plain
 * bitmaps, the text drawn on each is kept, and writeTo writes a PDF header, that text (one comment
 * line a line drawn, the pages in order) and the end marker.
 */
@Implements(PdfDocument::class)
class HostPdfDocument {
    private val pages = mutableListOf<List<String>>()

    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
        PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            .apply { isAccessible = true }
            .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        val canvas = shadowOf(page.canvas)
        pages.add((0 until canvas.textHistoryCount).map { canvas.getDrawnTextEvent(it).text.toString() })
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val body = pages.flatten().joinToString("") { "% $it\n" }
        out.write("%PDF-1.4\n$body%%EOF\n".toByteArray())
    }

    @Implementation
    protected fun close() {
    }
}
