/*
 * Compact native ad slot showing headline, icon and call-to-action. Init registers those child
 * views on the ad container so the ad view knows them before any ad arrives; bindAd then reveals
 * the container, hides the placeholder, attaches the ad and fills the text and icon.
 */
package android.daily.blood.pressure.ad

import android.content.Context
import android.daily.blood.pressure.databinding.Ad1Binding
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ads.NativeAdPosition
import com.google.android.gms.ads.nativead.NativeAd

class Ad1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbsAdView(context, attrs) {

    /**
     * Reading binding in init inflates the layout and attaches it to this view during
     * construction.
     */
    private val binding by lazy { Ad1Binding.inflate(LayoutInflater.from(context),this,true) }
    init {
        binding.adView.apply {

            headlineView = binding.title
            iconView = binding.icon
            callToActionView = binding.action
        }
    }

    override fun bindAd(ad: NativeAd, position: NativeAdPosition) {
        binding.adView.isVisible = true
        binding.place.isGone = true
        binding.adView.setNativeAd(ad)
        binding.icon.setImageDrawable(ad.icon?.drawable)
        binding.action.text = ad.callToAction
        binding.title.text = ad.headline
    }
}
