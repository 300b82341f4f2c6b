package app.sugar

/**
 * One heart article: its title, its header image and its paragraphs.
 */
class InfoSection(val title: Int, val headerImage: Int, val items: List<InfoItem>)
