package app.sugar

/**
 * Sealed, so every section is a subclass in this package and module.
 */
sealed class InfoSection(val items: List<InfoItem>)
