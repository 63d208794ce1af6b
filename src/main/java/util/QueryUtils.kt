package util

object QueryUtils {
    fun isEmpty(query: String?): Boolean = query.isNullOrEmpty()
}
