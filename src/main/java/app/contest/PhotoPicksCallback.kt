package app.contest

import app.gallery.GalleryPicksCallback
import com.torritra.models.GalleryPicture

/**
 * Puts the photos read from the gallery into the post screen's photo row.
 */
class PhotoPicksCallback(private val fragment: PostContestFragment) : GalleryPicksCallback {
    override fun onPicks(pictures: ArrayList<GalleryPicture>) {
        fragment.photoList.addAll(pictures)
        fragment.populateMediaGrid()
    }
}
