package app.gallery

import com.torritra.models.GalleryPicture

/**
 * Told the photos or videos read from the device gallery.
 */
interface GalleryPicksCallback {
    fun onPicks(pictures: ArrayList<GalleryPicture>)
}
