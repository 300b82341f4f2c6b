/*
 * Checks the three tips SugarLevel.buildResult gives for a heart rate, at the edges of each band,
 * for a man of 30, a girl of 10 and a person with no gender set. Gender and age are written to
 * AppSettings before each call, so every assertion fixes the person it tests. Each case's rates
 * sit on the edges named in its trailing comment or just below them.
 */
package heart

import androidx.core.content.edit
import app.sugar.SugarLevel
import app.util.appContext
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.AppSettings

/** The tips' bands (SugarLevel.buildResult over SugarType) at their edges, by gender and age. */
@RunWith(RobolectricTestRunner::class)
class HeartRulesTest {
    private fun tips(gender: Int, age: Int, bpm: Int): List<String> {
        // The KTX edit block applies the change, which updates the in-memory values at once, so
        // buildResult sees this person.
        AppSettings.share.edit { putInt("fnjjidfjioao", gender); putInt("opjkpiojkfa", age) }
        return SugarLevel.buildResult(bpm).run { listOf(mainTip, secondTip, remindTip) }
    }

    /**
     * Formats a string resource with its arguments, in the same way the expected tips are built.
     */
    private fun s(id: Int, vararg args: Any) = appContext.getString(id, *args)

    @Test
    fun manOf30() { // Male26: 49 / 71 / 82
        // 48 is just under the first edge, so it is slow at 99%; 49 starts the athlete band at 75%
        // and gives no reminder.
        assertEquals(listOf(s(R.string.result_slow_2), s(R.string.result_second_2_male1, 26, "99%"),
            s(R.string.result_third_slow_1)), tips(0, 30, 48))
        assertEquals(listOf(s(R.string.result_athlete1_2), s(R.string.result_second_2_male1, 26, "75%"), ""),
            tips(0, 30, 49))
        // 70, the top of that band, gets the second slow reminder.
        assertEquals(s(R.string.result_third_slow_2), tips(0, 30, 70)[2])
        // 71 opens the normal band, at 50% and with the male2 wording.
        assertEquals(listOf(s(R.string.result_normal1_1), s(R.string.result_second_2_male2, 26, "50%"),
            s(R.string.result_third_normal_1)), tips(0, 30, 71))
        assertEquals(s(R.string.result_third_normal_4), tips(0, 30, 82)[2])
        // 100 falls in the fast band, back at 99%.
        assertEquals(listOf(s(R.string.result_fast_2), s(R.string.result_second_2_male2, 26, "99%"),
            s(R.string.result_third_fast_2)), tips(0, 30, 100))
    }

    @Test
    fun girlOf10() { // Female18, under 16: 54 / 74 / 85, cut points 70 and 100
        // Below the 54 edge the reminder is the first slow one.
        assertEquals(s(R.string.result_third_slow_1), tips(1, 10, 53)[2])
        assertEquals(listOf(s(R.string.result_athlete1_2), s(R.string.result_second_2_female1, 18, "75%"),
            s(R.string.result_third_slow_2)), tips(1, 10, 69))
        assertEquals(s(R.string.result_third_normal_1), tips(1, 10, 73)[2])
        // 74 begins this girl's normal band, with the female2 wording at 50%.
        assertEquals(listOf(s(R.string.result_normal1_2), s(R.string.result_second_2_female2, 18, "50%"),
            s(R.string.result_third_normal_4)), tips(1, 10, 74))
        assertEquals(s(R.string.result_third_fast_1), tips(1, 10, 85)[2])
    }

    @Test
    fun noGenderFallsBackToGesMale() { // 50 / 71 / 82, "people" wording from age 18
        // With gender 2 the bands follow the male ones, while the wording switches to people and
        // the age shown is 18.
        assertEquals(s(R.string.result_second_2_people1, 18, "99%"), tips(2, 40, 49)[1])
        assertEquals(s(R.string.result_second_2_people2, 18, "50%"), tips(2, 40, 71)[1])
    }
}
