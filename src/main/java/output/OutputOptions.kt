package output

/**
 * How a tree is written out: as XML instead of JSON, and formatted (pretty) or compact.
 */
data class OutputOptions(val xml: Boolean, val pretty: Boolean)
