/*
 * One private preferences file behind several alias accessors: savedAge, age() and age read the
 * same age key, and gender() and sex() the same gender key.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.context.AppContext

/**
 * The app's own settings, in one preferences file. Age and gender code read -1 while unset.
 */
object AppSettings {
    /**
     * Built on first access from AppContext, so that context must exist before any setting is
     * read.
     */
    val share: SharedPreferences by lazy {
        AppContext.get().getSharedPreferences("blood_daily_settings", Context.MODE_PRIVATE)
    }

    fun getAge(): Int = share.getInt("opjkpiojkfa", -1)

    fun savedAge(): Int = getAge()

    fun age(): Int = getAge()

    val age: Int
        @JvmName("ageValue") get() = getAge()

    fun getGenderCode(): Int = share.getInt("fnjjidfjioao", -1)

    fun gender(): Int = getGenderCode()

    fun sex(): Int = getGenderCode()

    /**
     * Marks the first run as done: MainActivity stops opening the language screen.
     */
    fun update() {
        share.edit { putBoolean("opjkpiojfqjqadcvvaoska", false) }
    }
}
