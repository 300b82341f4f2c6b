package app.fragments.home

/**
 * The history list's count observer: it shows the list only while there are readings.
 */
typealias HistoryObserver = ListVisibilityHandler
