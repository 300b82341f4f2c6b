/*
 * Counts ad shows and clicks per local calendar day in one preferences file stamped with the day,
 * and answers whether ads may load.
 */
package app.ads

import android.content.Context
import android.daily.blood.pressure.app.App
import android.text.format.DateFormat
import org.json.JSONObject

/**
 * Today's ad shows and clicks, kept in SharedPreferences with the day they were counted on, so on
 * another day they read 0. Ads load and show only while both are under AdConfig's daily caps.
 */
object AdDailyLimits {

    private const val DAY = "day"

    private val prefs get() = App.instance.getSharedPreferences("ad_daily_limits", Context.MODE_PRIVATE)

    /**
     * The local date as yyyyMMdd, compared as a string, so counts read 0 from local midnight on.
     */
    private fun today() = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString()

    private fun count(key: String) = if (prefs.getString(DAY, null) == today()) prefs.getInt(key, 0) else 0

    /** The first write of a day drops the values of the day before. */
    private fun edit() = prefs.edit().apply {
        // clear also drops last_click_time. The new day is written before the caller's put lands
        // in the same editor.
        if (prefs.getString(DAY, null) != today()) clear().putString(DAY, today())
    }

    fun getConfig(): JSONObject = AdConfig.json

    fun getShowCount(): Int = count("show")

    fun setShowCount(count: Int) = edit().putInt("show", count).apply()

    fun getClickCount(): Int = count("click")

    fun setClickCount(count: Int) = edit().putInt("click", count).apply()

    /** When one interstitial was clicked again. */
    fun setLastClickTime(time: Long) = edit().putLong("last_click_time", time).apply()

    /**
     * optInt gives 0 for a missing cap, and no count is under 0, so ads stay off. With
     * maximum_show at 3, the third show blocks further loads.
     */
    fun canLoadAd(): Boolean =
        getShowCount() < getConfig().optInt("maximum_show") && getClickCount() < getConfig().optInt("maximum_click")

    val allowed: Boolean get() = canLoadAd()
}
