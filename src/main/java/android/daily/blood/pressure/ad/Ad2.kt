/*
 * Larger native ad slot that adds body text and a media view to headline, icon and call-to-action.
 * Init registers these child views on the ad container before any ad arrives; bindAd swaps the
 * placeholder for the container, attaches the ad, then fills text and icon, leaving the icon empty
 * when the ad has none.
 */
package android.daily.blood.pressure.ad

import android.content.Context
import android.daily.blood.pressure.databinding.Ad2Binding
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ads.NativeAdPosition
import com.google.android.gms.ads.nativead.NativeAd

class Ad2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : AbsAdView(context, attrs) {

    private val binding by lazy { Ad2Binding.inflate(LayoutInflater.from(context), this, true) }

    init {
        binding.ad.apply {
            headlineView = binding.title
            iconView = binding.icon
            bodyView = binding.desc
            callToActionView = binding.call
            mediaView = binding.media
            // Media is cropped to fill its bounds rather than letterboxed.
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }
    }

    override fun bindAd(ad: NativeAd, position: NativeAdPosition) {
        binding.ad.isVisible = true
        binding.holder.isGone = true
        binding.ad.setNativeAd(ad)
        binding.title.text = ad.headline
        binding.desc.text = ad.body
        binding.icon.setImageDrawable(ad.icon?.drawable)
        binding.call.text = ad.callToAction
    }
}
