/*
 * Puts a chosen posture on the activity's view model and shows its label in the state field,
 * without calling updateState as the age and gender actions do.
 */
package android.daily.blood.pressure.activity

import app.sugar.PostureState

class PostureSaveAction(val activity: HeartAddActivity) : (PostureState) -> Unit {
    override fun invoke(posture: PostureState) {
        val viewModel = activity.viewModel
        // Posture stays on the view model and is not written to settings.
        viewModel.posture = posture
        activity.binding.state.setText(posture.label)
    }

}
