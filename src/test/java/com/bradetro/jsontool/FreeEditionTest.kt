package com.bradetro.jsontool

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.bradetro.jsontool.core.JsonToolApplication
import com.bradetro.jsontool.exception.Warning
import com.bradetro.jsontool.premium.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.AdsHelper
import util.Prefs

@RunWith(RobolectricTestRunner::class)
class FreeEditionTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun remote(vararg values: Pair<String, String>) =
        FirebaseRemoteConfig.getInstance().setRemoteValues(values.toMap())

    @After
    fun reset() = remote()

    private fun Screen.startedUrl() = shadowOf(activity).nextStartedActivity.dataString

    @Test
    fun loadsCountAndAtTheLimitAWatchedAdRaisesIt() {
        remote("QUOTA_LIMIT_INITIAL_VALUE" to "1", "QUOTA_LIMIT_REWARD_VALUE" to "3")
        val screen = Screen()
        assertSame(screen.activity, AdsHelper.activity!!.get())
        assertSame(app, AdsHelper.application)
        screen.loadText("[1]")
        assertEquals(1L, Prefs.getLong(app, "PREF_QUOTA_USED", 0L))

        screen.click(R.id.fab)
        assertEquals("Quota reached", shadowOf(screen.dialog).title)
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.fab_menu).visibility)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        val rewarded = shadowOf(screen.activity).nextStartedActivity
        assertEquals(RewardedActivity::class.java.name, rewarded.component!!.className)

        val noAd = Robolectric.buildActivity(RewardedActivity::class.java, rewarded).setup().get()
        assertEquals(app.getString(R.string.txt_no_rewarded_ad), ShadowToast.getTextOfLatestToast())
        assertTrue(noAd.isFinishing)
        assertEquals(1L, Prefs.getLong(app, "PREF_QUOTA_LIMIT", 1L))

        AdsHelper.provideRewardedAd()
        assertTrue(Robolectric.buildActivity(RewardedActivity::class.java, rewarded).setup().get().isFinishing)
        assertEquals(4L, Prefs.getLong(app, "PREF_QUOTA_LIMIT", 1L))
        screen.click(R.id.fab)
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.fab_menu).visibility)
    }

    @Test
    fun theQuotaDialogOffersThePremiumVersion() {
        remote("QUOTA_LIMIT_INITIAL_VALUE" to "0")
        val screen = Screen()
        screen.click(R.id.fab)
        screen.press(AlertDialog.BUTTON_NEUTRAL)
        assertEquals("Premium version", shadowOf(screen.dialog).title)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(screen.startedUrl()!!.startsWith("https://play.google.com/store/apps/details?id=com.bradetro.jsontool.premium"))
    }

    @Test
    fun afterALoadTheRateDialogComesOnceThenPlaysReviewFlow() {
        remote("IN_APP_REVIEWS_INTERVAL" to "0", "IN_APP_REVIEWS_TRY_CUSTOM_SOLUTION" to "true")
        FirebaseCrashlytics.getInstance().recordedExceptions.clear()
        val screen = Screen()
        screen.loadText("[1]")
        assertEquals("⭐⭐⭐⭐⭐", shadowOf(screen.dialog).title)
        assertEquals("Rate", screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals("https://play.google.com/store/apps/details?id=com.bradetro.jsontool", screen.startedUrl())

        screen.loadText("[2]")
        repeat(100) { if (FirebaseCrashlytics.getInstance().recordedExceptions.none { it is Warning }) screen.settle() }
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.any { it is Warning && it.message!!.startsWith("ReviewException") })
    }

    @Test
    fun eventsAndLifecycleAreLogged() {
        val screen = Screen()
        screen.loadText("[1]")
        val events = FirebaseAnalytics.getInstance(app).events.map { it.first }
        assertTrue(events.toString(), events.containsAll(listOf("PARSE", "PARSE_JSON")))
        JsonToolApplication.getInstance().logEvent("E", JsonToolApplication.StringKeyValue("k", "v"))
        assertEquals("v", FirebaseAnalytics.getInstance(app).events.last().second.getString("k"))
        val lifecycle = "Lifecycle ::: MainActivity ::: ${screen.activity.hashCode()} ::: onResume"
        assertTrue(FirebaseCrashlytics.getInstance().logs.contains(lifecycle))
    }

    @Test
    fun menuLinksOpenTheirPages() {
        val screen = Screen()
        screen.menu(R.id.action_faq)
        assertEquals("https://app.example/pages/faq.html", screen.startedUrl())
        screen.menu(R.id.action_privacy_policy)
        assertEquals("https://app.example/pages/privacy_policy.html", screen.startedUrl())
        screen.menu(R.id.action_instagram_page)
        assertEquals("https://app.example/redirect.instagram", screen.startedUrl())
        screen.menu(R.id.action_premium_version)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(screen.startedUrl()!!.contains("id=com.bradetro.jsontool.premium"))
        assertFalse(screen.optionsMenu.findItem(R.id.action_go_to_files).isVisible)
    }

    @Test
    fun theFilesItemShowsWhenTheFilesAppResolves() {
        val files = ComponentName("com.google.android.documentsui", "com.android.documentsui.files.FilesActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(files)
        val screen = Screen()
        assertTrue(screen.optionsMenu.findItem(R.id.action_go_to_files).isVisible)
        screen.menu(R.id.action_go_to_files)
        assertEquals(files, shadowOf(screen.activity).nextStartedActivity.component)
        assertTrue(screen.activity.isFinishing)
    }

    @Test
    fun clearAndExitAskFirst() {
        val screen = Screen()
        screen.loadText("[1]")
        screen.menu(R.id.action_clear)
        assertEquals("Clear the contents?", shadowOf(screen.dialog).message)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), screen.rows())
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.empty_text).visibility)

        screen.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("Exit the app?", shadowOf(screen.dialog).message)
        screen.press(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(screen.activity.isFinishing)
        screen.menu(R.id.action_exit)
        screen.press(AlertDialog.BUTTON_POSITIVE)
        assertTrue(screen.activity.isFinishing)
    }
}
