package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native slots by name, all loaded through the shared NativeAdLoader object.
 */
abstract class NativeAdPosition(name: String) : AdType<NativeAd>(name) {

    override val loader: BaseAdLoader<NativeAd> = NativeAdLoader

    object AlarmNativePosition : NativePosition("alarm_native")
    object BloodNativePosition : NativePosition("blood_native")
    object HearNativePosition : NativePosition("hear_native")
    object TrackerNativePosition : NativePosition("tracker_native")
    object InfoDetailsNativePosition : NativePosition("info_details_native")
    object LanguageNativePosition : NativePosition("language_native")

    /**
     * Declared on the abstract class, so each position object has its own value, starting at 0.
     */
    var lastLoadTime: Long = 0L

    object Result : NativePosition("result_native")

    override val instance: NativeAdPosition get() = this

    /** The short names StartActivity uses. */
    companion object {
        val Tracker get() = TrackerNativePosition
        val Language get() = LanguageNativePosition
        val Blood get() = BloodNativePosition
        val Alarm get() = AlarmNativePosition
        val Heart get() = HearNativePosition
    }

}

/** The class's first name, kept for the slot objects above. */
private typealias NativePosition = NativeAdPosition
