/*
 * Checks that connect() answers null, neither hanging nor throwing, when the referrer service is
 * installed but binding to it throws. The package manager is given a package that holds the
 * service, and the application's shadow makes every bind throw. withTimeout turns an answer that
 * never comes into a failed run after 5 s.
 */
package app.core

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferrerTest {
    /** A setup code the listener has no branch of its own for (here no right to bind) still answers: no details. */
    @Test
    fun setupErrorAnswersWithNoDetails() {
        val app = RuntimeEnvironment.getApplication()
        val store = ServiceInfo().apply {
            packageName = "com.android.vending"
            name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
        }
        // The package and its service are registered so that the service the connection looks for
        // is present, and the failure comes from the bind itself.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            applicationInfo = store.applicationInfo
            longVersionCode = 80837300
            services = arrayOf(store)
        })
        // From here on, every bindService call on the application throws this SecurityException.
        shadowOf(app).setThrowInBindService(SecurityException())
        // withTimeout throws once 5000 ms pass without an answer, so a listener that never calls
        // back fails the run instead of stalling it.
        assertNull(runBlocking { withTimeout(5000) { connect() } })
    }
}
