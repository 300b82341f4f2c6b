/*
 * Builds a new TraceListAdapter each time it is invoked.
 */
package app.fragments.home

import app.core.TraceListAdapter

object PagingAdapterFactory : () -> TraceListAdapter {
	override fun invoke(): TraceListAdapter {
		return  TraceListAdapter()
	}

}
