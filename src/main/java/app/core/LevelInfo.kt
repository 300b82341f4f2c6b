/*
 * Defines six blood-pressure levels. Each carries a title, a description, a warning and a color,
 * all read from resources. The subclasses are classes, not objects, so each new instance repeats
 * the four lookups through appContext when it is constructed. Destructuring yields only the three
 * texts; the color must be read through its property.
 */
package app.core

import app.util.appContext
import com.bloodpressuredail.bloodpressuredail.R

sealed class LevelInfo(
    val title: String,
    val content: String,
    val warning: String,
    val color: Int
) {
    /** Destructuring as (title, content, warning), as NewActivity reads a level. */
    operator fun component1() = title
    operator fun component2() = content
    operator fun component3() = warning

    /**
     * Colors run from level1 to level6 across the subclasses in declaration order, and Hypotension
     * takes level1.
     */
    class Hypotension : LevelInfo(
        appContext.getString(R.string.hypotension),
        appContext.getString(R.string.hypotension_content),
        appContext.getString(R.string.hypotension_warning),
        appContext.getColor(R.color.level1)
    )

    class Normal : LevelInfo(
        appContext.getString(R.string.normal),
        appContext.getString(R.string.normal_content),
        appContext.getString(R.string.normal_warning),
        appContext.getColor(R.color.level2)
    )

    class HighSide : LevelInfo(
        appContext.getString(R.string.high_side),
        appContext.getString(R.string.high_side_content),
        appContext.getString(R.string.high_side_warning),
        appContext.getColor(R.color.level3)
    )

    class HighLevel1 : LevelInfo(
        appContext.getString(R.string.high_level1),
        appContext.getString(R.string.high_level1_content),
        appContext.getString(R.string.high_level1_warning),
        appContext.getColor(R.color.level4)
    )

    class HighLevel2 : LevelInfo(
        appContext.getString(R.string.high_level2),
        appContext.getString(R.string.high_level2_content),
        appContext.getString(R.string.high_level2_warning),
        appContext.getColor(R.color.level5)
    )

    /**
     * This is the last level in the order and the only one that uses level6.
     */
    class SevereHigh : LevelInfo(
        appContext.getString(R.string.severe_high),
        appContext.getString(R.string.severe_high_content),
        appContext.getString(R.string.severe_high_warning),
        appContext.getColor(R.color.level6)
    )
}
