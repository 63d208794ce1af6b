package app.jsonview

import android.text.SpannableString

object RichText {
    /** The text as a styleable char sequence for a row's views. */
    fun of(text: String): CharSequence = SpannableString(text)
}
