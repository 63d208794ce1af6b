/*
 * Checks the application's quota counting, review-request timing and one-shot rate-dialog flag
 * under Robolectric, using configs built from remote-config strings. config() loads its pairs into
 * the Remote Config stub, which is a single process-wide instance, then wraps the merged defaults
 * and remote values in an AppConfig. reset() clears those remote values and the premium flag after
 * each test, so neither carries into the next one.
 */
package com.bradetro.jsontool.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.Flavor
import util.Prefs

@RunWith(RobolectricTestRunner::class)
class JsonToolApplicationTest {
    private val app = JsonToolApplication.getInstance()

    /**
     * The given pairs replace all earlier remote values, so any key left out falls back to the
     * resource defaults that getAll merges under them.
     */
    private fun config(vararg values: Pair<String, String>): ConfigManager.AppConfig {
        FirebaseRemoteConfig.getInstance().setRemoteValues(values.toMap())
        return ConfigManager.AppConfig(FirebaseRemoteConfig.getInstance().all)
    }

    @After
    fun reset() {
        FirebaseRemoteConfig.getInstance().setRemoteValues(emptyMap())
        Flavor.setPremiumForTest(false)
    }

    @Test
    fun theQuotaIsReachedAtItsLimitAndNotWhenOffOrPremium() {
        val config = config("QUOTA_LIMIT_INITIAL_VALUE" to "2")
        assertFalse(app.isQuotaExceeded(config))
        // Even with a null config the count goes from 0 to 1, which is still under the limit of 2.
        assertEquals(1L, app.incrementQuotaUsed(null))
        assertFalse(app.isQuotaExceeded(config))
        // A second use brings the count to 2, equal to the limit, and that already counts as
        // exceeded.
        app.incrementQuotaUsed(config)
        assertTrue(app.isQuotaExceeded(config))

        assertFalse(app.isQuotaExceeded(config("QUOTA_LIMIT_ENABLED" to "false")))
        Flavor.setPremiumForTest(true)
        assertFalse(app.isQuotaExceeded(config))
        // Under premium the increment returns 2, not 3.
        assertEquals(2L, app.incrementQuotaUsed(config))
    }

    @Test
    fun aCountAboveTheLimitIsWrittenBackAsTheLimit() {
        // A stored count of 7 over a limit of 5 reports exceeded and writes the count back down to
        // 5.
        Prefs.putLong(app, "PREF_QUOTA_USED", 7L)
        Prefs.putLong(app, "PREF_QUOTA_LIMIT", 5L)
        assertTrue(app.isQuotaExceeded(config()))
        assertEquals(5L, Prefs.getLong(app, "PREF_QUOTA_USED", 0L))
    }

    @Test
    fun aReviewIsAskedOnlyOnceTheIntervalHasPassed() {
        val config = config("IN_APP_REVIEWS_INTERVAL" to "10")
        assertFalse(app.shouldRequestReview(config, false))
        // Moving the session start 12 minutes back passes the interval of 10, so the request turns
        // true; a true second argument or a disabled flag still gives false, and markSessionStart
        // restarts the wait.
        Prefs.putLong(app, "PREF_SESSION_START", System.currentTimeMillis() - 12 * 60_000L)
        assertTrue(app.shouldRequestReview(config, false))
        assertFalse(app.shouldRequestReview(config, true))
        assertFalse(app.shouldRequestReview(config("IN_APP_REVIEWS_ENABLED" to "false"), false))
        app.markSessionStart()
        assertFalse(app.shouldRequestReview(config, false))
    }

    @Test
    fun theCustomRateDialogFlagIsConsumedOnce() {
        assertTrue(app.consumeCustomSolutionFlag())
        assertFalse(app.consumeCustomSolutionFlag())
    }
}
