package app.contest

import app.gallery.GalleryPicksCallback
import com.torritra.models.GalleryPicture

/**
 * Puts the videos read from the gallery into the post screen's video row.
 */
class VideoPicksCallback(private val fragment: PostContestFragment) : GalleryPicksCallback {
    override fun onPicks(pictures: ArrayList<GalleryPicture>) {
        fragment.videoList.addAll(pictures)
        fragment.populateMediaGrid()
    }
}
