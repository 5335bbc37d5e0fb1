package app.gallery

import android.app.Activity
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.torritra.models.GalleryPicture
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Reads the device gallery for the contest post screen: how many photos or videos it holds, and
 * the newest ones by file path.
 */
class GalleryPickerViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * The number of photos (isPhoto) or videos on the device; 0 when the gallery can't be read.
     */
    fun countPictures(context: Context, isPhoto: Boolean): Int {
        val uri = if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
                ?.use { it.count } ?: 0
        } catch (e: SecurityException) {
            0
        }
    }

    /**
     * Reads the newest limit photos (isPhoto) or videos off the main thread and hands their paths
     * to callback on the main thread.
     */
    fun loadGallery(activity: Activity, limit: Int, isPhoto: Boolean, callback: GalleryPicksCallback) {
        val uri = if (isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        disposables.add(Single.fromCallable {
            val pictures = ArrayList<GalleryPicture>()
            activity.contentResolver.query(
                uri, arrayOf(MediaStore.MediaColumns.DATA), null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC"
            )?.use { cursor ->
                val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                while (cursor.moveToNext() && pictures.size < limit) {
                    pictures.add(GalleryPicture(cursor.getString(column)))
                }
            }
            pictures
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onPicks(it) }, { callback.onPicks(ArrayList()) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
