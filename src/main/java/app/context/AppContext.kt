/*
 * A global access point to the running App instance, plus shared rules that turn measurements into
 * levels. Every accessor returns the same App.instance. The level rules run their checks top to
 * bottom and stop at the first match, so the order of the branches decides overlapping cases.
 */
package app.context

import android.content.Context
import android.daily.blood.pressure.app.App
import app.core.LevelInfo
import app.sugar.SugarLevel
import util.AppSettings

/**
 * The running App, and the level rules that the screens share.
 */
object AppContext {
    /**
     * app, context, get() and instance() all return App.instance, so any of them may be used.
     */
    val app: App get() = App.instance

    val context: Context get() = App.instance

    fun get(): App = App.instance

    fun instance(): App = App.instance

    /**
     * The blood-pressure level, by the same bands as NewActivity's six indicators. Where the two
     * numbers fall in different bands, the higher band wins, and any high band wins over low.
     */
    fun levelOf(systolic: Int, diastolic: Int): LevelInfo = when {
        // Worked example: 135/85 fails the first two checks and meets systolic >= 130, so it is
        // HighLevel1. 150/55 is HighLevel2, because the high checks run before the low one.
        systolic > 180 || diastolic > 120 -> LevelInfo.SevereHigh()
        systolic >= 140 || diastolic >= 90 -> LevelInfo.HighLevel2()
        systolic >= 130 || diastolic >= 80 -> LevelInfo.HighLevel1()
        // This is reached only when neither number is high, so 85/70 is Hypotension. 125/70 goes
        // on to HighSide.
        systolic < 90 || diastolic < 60 -> LevelInfo.Hypotension()
        systolic >= 120 -> LevelInfo.HighSide()
        else -> LevelInfo.Normal()
    }

    /**
     * The heart-rate level: below 70 (under 12 years, or age unset) or 60 is slow, above 100 is
     * fast, as HeartAddActivity shows the bounds.
     */
    fun sugarLevelOf(bpm: Int): SugarLevel = when {
        // Worked example: at age 10, a pulse of 65 is below 70 and counts as Slow. At age 30 the
        // bound is 60, so 65 counts as Normal.
        bpm < (if (AppSettings.age < 12) 70 else 60) -> SugarLevel.Slow
        bpm > 100 -> SugarLevel.Fast
        else -> SugarLevel.Normal
    }
}
