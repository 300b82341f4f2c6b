/*
 * The add screen's state in a ViewModel; posture, record and state all read the one postureState,
 * so every caller sees the same choice.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.blood.dao.HeartInfo
import app.sugar.Gender
import app.sugar.PostureState
import app.sugar.code2Gender
import util.AppSettings

/**
 * The add screen's state: the reading being edited (null for a new one) and the chosen posture,
 * which callers name postureState, posture or record.state (its code).
 */
class HeartViewModel : ViewModel() {
    var heartInfo: HeartInfo? = null
    var postureState: PostureState = PostureState.RestingState
    var posture: PostureState
        get() = postureState
        set(value) { postureState = value }
    val record: HeartViewModel get() = this
    val state: Int get() = postureState.code

    /**
     * Companion members are process-wide: unlockedKeys outlives any one screen and is shared by
     * all instances.
     */
    companion object {
        /** Keys (HeartAddActivity.buildCacheKey) of the results whose tips a reward unlocked. */
        val unlockedKeys = HashSet<String>()

        /**
         * Reads AppSettings on every call; the unset code -1 comes out as Gender.Other.
         */
        fun currentSelection(): Gender = AppSettings.getGenderCode().code2Gender()

        fun getInstance() = this

        val sex: Int get() = currentSelection().code
    }
}
