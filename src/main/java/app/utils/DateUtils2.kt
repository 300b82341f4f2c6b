/*
 * Debug logging with a default tag, and a today stamp formatted in Locale.US so its digits stay
 * ASCII under any app language.
 */
package app.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils2 {
    fun d(msg: String, tag: String = "DateUtils2") {
        Log.d(tag, msg)
    }

    /**
     * Today's date as the stamp a reminder keeps once it has fired that day.
     */
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
