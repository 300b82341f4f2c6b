/*
 * A click listener that does nothing and only takes the click.
 */
package app.fragments.home

import android.view.View

/**
 * A chart bar's click: it only takes the click, so a tap on a bar does not fall through to the
 * views behind it.
 */
class ItemClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
