/*
 * Supplies the fixed languages as pairs of display name and code. The list order is the row order
 * in LanguageActivity. Each code is what gets matched against the saved language and used to
 * choose a flag.
 */
package android.daily.blood.pressure.activity

import app.listeners.Language

object LanguageListFactory : () -> List<Language> {
    /**
     * Builds a new list on every call; LanguageActivity keeps a single copy through lazy.
     */
    override fun invoke(): List<Language> {
        return listOf(
            Language("English", "en"),
            Language("Español", "es"),
            Language("Türkiye", "tr"),
            Language("Français", "fr"),
            Language("Italiano", "it"),
            Language("عربي", "ar"),
            Language("हिंदी", "hi"),
            Language("Português", "pt"),
            Language("简体中文", "zh-CN"),
            Language("繁体中文", "zh-HK"),
            Language("Deutsch", "de"),
            Language("svenska", "sv"),
            Language("日本", "ja"),
            Language("한국인", "ko"),
            Language("Suomalainen", "fi"),
            Language("Россия", "ru"),
            Language("Polski", "pl"),
            Language("Melayu", "ms"),
        )
    }
}
