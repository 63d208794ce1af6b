package app.json.loader

object SizeMath {
    /** base raised to exponent, e.g. power(1024, 2) is 1048576. */
    fun power(base: Long, exponent: Int): Long {
        var result = 1L
        repeat(exponent) { result *= base }
        return result
    }

    /** The size counted in a unit of unitBytes; BYTE's unit is 0 bytes, so the size stays as it is. */
    fun inUnit(size: Long, unitBytes: Long): Double =
        if (unitBytes == 0L) size.toDouble() else size.toDouble() / unitBytes

    /** A size is never negative. */
    fun normalize(size: Long): Long = maxOf(size, 0L)
}
