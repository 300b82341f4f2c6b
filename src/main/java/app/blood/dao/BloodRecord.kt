/*
 * Result shape for BloodDao queries that select only sys, dia and pul, such as the latest,
 * average, max and min values.
 */
package app.blood.dao

import androidx.room.ColumnInfo
import androidx.room.Ignore

class BloodRecord(
    @ColumnInfo(name = "sys") @JvmField var systolic: Int = 0,
    @ColumnInfo(name = "dia") @JvmField var diastolic: Int = 0,
    @ColumnInfo(name = "pul") @JvmField var pulse: Int = 0,
    @Ignore var title: String = "",
) {
    override fun toString() = "Record(systolic=$systolic, diastolic=$diastolic, pulse=$pulse, title=$title)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodRecord) return false
        if (systolic != other.systolic) return false
        if (diastolic != other.diastolic) return false
        if (pulse != other.pulse) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = systolic
        hash = 31 * hash + diastolic
        hash = 31 * hash + pulse
        hash = 31 * hash + title.hashCode()
        return hash
    }
}
