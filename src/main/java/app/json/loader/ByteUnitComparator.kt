package app.json.loader

import java.util.Comparator

class ByteUnitComparator : Comparator<ByteUnit> {
    /**
     * Sorts smallest unit first, so unitOf's last match is the largest unit that fits.
     */
    override fun compare(o1: ByteUnit, o2: ByteUnit) = compareValues(o1.bytes, o2.bytes)
}
