package app.sugar

/**
 * Codes run 0..4. Constructors stay public and these are not data classes, so equality is
 * identity; compare by code or type rather than against instance.
 */
sealed class PostureState(val code: Int, val label: String) {
    class RestingState : PostureState(0, "Resting") {
        companion object {
            val instance: RestingState = RestingState()
        }
    }

    class SittingState : PostureState(1, "Sitting") {
        companion object {
            val instance: SittingState = SittingState()
        }
    }

    class StandingState : PostureState(2, "Standing") {
        companion object {
            val instance: StandingState = StandingState()
        }
    }

    class LyingState : PostureState(3, "Lying") {
        companion object {
            val instance: LyingState = LyingState()
        }
    }

    class ExerciseState : PostureState(4, "Exercise") {
        companion object {
            val instance: ExerciseState = ExerciseState()
        }
    }
}
