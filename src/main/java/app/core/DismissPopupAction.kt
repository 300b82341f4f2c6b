/*
 * Unregisters the popup's layout listener and dismisses it, swallowing any exception either step
 * throws.
 */
package app.core

class DismissPopupAction(val popup: SoftKeyboardPopup) : () -> Unit {
    override fun invoke() {
        runCatching {
            popup.contentView.viewTreeObserver.run { removeOnGlobalLayoutListener(popup) }
            popup.dismiss()
        }
    }
}
