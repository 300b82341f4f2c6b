/*
 * Names each interstitial placement by its string key. Every placement object holds the same
 * InterstitialAdLoader singleton, so all placements share one pendingAds queue and one in-flight
 * job, and an ad loaded for one placement can be taken by another.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

abstract class InterstitialPosition(name: String) : AdType<InterstitialAd>(name) {

    override val loader: BaseAdLoader<InterstitialAd> = InterstitialAdLoader

    object ReturnHomeInsertPosition : InterstitialPosition("return_home_insert")

    object BloodClickInsertPosition : InterstitialPosition("blood_click_insert")

    object HearClickInsertPosition : InterstitialPosition("hear_click_insert")

    object HomeBloodInsertPosition : InterstitialPosition("home_blood_insert")

    object HomeHearInsertPosition : InterstitialPosition("home_hear_insert")

    object ReturnInforInsertPosition : InterstitialPosition("return_infor_insert")


    object InfoClickInsertPosition : InterstitialPosition("info_click_insert")


    object AddSaveInsertPosition : InterstitialPosition("add_save_insert")

    object TrendClick : InterstitialPosition("trend_click_insert")

    object AlarmSave : InterstitialPosition("alarm_save_insert")

    override val instance: InterstitialPosition get() = this

    /** The short names StartActivity uses. */
    companion object {
        val HomeBlood get() = HomeBloodInsertPosition
        val BloodClick get() = BloodClickInsertPosition
        val ReturnHome get() = ReturnHomeInsertPosition
        val InfoClick get() = InfoClickInsertPosition
        val AddSave get() = AddSaveInsertPosition
        val HeartClick get() = HearClickInsertPosition
    }

}
