package widget

import android.content.Context
import android.widget.FrameLayout
import android.widget.Switch
import com.bradetro.jsontool.core.JsonToolApplication
import com.bradetro.jsontool.premium.R
import output.OutputOptions
import util.Prefs

/**
 * The output choices of the output dialogs: formatted and XML, read from and saved to the
 * preferences that [JsonToolApplication.getOutputPrefs] reads.
 */
class OutputOptionsView(context: Context) : FrameLayout(context) {
    private val formattedView: Switch
    private val xmlView: Switch

    init {
        inflate(context, R.layout.view_output_options, this)
        formattedView = findViewById(R.id.output_formatted_switch)
        xmlView = findViewById(R.id.output_xml_switch)
        val options = JsonToolApplication.getInstance().outputPrefs
        formattedView.isChecked = options.pretty
        xmlView.isChecked = options.xml
    }

    fun saveAndGetOutputOptions(): OutputOptions {
        Prefs.putBoolean(context, "PREF_OUTPUT_FORMATTED", formattedView.isChecked)
        Prefs.putBoolean(context, "PREF_OUTPUT_XML_FILE", xmlView.isChecked)
        return JsonToolApplication.getInstance().outputPrefs
    }
}
