/*
 * Declares the native ad slots as singleton objects that share one loader, each with its own
 * last-bind time, plus short aliases in the companion.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native slots by name, all loaded through the shared NativeAdLoader object.
 */
abstract class NativeAdPosition(name: String) : AdType<NativeAd>(name) {

    /**
     * Every position points at the same NativeAdLoader object, and preload hands over the position
     * so the loader gets that slot's ids.
     */
    override val loader: BaseAdLoader<NativeAd> = NativeAdLoader

    object AlarmNativePosition : NativeAdPosition("alarm_native")
    object BloodNativePosition : NativeAdPosition("blood_native")
    object HearNativePosition : NativeAdPosition("hear_native")
    object TrackerNativePosition : NativeAdPosition("tracker_native")
    object InfoDetailsNativePosition : NativeAdPosition("info_details_native")
    object LanguageNativePosition : NativeAdPosition("language_native")

    /**
     * Declared on the abstract class, so each position object has its own value, starting at 0.
     */
    var lastLoadTime: Long = 0L

    object Result : NativeAdPosition("result_native")

    /**
     * Narrows instance so callers get a NativeAdPosition without a cast.
     */
    override val instance: NativeAdPosition get() = this

    /** The short names StartActivity uses. */
    companion object {
        val Tracker get() = TrackerNativePosition
        val Language get() = LanguageNativePosition
        val Blood get() = BloodNativePosition
        val Alarm get() = AlarmNativePosition
        /**
         * Heart maps to HearNativePosition, whose config key is hear_native.
         */
        val Heart get() = HearNativePosition
    }

}
