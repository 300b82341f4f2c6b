/*
 * Lets the user choose the app language from the fixed list built by LanguageListFactory. Each row
 * compares its code with the saved language, which is stored as JSON under
 * "daily_current_language" in the "blood_daily_language" preferences. The match sets the check
 * mark, the code picks a flag, and a tap passes that row's Language to LanguageSelectClick.
 * Leaving through the system back action calls AppSettings.update() first.
 */
package android.daily.blood.pressure.activity

import app.ads.NativeAdPosition
import android.content.Context
import android.daily.blood.pressure.databinding.ActivityLanguageBinding
import android.daily.blood.pressure.databinding.ItemLanBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bloodpressuredail.bloodpressuredail.R
import com.google.gson.reflect.TypeToken
import app.core.ActivityClickListener
import app.listeners.BaseBindingActivity
import app.listeners.Language
import app.listeners.LanguageSelectClick
import android.daily.blood.pressure.app.App
import util.AppSettings
import utils.JsonHelper

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityLanguageBinding.inflate(inflater)
    }

    /**
     * This works because LanguageListFactory is a () -> List function object, and the list is
     * built once, on first access.
     */
    private val languages by lazy(LanguageListFactory)

    override fun init() {
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = Color.TRANSPARENT

            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }

        binding.ad.apply {
            observeLifecycle(
                this@LanguageActivity.lifecycle, NativeAdPosition.LanguageNativePosition
            )
        }

        binding.back.setOnClickListener(ActivityClickListener(this, 3))

        binding.list.adapter = LanguageAdapter()
    }

    /**
     * AppSettings.update() runs before super, so it completes before the activity finishes; this
     * covers only the system back action, since the on-screen back button goes through
     * ActivityClickListener.
     */
    override fun onBackPressed() {
        AppSettings.update()

        super.onBackPressed()
    }

    companion object {
        /**
         * Created when the companion is first initialized, which requires App.instance to be set
         * by then.
         */
        val languagePrefs =
            App.instance.getSharedPreferences("blood_daily_language", Context.MODE_PRIVATE)
    }

    object LanguageStorage {
        /**
         * Malformed JSON is caught by runCatching and yields null, so a corrupt entry behaves the
         * same as having no selection.
         */
        fun getSavedLanguage(): Language? {
            return languagePrefs.getString("daily_current_language", "")?.let {
                runCatching {
                    JsonHelper.gson.fromJson<Language>(it, object : TypeToken<Language>() {}.type)
                }.getOrNull()
            }
        }
    }

    inner class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
        inner class LanguageViewHolder private constructor(
            val binding: ItemLanBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            constructor(parent: ViewGroup) : this(
                ItemLanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LanguageAdapter.LanguageViewHolder {
            return LanguageViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return languages.size
        }

        override fun onBindViewHolder(
            holder: LanguageAdapter.LanguageViewHolder,
            position: Int
        ) {
            // getSavedLanguage re-reads and parses the preferences on every bind, so each row
            // reflects the stored value at the moment it is bound.
            var language = languages[position]

            holder.binding.checker.setImageResource(
                when (language.code == LanguageStorage.getSavedLanguage()?.code) {
                    true -> R.drawable.lan_che
                    else -> R.drawable.lan_unche
                }
            )

            holder.binding.language.text = language.name

            // Codes missing from the when keep the English flag as the default; for example,
            // "zh-CN" gets flag_cn and "ms" gets flag_ms.
            var resId = R.drawable.flag_en
            when (language.code) {
                "en" -> resId = R.drawable.flag_en
                "fr" -> resId = R.drawable.flag_fr
                "ja" -> resId = R.drawable.flag_jp
                "de" -> resId = R.drawable.flag_de
                "ko" -> resId = R.drawable.flag_ko
                "ar" -> resId = R.drawable.flag_ar
                "es" -> resId = R.drawable.flag_es
                "hi" -> resId = R.drawable.flag_hi
                "it" -> resId = R.drawable.flag_it
                "pt" -> resId = R.drawable.flag_pt
                "tr" -> resId = R.drawable.flag_tr
                "sv" -> resId = R.drawable.flag_sv
                "zh-CN" -> resId = R.drawable.flag_cn
                "zh-HK" -> resId = R.drawable.flag_hk
                "fi" -> resId = R.drawable.flag_fi
                "ru" -> resId = R.drawable.flag_ru
                "pl" -> resId = R.drawable.flag_pl
                "ms" -> resId = R.drawable.flag_ms
            }
            holder.binding.flag.setImageResource(resId)

            // Each bind installs a new listener carrying this row's language, replacing the one a
            // recycled holder had before.
            holder.binding.root.setOnClickListener(LanguageSelectClick(language))
        }
    }
}
