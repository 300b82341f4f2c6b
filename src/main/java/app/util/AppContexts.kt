/*
 * Shorthand for App.instance as a Context, read afresh on every access.
 */
package app.util

import android.content.Context
import android.daily.blood.pressure.app.App

val appContext: Context get() = App.instance
