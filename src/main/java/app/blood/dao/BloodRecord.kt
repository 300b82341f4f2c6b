package app.blood.dao

import androidx.room.ColumnInfo
import androidx.room.Ignore

/**
 * Holds aggregate query results. Only sys, dia and pul map to columns. title is skipped by Room
 * and stays empty until set.
 */
class BloodRecord(
    @ColumnInfo(name = "sys") var sys: Int = 0,
    @ColumnInfo(name = "dia") var dia: Int = 0,
    @ColumnInfo(name = "pul") var pul: Int = 0,
    @Ignore var title: String = "",
) {
    override fun toString() = "Record(systolic=$sys, diastolic=$dia, pulse=$pul, title=$title)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BloodRecord) return false
        if (sys != other.sys) return false
        if (dia != other.dia) return false
        if (pul != other.pul) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Includes title, matching equals, so records that differ only in title hash differently.
     */
    override fun hashCode(): Int {
        var hash = sys
        hash = 31 * hash + dia
        hash = 31 * hash + pul
        hash = 31 * hash + title.hashCode()
        return hash
    }
}
