package app.json.loader

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.util.Locale

class FileUtilsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun usLocale() = Locale.setDefault(Locale.US)
    }

    private val mb = 1024L * 1024

    @Test
    fun sizeCategoriesChangeAtTheirEdges() {
        val categories = listOf(
            -1L to "Empty_Or_Bad", 0L to "Empty_Or_Bad", 1L to "Under_1_MB", mb - 1 to "Under_1_MB",
            mb to "Under_5_MB", 5 * mb - 1 to "Under_5_MB", 5 * mb to "Under_10_MB", 50 * mb - 1 to "Under_50_MB",
            50 * mb to "Under_100_MB", 200 * mb - 1 to "Under_200_MB", 200 * mb to "Under_1_GB",
            1024 * mb - 1 to "Under_1_GB", 1024 * mb to "At_Least_1_GB", 1024 * 1024 * mb to "At_Least_1_GB"
        )
        for ((size, category) in categories) {
            assertEquals("$size", category, FileUtils.getSizeCategory(size))
        }
    }

    @Test
    fun sizesAreWrittenInTheLargestUnitThatFits() {
        val texts = listOf(
            -5L to "0 B", 0L to "0 B", 1023L to "1,023 B", 1024L to "1 KB", 1536L to "1.5 KB",
            mb to "1 MB", 52428800L to "50 MB", 1024 * mb + 1024 * mb / 4 to "1.25 GB", 2048 * 1024 * mb to "2 TB"
        )
        for ((size, text) in texts) {
            assertEquals(text, FileUtils.formatSize(size))
        }
    }
}
