/*
 * Wraps a chart fragment's loadChart in a suspend call that a coroutine can run.
 */
package app.fragments.home

/**
 * One load of a trace chart: the chart and numbers of the fragment's type.
 */
class TraceLoadCoroutine(private val owner: TraceChildFragment) {
    suspend fun run() {
        owner.loadChart()
    }
}
