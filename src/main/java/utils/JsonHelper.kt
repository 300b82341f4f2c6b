/*
 * A single Gson with default settings shared by every JSON conversion.
 */
package utils

import com.google.gson.Gson

object JsonHelper {
    val gson = Gson()
}
