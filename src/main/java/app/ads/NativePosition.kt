package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native slots by name, all loaded through the shared NativeAdLoader object.
 */
abstract class NativePosition(name: String) : AdType<NativeAd>(name) {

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

}
