package app.util

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

/**
 * Request body that streams a file to its upload URL and reports the bytes sent so far to a
 * progress listener. upload sets the file, its size and the listener before the body is sent.
 */
class FileDownloader : RequestBody() {

    /**
     * The file's uri and its size in bytes.
     */
    class UploadProgressInfo(val uri: Uri, val length: Long)

    interface DownloadProgressListener {
        fun onProgress(bytesRead: Long, totalBytes: Long)
    }

    private var file: File? = null
    private var info: UploadProgressInfo? = null
    private var listener: DownloadProgressListener? = null
    private var mediaType: MediaType? = null

    fun upload(context: Context, info: UploadProgressInfo, listener: DownloadProgressListener, file: File) {
        this.info = info
        this.listener = listener
        this.file = file
        mediaType = context.contentResolver.getType(info.uri)?.toMediaTypeOrNull()
            ?: AppUtils.getMimeType(file.path)?.toMediaTypeOrNull()
    }

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = info?.length ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var sent = 0L
        val buffer = ByteArray(8192)
        file?.inputStream()?.use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                sent += read
                listener?.onProgress(sent, total)
            }
        }
    }
}
