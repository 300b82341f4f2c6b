// A stand-in for XPopup's PopupInfo (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core

/** What callers set on a popup. */
class PopupInfo {
    /** Whether a touch on the dim area outside the content dismisses the popup. */
    var isDismissOnTouchOutside: Boolean = true
}
