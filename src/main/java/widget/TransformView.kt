package widget

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import com.bradetro.jsontool.MainActivity
import com.bradetro.jsontool.premium.R

/**
 * The JMESPath query of the transform dialog, with a link to the JMESPath site.
 */
class TransformView(context: Context) : FrameLayout(context) {
    private val queryView: EditText

    val text: String
        get() = queryView.text.toString()

    init {
        inflate(context, R.layout.view_transform, this)
        queryView = findViewById(R.id.transform_query_edit)
        findViewById<android.view.View>(R.id.transform_help_link).setOnClickListener {
            (context as MainActivity).openJmesPathSite()
        }
    }
}
