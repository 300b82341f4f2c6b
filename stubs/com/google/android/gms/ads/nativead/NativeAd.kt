// A stand-in for Google Mobile Ads' native ad classes, which are not served here. Native loads
// answer "no fill" (see AdLoader), so no NativeAd ever exists; NativeAdView and MediaView are plain
// FrameLayouts that hold the asset views they are given.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

/**
 * The real view also records impressions and clicks on its registered asset views; this one
 * attaches nothing to them.
 */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null

    /** Registers the ad's views with the SDK; with no SDK here there is nothing to register. */
    fun setNativeAd(ad: NativeAd) {}
}

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** Sets how the ad's image fills the view; no media is ever shown here. */
    fun setImageScaleType(scaleType: ImageView.ScaleType) {}
}
