/*
 * Defines three fixed sugar levels as colour-and-label pairs and builds a three-part text tip for
 * one sugar reading. buildResult first picks a SugarType row for the saved gender code and age
 * group. It then compares the reading against that row's lowLimit, midLimit and highLimit, plus
 * fixed cut-offs of 60 or 70 and 100. Each band chooses a first line, using the reading's
 * remainder mod 4; a second line, worded by gender and filled with the age group start and a
 * percentage; and a third line. All text comes from appContext and every input comes from
 * AppSettings, so both must be ready before buildResult runs, and buildResult itself uses none of
 * the three level objects.
 */
package app.sugar

import com.bloodpressuredail.bloodpressuredail.R
import core.ageToBegin
import app.util.appContext
import model.SugarType
import util.AppSettings

/**
 * Each level pairs a resolved colour int (color) with a localized label. Both are read from
 * appContext when the object is first used, so appContext must be set before then. The values then
 * stay fixed for the life of the process, even if the locale changes later.
 */
sealed class SugarLevel(val color: Int, val label: String) {

    object Slow : SugarLevel(
        appContext.getColor(R.color.sugar_level2),
        appContext.getString(R.string.slow)
    )

    object Normal : SugarLevel(
        appContext.getColor(R.color.sugar_level1),
        appContext.getString(R.string.normal)
    )

    object Fast : SugarLevel(
        appContext.getColor(R.color.sugar_level4),
        appContext.getString(R.string.fast)
    )

