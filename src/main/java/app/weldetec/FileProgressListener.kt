package app.weldetec

import callbacks.ProgressCallback
import java.io.File
import utils.ProgressRequestBody

class FileProgressListener(
    val file: File,
    val listener: ProgressCallback?
) : ProgressRequestBody.ProgressListener {

    override fun onProgress(bytesRead: Long, contentLength: Long) {
        // Percent is taken against the file's size on disk, not contentLength; 512 of 2048 bytes
        // gives 25.
        val progress = (bytesRead * 100 / file.length()).toInt()
        listener?.onProgress(progress)
    }
}
