package app.value

import android.util.Patterns
import android.webkit.URLUtil

object ValueParser {
    private val COLOR = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    /** The string itself when it is a #RRGGBB or #AARRGGBB colour, else null. */
    fun colorOf(s: String): String? = s.trim().takeIf { COLOR.matches(it) }

    /** True for an http or https web address. */
    fun isUrl(s: String): Boolean =
        (URLUtil.isHttpUrl(s) || URLUtil.isHttpsUrl(s)) && Patterns.WEB_URL.matcher(s).matches()
}
