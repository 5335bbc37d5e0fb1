package app.contest

import app.callbacks.ProgressCallback
import app.util.FileDownloader
import java.io.File

/**
 * Reports the upload progress of a contest file as a percentage of the file's size on disk.
 */
class FileUploadProgressCallback(private val file: File, private val progressCallback: ProgressCallback?) :
    FileDownloader.DownloadProgressListener {
    override fun onProgress(bytesRead: Long, totalBytes: Long) {
        val progress = (bytesRead * 100 / file.length()).toInt()
        progressCallback?.onProgressChanged(progress)
    }
}
