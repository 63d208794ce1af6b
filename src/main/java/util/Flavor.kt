package util

/**
 * The edition this build runs as. There is no purchase here, so it is the free edition; only a
 * test's own call makes it premium.
 */
object Flavor {
    private var premium = false

    @JvmStatic
    fun isPremium(): Boolean = premium

    @JvmStatic
    fun setPremiumForTest(value: Boolean) {
        premium = value
    }
}
