package app.listeners

/**
 * A language of the app: its name as shown in the list and its locale code ("en", "zh-CN"). Stored
 * as Gson JSON under daily_current_language.
 */
data class Language(val name: String, val code: String)
