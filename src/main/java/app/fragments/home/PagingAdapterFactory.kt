package app.fragments.home

import app.core.TraceListAdapter

/**
 * Returns a new adapter on each call; lazy calls it once per fragment.
 */
object PagingAdapterFactory : kotlin.jvm.functions.Function0<TraceListAdapter> {
	override fun invoke(): TraceListAdapter {
		return  TraceListAdapter()
	}

}
