/*
 * Single shared loader for native ads. fetchAd builds an AdLoader for the given ad unit ID, with
 * NativeAdLoadedListener for the ad and NativeAdEventListener for failure, impressions and clicks,
 * then suspends until one of them resumes the continuation.
 */
package app.ads

import android.annotation.SuppressLint
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.suspendCancellableCoroutine
import app.context.AppContext

object NativeAdLoader : BaseAdLoader<NativeAd>() {
    //suspend fun 是这个函数是挂起函数，类似于回调，等待广告返回
    //注解声明后不会检查权限（由调用方保证）
    @SuppressLint("MissingPermission")
    override suspend fun fetchAd(adRequest: AdRequest, adUnitId: String): AdWrapper<NativeAd> {
        //adUnitId =  广告位ID，告诉 SDK「从哪个广告位取广告」
        return suspendCancellableCoroutine { continuation ->
            val adLoader = AdLoader.Builder(AppContext.instance(), adUnitId).forNativeAd(NativeAdLoadedListener(adUnitId, continuation)) // 加载成功
            .withAdListener(NativeAdEventListener(adUnitId, continuation)) // 展示/点击/失败回调
            .build()
            adLoader.loadAd(adRequest)

        }
    }
}
