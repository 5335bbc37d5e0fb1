package app.ui.sort

/**
 * Told the sort chosen in a sort sheet: on the people pages 0 most recent, 1 by name, 3 by
 * category; for questions 1 most recent, 0 most upvoted.
 */
fun interface SortSelectionListener {
    fun onSortSelected(sortValue: Int)
}
