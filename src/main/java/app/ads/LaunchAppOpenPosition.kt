/*
 * The only app-open placement, keyed launch_app_open, which owns its own AppOpenAdLoader; Launch
 * is an alias for the object.
 */
package app.ads

import com.google.android.gms.ads.appopen.AppOpenAd

abstract class LaunchAppOpenPosition :  AdType<AppOpenAd>("launch_app_open") {

    override val loader: BaseAdLoader<AppOpenAd> = AppOpenAdLoader()

    object LaunchAppOpenAdPosition : LaunchAppOpenPosition()

    companion object {
        val Launch get() = LaunchAppOpenAdPosition
    }
}
