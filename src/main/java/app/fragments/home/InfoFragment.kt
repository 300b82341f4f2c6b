package app.fragments.home

/**
 * The Info tab: every article, blood topics first (HomeItemFragment's type 0).
 */
class InfoFragment : HomeItemFragment()
