/*
 * Maps stored gender codes to Gender objects and ages in years to SugarType age groups.
 */
package app.sugar

/**
 * The gender kept in settings (and in HeartInfo.sex) as its code: 0 Male, 1 Female, 2 None,
 * 3 Other.
 */
sealed class Gender(val code: Int, val label: String) {
    object Male : Gender(0, "Male")
    object Female : Gender(1, "Female")
    object None : Gender(2, "None")
    object Other : Gender(3, "Other")
}

/**
 * Any other code, including -1 from an unset setting, becomes Other.
 */
fun Int.code2Gender(): Gender = when (this) {
    Gender.Male.code -> Gender.Male
    Gender.Female.code -> Gender.Female
    Gender.None.code -> Gender.None
    else -> Gender.Other
}

/** The SugarType age group of an age: 0 up to 25, then 26-35, 36-45, 46-55, 56-65 and 66 up. */
fun Int.ageToSugarGroup(): Int = when {
    // Bounds are inclusive: 25 gives 0, 26 gives 1, and 66 or more gives 5.
    this <= 25 -> 0
    this <= 35 -> 1
    this <= 45 -> 2
    this <= 55 -> 3
    this <= 65 -> 4
    else -> 5
}
