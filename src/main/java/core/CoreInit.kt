/*
 * Preloads the settings store at start-up.
 */
package core

import util.AppSettings

/**
 * The app's core set-up, run from App.onCreate before anything reads the settings: it opens the
 * settings store, so later reads on the main thread find it loaded. Running it again does nothing
 * new.
 */
object CoreInit {
    fun init() {
        // Reading the lazy property is what builds it; the value itself is discarded.
        AppSettings.share
    }
}
