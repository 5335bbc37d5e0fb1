/*
 * The kind fixed at construction decides how each value is read. Kind 0 hands the file URL to the
 * system DownloadManager, and every other kind hands the value to AppUtils.handleApiError.
 */
package profilebase

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.ui.activity.profile.ProfileSectionsActivity

/**
 * Observer of the profile sections screen. Kind 0 downloads the briefcase file the server
 * prepared; any other kind reports an error.
 */
class ProfileSectionsObserver(private val activity: ProfileSectionsActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value or a null file ends the call and queues nothing; a value of any
                // other type makes the cast throw.
                val url = (value as BriefcaseFileDownloadResponse?)?.file ?: return
                // The saved name is the URL's last path segment, e.g. ".../a/notes.pdf" gives
                // notes.pdf, and "briefcase" when there is none.
                val request = DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "briefcase")
                (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
            else -> AppUtils.handleApiError(activity, value as Error?, "")
        }
    }
}
