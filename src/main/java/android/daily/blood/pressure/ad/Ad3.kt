/*
 * Native ad slot with headline, body, icon and call-to-action but no media view. Init registers
 * these views on the ad container; bindAd hides the placeholder, shows the container, attaches the
 * ad and copies its fields, where a null icon clears the image.
 */
package android.daily.blood.pressure.ad

import android.content.Context
import android.daily.blood.pressure.databinding.Ad3Binding
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ads.NativeAdPosition
import com.google.android.gms.ads.nativead.NativeAd

class Ad3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AbsAdView(context, attrs) {

    private val binding by lazy { Ad3Binding.inflate(LayoutInflater.from(context),this,true) }
    init {
        binding.adView.apply {
            headlineView = binding.title
            iconView = binding.icon
            callToActionView = binding.action
            bodyView = binding.content
        }
    }
    override fun bindAd(ad: NativeAd, position: NativeAdPosition) {
        binding.adView.isVisible = true
        binding.place.isGone = true
        binding.adView.setNativeAd(ad)
        binding.icon.setImageDrawable(ad.icon?.drawable)
        binding.action.text = ad.callToAction
        binding.content.text = ad.body
        binding.title.text = ad.headline
    }
}
