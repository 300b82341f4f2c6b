package app.sugar

/**
 * Codes run 0..4. Each state is one object, used as a value; equality is identity.
 */
sealed class PostureState(val code: Int, val label: String) {
    object RestingState : PostureState(0, "Resting") {
    }

    object SittingState : PostureState(1, "Sitting") {
    }

    object StandingState : PostureState(2, "Standing") {
    }

    object LyingState : PostureState(3, "Lying") {
    }

    object ExerciseState : PostureState(4, "Exercise") {
    }
}
