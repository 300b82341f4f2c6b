/*
 * Parses the remote-config ad settings once into json and gives each slot its ordered list of ad
 * unit ids.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * The ads' settings, read when StartActivity first names this object: the remote-config value
 * "ad_config", a JSON object with the daily caps "maximum_show" and "maximum_click" and, under each
 * slot's name, the array of its ad unit ids. While it is unset no slot is enabled and the caps are 0.
 */
object AdConfig {

    /**
     * Invalid or empty JSON falls back to an empty object instead of throwing. json is a var, so
     * the settings can be replaced later.
     */
    var json: JSONObject = runCatching {
        JSONObject(FirebaseRemoteConfig.getInstance().getString("ad_config"))
    }.getOrDefault(JSONObject())

    /** A slot's settings: it is enabled when it has an ad unit id. */
    class Slot(val ids: List<String>) {
        fun isEnabled(): Boolean = ids.isNotEmpty()
    }

    fun slot(name: String): Slot {
        // A name missing from the JSON gives an empty list, so that slot reads as disabled.
        val array = json.optJSONArray(name) ?: JSONArray()
        return Slot(List(array.length()) { array.getString(it) })
    }
}
