package core

/** The first age of a SugarType age group, as the tips name it ("aged 26+"); 18 for any other. */
fun Int.ageToBegin(): Int = intArrayOf(18, 26, 36, 46, 56, 66).getOrElse(this) { 18 }
