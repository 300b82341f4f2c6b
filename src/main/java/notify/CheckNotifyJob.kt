/*
 * Runs a fresh CheckNotifyTask synchronously on the caller's thread.
 */
package notify

/**
 * The reminder check that TimerManager.TimerWorker runs: the same job as CheckNotifyTask on App's
 * timer.
 */
@Suppress("FunctionName")
fun CheckNotifyJob() {
    CheckNotifyTask().run()
}
