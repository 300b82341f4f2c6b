/*
 * Each row's instance is bound to one Language when it is built, so the tap needs no lookup.
 */
package app.listeners

import android.content.Intent
import android.daily.blood.pressure.activity.LanguageActivity
import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.app.App
import android.view.View
import androidx.core.content.edit
import util.AppSettings
import utils.JsonHelper

/**
 * A tap on a language row: saves the language, applies it, marks the first-run choice as made and
 * opens MainActivity afresh, so every screen shows the new language.
 */
class LanguageSelectClick(private val language: Language) : View.OnClickListener {
    override fun onClick(v: View) {
        // edit {} writes to disk in the background, though the new value is readable at once.
        LanguageActivity.languagePrefs.edit {
            putString("daily_current_language", JsonHelper.gson.toJson(language))
        }
        App.applyLanguage(language)
        AppSettings.update()
        // v.context need not be an Activity, hence NEW_TASK; CLEAR_TASK drops every screen of the
        // old task, this one included.
        v.context.startActivity(
            Intent(v.context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
