package app.util

import android.content.Context
import android.net.Uri

/**
 * Turns a picked content Uri into a file path the upload can read: the file is copied into the
 * app's cache (AppUtils.copyUriToCache). getPath, resolve and resolvePath are the names its
 * callers use.
 */
object FilePathResolver {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String = AppUtils.copyUriToCache(context, uri)

    @JvmStatic
    fun resolve(context: Context, uri: Uri): String = getPath(context, uri)

    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String = getPath(context, uri)
}
