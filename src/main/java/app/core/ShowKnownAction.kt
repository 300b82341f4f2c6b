/*
 * Launches the tapped item's screen right away. When BottomDialog.shouldShowRating() is true, it
 * instead shows the adapter's shared dialog and launches the screen from that dialog's dismiss
 * callback.
 */
package app.core

import android.daily.blood.pressure.dialog.BottomDialog

class ShowKnownAction(
    val adapter: InfoAdapter,
    val type: Int,
    val index: Int,
    val title: String,
    val image: Int
) : () -> Unit {
    override fun invoke() {
        val onDismiss = LaunchKnownAction(type, index, title, image)
        if (BottomDialog.shouldShowRating()) {
            adapter.dialogLazy.value.apply {
                onDismissCallback = onDismiss
                show()
            }
        } else {
            onDismiss.invoke()
        }
    }
}
