package app.ui.base

import app.callbacks.ProgressCallback
import app.util.FileDownloader
import java.io.File

class UploadProgressListener(private val file: File, private val progressCallback: ProgressCallback?) : FileDownloader.DownloadProgressListener {
    override fun onProgress(bytesRead: Long, totalBytes: Long) {
        // This is a percentage of the local file size, not of totalBytes: 512 of 2048 bytes gives
        // 25.
        val progress = (bytesRead * 100 / file.length()).toInt()
        progressCallback?.onProgressChanged(progress)
    }
}
