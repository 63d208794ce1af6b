/*
 * Pairs each size unit with a byte threshold and a suffix; the zero threshold on BYTE makes it the
 * smallest match in unitOf.
 */
package app.json.loader

enum class ByteUnit(val bytes: Long, val suffix: String) {
    BYTE(bytes = 0L, suffix = "B"),
    KILOBYTE(bytes = SizeMath.power(1024L, 1), suffix = "KB"),
    MEGABYTE(bytes = SizeMath.power(1024L, 2), suffix = "MB"),
    GIGABYTE(bytes = SizeMath.power(1024L, 3), suffix = "GB"),
    TERABYTE(bytes = SizeMath.power(1024L, 4), suffix = "TB")
}
