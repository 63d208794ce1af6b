package widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import com.bradetro.jsontool.premium.R

/**
 * Shows an output text. Given a uri, it also writes the text there as a PDF.
 */
class TextPreviewView(context: Context) : FrameLayout(context) {
    private val textView: TextView

    init {
        inflate(context, R.layout.view_text_preview, this)
        textView = findViewById(R.id.text_preview)
    }

    fun setContent(text: String, uri: Uri?) {
        textView.text = text
        if (uri != null) {
            writePdf(text, uri)
        }
    }

    /** A4 pages of monospaced lines, 10 points high, long lines broken to fit between the margins. */
    private fun writePdf(text: String, uri: Uri) {
        val paint = Paint().apply {
            typeface = Typeface.MONOSPACE
            textSize = 8f
        }
        val printed = mutableListOf<String>()
        text.lines().forEach { line ->
            var start = 0
            do {
                var end = minOf(start + 1, line.length)
                while (end < line.length && paint.measureText(line, start, end + 1) <= PAGE_WIDTH - 2 * MARGIN) end++
                printed.add(line.substring(start, end))
                start = end
            } while (start < line.length)
        }
        val document = PdfDocument()
        val linesPerPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT
        printed.chunked(linesPerPage).forEachIndexed { index, lines ->
            val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create())
            lines.forEachIndexed { i, line ->
                page.canvas.drawText(line, MARGIN.toFloat(), (MARGIN + (i + 1) * LINE_HEIGHT).toFloat(), paint)
            }
            document.finishPage(page)
        }
        try {
            context.contentResolver.openOutputStream(uri)!!.use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    private companion object {
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36
        const val LINE_HEIGHT = 10
    }
}
