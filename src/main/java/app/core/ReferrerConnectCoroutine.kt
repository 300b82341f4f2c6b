/*
 * Turns the callback-based Install Referrer connection into one suspending call: connect builds a
 * client on App.instance, starts its connection and suspends until ReferrerStateListener answers.
 * The listener resumes with the referrer details on OK and with null on every other outcome, then
 * ends the client's connection.
 */
package app.core

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import android.daily.blood.pressure.app.App

/***
 * 利用协程连接 InstallReferer
 */
suspend fun connect(): ReferrerDetails? =
    suspendCancellableCoroutine { continuation: CancellableContinuation<ReferrerDetails?> ->
        InstallReferrerClient.newBuilder(App.instance).build().apply {
            startConnection(ReferrerStateListener(this, continuation))
        }
    }

/***
 * 利用协程接收 InstallReferer
 */
private class ReferrerStateListener(
    private val client: InstallReferrerClient,
    private val continuation: CancellableContinuation<ReferrerDetails?>
) : InstallReferrerStateListener {
    /**
     * Every outcome passes through here, so the connection is ended right after the single answer.
     */
    private fun deliverDetails(details: ReferrerDetails?) {
        continuation.runCatching {
            // isActive is false once the coroutine has been resumed or cancelled, so a later
            // callback, such as a disconnect after a successful setup, does not resume it again.
            if (isActive) resume(details)
        }
        client.runCatching {
            endConnection()
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // A failure while reading the referrer is caught so it never escapes the client callback,
        // and answers with no details.
        runCatching {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    deliverDetails(client.installReferrer)
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    deliverDetails(null)
                }
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    deliverDetails(null)
                }
                else -> deliverDetails(null)
            }
        }.onFailure { deliverDetails(null) }
    }

    override fun onInstallReferrerServiceDisconnected() {
        deliverDetails(null)
    }
}
