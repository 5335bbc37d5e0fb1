package profilebase

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Observer of the profile sections screens. Kind 0 downloads the file the server prepared (a
 * briefcase file, a ticket invoice); any other kind reports an error.
 */
class ProfileSectionsObserver(private val activity: Activity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val url = (value as BriefcaseFileDownloadResponse?)?.file ?: return
                val request = DownloadManager.Request(Uri.parse(url))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "briefcase")
                (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            }
            else -> AppUtils.handleApiError(activity, value as Error?, "")
        }
    }
}
