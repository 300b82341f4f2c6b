package prefs

import util.AppSettings

/**
 * Settings read by the notification code.
 */
object AppPreferences {
    /**
     * Whether the shortcut bar is re-posted as heads-up every minute on API 27 and 31+. Nothing in
     * the app turns it on, so it stays off there.
     */
    val showInCall: Boolean
        get() = AppSettings.share.getBoolean("show_in_call", false)
}
