/*
 * Each constant pairs a gender code and an age group index with three resting heart-rate
 * thresholds.
 */
package model

import app.sugar.Gender

/**
 * Resting heart-rate bands per gender and age group (Int.ageToSugarGroup): below lowLimit is
 * slower than almost everyone, midLimit is about the middle, highLimit starts the highest quarter.
 * GesMale and GesFemale (group -1) are the fallbacks for a pair with no entry.
 */
enum class SugarType(
    val genderCode: Int,
    val ageGroup: Int,
    val lowLimit: Int,
    val midLimit: Int,
    val highLimit: Int
) {
    /**
     * Example: a 30-year-old man falls in group 1, so Male26 applies: below 49 is low, about 71 is
     * the middle, and 82 and up is the top quarter.
     */
    Male18(Gender.Male.code, 0, 49, 70, 82),
    Male26(Gender.Male.code, 1, 49, 71, 82),
    Male36(Gender.Male.code, 2, 50, 71, 83),
    Male46(Gender.Male.code, 3, 50, 72, 84),
    Male56(Gender.Male.code, 4, 51, 72, 82),
    Male66(Gender.Male.code, 5, 50, 70, 80),
    Female18(Gender.Female.code, 0, 54, 74, 85),
    Female26(Gender.Female.code, 1, 54, 73, 83),
    Female36(Gender.Female.code, 2, 54, 74, 85),
    Female46(Gender.Female.code, 3, 54, 74, 84),
    Female56(Gender.Female.code, 4, 54, 74, 84),
    Female66(Gender.Female.code, 5, 54, 73, 85),
    /**
     * ageToSugarGroup only yields 0 to 5, so no age reaches these group -1 rows through its group
     * index.
     */
    GesMale(Gender.Male.code, -1, 50, 71, 82),
    GesFemale(Gender.Female.code, -1, 54, 74, 84)
}
