package app.ui.adapters

/** Told by a paged list adapter that its last row came on screen, so the next page can be asked for. */
interface LoadMore {
    fun onLoadMore()
}
