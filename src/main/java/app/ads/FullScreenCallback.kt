/*
 * Full-screen content listener that keeps the daily show and click tallies in AdDailyLimits
 * current and hands control back to the caller. onShown fires after a show is counted. onDismissed
 * fires both on dismissal and on a failed show, so the caller's follow-up runs either way.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.utils.DateUtils2

class FullScreenCallback : FullScreenContentCallback() {

    var onShown: (() -> Unit)? = null
    var onDismissed: (() -> Unit)? = null
    var clickCount = 0//本次插屏广告的点击次数

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdDailyLimits.setShowCount(AdDailyLimits.getShowCount() + 1)
        DateUtils2.d("插屏广告展示，今日剩余展示次数 ${
            AdDailyLimits.getConfig().optInt("maximum_show") - AdDailyLimits.getShowCount()
        }")
        onShown?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        DateUtils2.d("插屏广告显示失败，原因：${error.message}")
        onDismissed?.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        onDismissed?.invoke()
    }

    override fun onAdClicked() {//每次点击计数+1，同一广告点击超过1次时记录时间
        super.onAdClicked()
        AdDailyLimits.setClickCount(AdDailyLimits.getClickCount() + 1)
        clickCount++
        if (clickCount > 1) {
            AdDailyLimits.setLastClickTime(System.currentTimeMillis())
        }
        DateUtils2.d("插屏广告点击，今日剩余点击次数 ${
            AdDailyLimits.getConfig().optInt("maximum_click") - AdDailyLimits.getClickCount()
        }")
    }
}
