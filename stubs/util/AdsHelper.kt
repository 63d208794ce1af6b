/*
 * STAND-IN for the ad service, which is not rebuilt here. It shows no ads: it only notes that it
 * was started, and it has a rewarded ad only when a test's own call provides one.
 */
package util

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference

object AdsHelper {
    var application: Application? = null
        private set
    var activity: WeakReference<Activity>? = null
        private set
    private var rewardedAdAvailable = false

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun init(activity: WeakReference<Activity>) {
        this.activity = activity
    }

    /** Only a test calls this: the next rewarded ad asked for is there and is watched to its end. */
    @JvmStatic
    fun provideRewardedAd() {
        rewardedAdAvailable = true
    }

    /** Runs onReward when an ad was watched, or onNoAd when there is none. */
    @JvmStatic
    fun showRewardedAd(activity: Activity, onReward: Runnable, onNoAd: Runnable) {
        if (rewardedAdAvailable) {
            rewardedAdAvailable = false
            onReward.run()
        } else {
            onNoAd.run()
        }
    }
}
