package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * All interstitial slots share InterstitialAdLoader, so a cached ad loaded for one slot stops
 * loads for every other slot.
 */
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

}
