/*
 * Success half of a native load: it logs the ad unit ID and resumes the suspended fetchAd with the
 * native ad and true, while failures go through NativeAdEventListener.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.utils.DateUtils2

/**
 * 原生广告加载成功回调
 */
class NativeAdLoadedListener(
    private val adUnitId: String,
    private val continuation: CancellableContinuation<AdWrapper<NativeAd>>
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        DateUtils2.d("原生广告加载成功，广告ID：${adUnitId}")
        continuation.resume(AdWrapper(nativeAd, true))
    }
}