    /**
     * Holds the result builder, which is called on SugarLevel itself and takes everything except
     * the reading from AppSettings rather than from an instance or a parameter.
     */
    companion object {

        /**
         * Returns the tip for one reading. Nothing here is random: with unchanged settings and
         * locale, the same reading always yields the same three lines, because every choice comes
         * from the type limits, the fixed cut-offs and sugar % 4.
         */
        fun buildResult(sugar: Int): HeartTip {
            // No entry for the user's gender and age group: female users get GesFemale, everyone else GesMale
            val type = SugarType.entries.firstOrNull { it.genderCode == AppSettings.getGenderCode() && it.ageGroup == AppSettings.getAge().ageToSugarGroup() }
                ?: when (AppSettings.getGenderCode()) {
                    Gender.Female.code -> SugarType.GesFemale
                    Gender.Male.code -> SugarType.GesMale
                    else -> SugarType.GesMale
                }
            // These are declared without values and assigned once on every path below. The
            // assignments sit inside also blocks, which Kotlin accepts for a val because also is
            // inline and runs its lambda exactly once. The compiler rejects any path that leaves
            // one unassigned or sets it twice, so a new branch must set all three.
            val first: String
            val second: String
            val third: String
            // Below the type's lowLimit, neither the age nor the fixed cut-offs are consulted.
            // This branch wins first, even for users under 16.
            if (sugar < type.lowLimit) {
                run {
                    // sugar % 4 acts as a two-way pick between wordings: 67 % 4 is 3 and gives
                    // result_slow_1, while 68 % 4 is 0 and gives result_slow_2. Kotlin keeps the
                    // sign of the dividend, so a negative reading gives a remainder of 0 or below
                    // and always takes result_slow_2.
                    if (sugar % 4 == 3) appContext.getString(R.string.result_slow_1)
                    else appContext.getString(
                        R.string.result_slow_2
                    )
                }.also {
                    first = it
                }
                run {
                    // The gender code is mapped through code2Gender and matched against Male and
                    // Female, and any other result uses the people wording. Every second-line
                    // string takes two format arguments, the start of the type's age group and a
                    // percentage text, which is 99% here.
                    when (AppSettings.getGenderCode().code2Gender()) {
                        Gender.Male -> appContext.getString(
                            R.string.result_second_2_male1,
                            type.ageGroup.ageToBegin(),
                            "99%"
                        )

                        Gender.Female -> appContext.getString(
                            R.string.result_second_2_female1,
                            type.ageGroup.ageToBegin(),
                            "99%"
                        )

                        else -> appContext.getString(
                            R.string.result_second_2_people1,
                            type.ageGroup.ageToBegin(),
                            "99%"
                        )
                    }
                }.also {
                    second = it
                }
                // The low branch always ends with result_third_slow_1, whatever the gender.
                third = appContext.getString(R.string.result_third_slow_1)
            } else when {
                // Reached only when sugar is at least type.lowLimit. From here the first fixed
                // cut-off depends on age: 70 below 16 and 60 otherwise. The first line and the
                // second and third lines are chosen by two separate when blocks over the same
                // reading.
                AppSettings.getAge() < 16 -> {
                    // First line for users under 16: three bands split at 70 and 100, set by fixed
                    // numbers and not by the type limits.
                    when {
                        sugar < 70 -> {
                            if (sugar % 4 == 3) appContext.getString(R.string.result_athlete1_1)
                            else appContext.getString(R.string.result_athlete1_2)
                        }

                        sugar < 100 -> {
                            // The middle band spreads over four wordings by remainder: 87 gives
                            // result_normal1_1, 86 gives result_normal1_2, 85 gives
                            // result_normal2_1 and 84 gives result_normal3_1.
                            when (sugar % 4) {
                                3 -> appContext.getString(R.string.result_normal1_1)
                                    2 -> appContext.getString(R.string.result_normal1_2)
                                    1 -> appContext.getString(R.string.result_normal2_1)
                                    else -> {
                                        appContext.getString(R.string.result_normal3_1)
                                        }
                            }
                        }

                        else -> {
                            // Readings of 100 and above get result_fast_1 or result_fast_2 by the
                            // same remainder-3 rule as the slow band.
                            if (sugar % 4 == 3) appContext.getString(R.string.result_fast_1)
                            else appContext.getString(R.string.result_fast_2)
                        }
                    }.also {
                        first = it
                    }

                    when {
                        // Second and third lines for users under 16. The bands are tested top to
                        // bottom, so the fixed 70 cut-off is checked before midLimit and
                        // highLimit, and each later band only sees readings the earlier ones let
                        // through. For example, a reading of 65 at or above lowLimit lands here
                        // with 75% and result_third_slow_2.
                        sugar < 70 ->{
                            when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                            appContext.getString(R.string.result_second_2_male1, type.ageGroup.ageToBegin(), "75%")
                                    }

                                    Gender.Female -> {
                                        appContext.getString(R.string.result_second_2_female1, type.ageGroup.ageToBegin(), "75%")
                                    }

                                    else -> {
                                        appContext.getString(R.string.result_second_2_people1, type.ageGroup.ageToBegin(), "75%")
                                    }
                            }.also {
                                third = appContext.getString(R.string.result_third_slow_2)
                                second = it
                            }
                        }
                        // Readings of at least 70 but below midLimit keep the first-variant
                        // wordings (male1, female1, people1) with 50%, and the third line is
                        // result_third_normal_1.
                        sugar < type.midLimit ->{
                            when (AppSettings.getGenderCode().code2Gender()) {
                                Gender.Male -> {
                                    appContext.getString(
                                        R.string.result_second_2_male1,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }

                                Gender.Female -> {
                                    appContext.getString(
                                        R.string.result_second_2_female1,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }

                                else -> {
                                    appContext.getString(
                                        R.string.result_second_2_people1,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }
                            }.also {
                                third = appContext.getString(R.string.result_third_normal_1)
                                second = it
                            }
                        }
                        // From midLimit up to below highLimit, the wording switches to the second
                        // variants (male2, female2, people2), still with 50%, and the third line
                        // is result_third_normal_4.
                        sugar < type.highLimit ->{
                            when (AppSettings.getGenderCode().code2Gender()) {
                                Gender.Male -> {
                                    appContext.getString(
                                        R.string.result_second_2_male2,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }

                                Gender.Female -> {
                                    appContext.getString(
                                        R.string.result_second_2_female2,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }

                                else -> {
                                    appContext.getString(
                                        R.string.result_second_2_people2,
                                        type.ageGroup.ageToBegin(),
                                        "50%"
                                    )
                                }
                            }.also {
                                third = appContext.getString(R.string.result_third_normal_4)
                                second = it
                            }
                        }
                        // Reached only for readings at or above highLimit and below 100. It uses
                        // the second variants with 75% and result_third_fast_1.
                        sugar < 100 -> {
                            when (AppSettings.getGenderCode().code2Gender()) {
                                Gender.Male -> {
                                    appContext.getString(
                                        R.string.result_second_2_male2,
                                        type.ageGroup.ageToBegin(),
                                        "75%"
                                    )
                                }

                                Gender.Female -> {
                                    appContext.getString(
                                        R.string.result_second_2_female2,
                                        type.ageGroup.ageToBegin(),
                                        "75%"
                                    )
                                }

                                else -> {
                                    appContext.getString(
                                        R.string.result_second_2_people2,
                                        type.ageGroup.ageToBegin(),
                                        "75%"
                                    )
                                }
                            }.also {
                                third = appContext.getString(R.string.result_third_fast_1)
                                second = it
                            }
                        }
                        else -> {
                            // Everything left is at or above both highLimit and 100, and it gets
                            // the second variants with 99% and result_third_fast_2.
                            when (AppSettings.getGenderCode().code2Gender()) {
                                Gender.Male -> {
                                    appContext.getString(
                                        R.string.result_second_2_male2,
                                        type.ageGroup.ageToBegin(),
                                        "99%"
                                    )
                                }

                                Gender.Female -> {
                                    appContext.getString(
                                        R.string.result_second_2_female2,
                                        type.ageGroup.ageToBegin(),
                                        "99%"
                                    )
                                }

                                else -> {
                                    appContext.getString(
                                        R.string.result_second_2_people2,
                                        type.ageGroup.ageToBegin(),
                                        "99%"
                                    )
                                }
                            }.also {
                                third = appContext.getString(R.string.result_third_fast_2)
                                second = it
                            }
                        }
                    }
                }

                else -> {
                    // First line for users aged 16 and up. This is like the under-16 table but
                    // split at 60, and its middle band has only two wordings: result_normal1_1 for
                    // remainder 3 and result_normal1_2 otherwise.
                    when {
                        sugar < 60 -> {
                            if (sugar % 4 == 3) appContext.getString(R.string.result_athlete1_1)
                            else appContext.getString(R.string.result_athlete1_2)
                        }

                        sugar < 100 -> {
                            if (sugar % 4 == 3) appContext.getString(R.string.result_normal1_1)
                            else appContext.getString(R.string.result_normal1_2)
                        }

                        else -> {
                            if (sugar % 4 == 3) appContext.getString(R.string.result_fast_1)
                            else appContext.getString(R.string.result_fast_2)
                        }
                    }.also {
                        first = it
                    }

                    when {
                        // Second and third lines for users aged 16 and up. The bands, variants and
                        // percentages match the under-16 table, with 60 in place of 70. Each third
                        // line here sits one band lower than in that table: slow_2 with midLimit,
                        // normal_1 with highLimit and normal_4 below 100, while the top band keeps
                        // fast_2.
                        sugar < 60 ->{
                                when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                        appContext.getString(R.string.result_second_2_male1, type.ageGroup.ageToBegin(), "75%")
                                    }

                                    Gender.Female -> {
                                        appContext.getString(R.string.result_second_2_female1, type.ageGroup.ageToBegin(), "75%")
                                    }

                                    else -> {
                                        appContext.getString(R.string.result_second_2_people1, type.ageGroup.ageToBegin(), "75%")
                                    }
                                }.also {
                                    // Only this branch sets third to an empty string instead of a
                                    // resource, so readings from lowLimit up to below 60 get a tip
                                    // whose third part has no text.
                                    third = ""
                                    second = it
                                }
                            }
                        sugar < type.midLimit -> {
                                // In the adult branches third is set before the when that builds
                                // second. The two lines do not depend on each other, so this order
                                // changes nothing, and each val still gets exactly one assignment.
                                third = appContext.getString(R.string.result_third_slow_2)

                                when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                        appContext.getString(
                                            R.string.result_second_2_male1,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }

                                    Gender.Female -> {
                                        appContext.getString(
                                            R.string.result_second_2_female1,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }

                                    else -> {
                                        appContext.getString(
                                            R.string.result_second_2_people1,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }
                                }.also {
                                    second = it
                                }
                            }
                        // From midLimit up to below highLimit, this uses the second variants with
                        // 50% and result_third_normal_1.
                        sugar < type.highLimit -> {
                                third = appContext.getString(R.string.result_third_normal_1)

                                when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                        appContext.getString(
                                            R.string.result_second_2_male2,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }

                                    Gender.Female -> {
                                        appContext.getString(
                                            R.string.result_second_2_female2,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }

                                    else -> {
                                        appContext.getString(
                                            R.string.result_second_2_people2,
                                            type.ageGroup.ageToBegin(),
                                            "50%"
                                        )
                                    }
                                }.also {
                                    second = it
                                }
                            }
                        // Reached only at or above highLimit and below 100, with 75% and
                        // result_third_normal_4.
                        sugar < 100 -> {
                                third = appContext.getString(R.string.result_third_normal_4)
                                when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                        appContext.getString(
                                            R.string.result_second_2_male2,
                                            type.ageGroup.ageToBegin(),
                                            "75%"
                                        )
                                    }

                                    Gender.Female -> {
                                        appContext.getString(
                                            R.string.result_second_2_female2,
                                            type.ageGroup.ageToBegin(),
                                            "75%"
                                        )
                                    }

                                    else -> {
                                        appContext.getString(
                                            R.string.result_second_2_people2,
                                            type.ageGroup.ageToBegin(),
                                            "75%"
                                        )
                                    }
                                }.also {
                                    second = it
                                }
                            }
                        else -> {
                                // The top band, at or above both highLimit and 100, uses 99% and
                                // result_third_fast_2, the same pair the under-16 table gives its
                                // top band.
                                third = appContext.getString(R.string.result_third_fast_2)
                                when (AppSettings.getGenderCode().code2Gender()) {
                                    Gender.Male -> {
                                        appContext.getString(
                                            R.string.result_second_2_male2,
                                            type.ageGroup.ageToBegin(),
                                            "99%"
                                        )
                                    }

                                    Gender.Female -> {
                                        appContext.getString(
                                            R.string.result_second_2_female2,
                                            type.ageGroup.ageToBegin(),
                                            "99%"
                                        )
                                    }

                                    else -> {
                                        appContext.getString(
                                            R.string.result_second_2_people2,
                                            type.ageGroup.ageToBegin(),
                                            "99%"
                                        )
                                    }
                                }.also {
                                    second = it
                                }
                            }
                        }
                    }
                }

            // The three lines are passed to HeartTip by position, in the order first, second,
            // third.
            return HeartTip(
                first,
                second,
                third
            )
        }
    }
}
