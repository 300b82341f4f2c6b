/*
 * Holds three text tips: a main tip, a second tip and a reminder.
 */
package app.sugar

data class HeartTip(
    val mainTip: String,
    val secondTip: String,
    val remindTip: String
)
