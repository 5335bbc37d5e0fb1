package com.torritra.models.image

/**
 * A signed upload URL and the file name the upload is stored under.
 */
open class UrlListsItem {
    var fileName: String? = null

    var uploadURL: String? = null

    var width: Int? = null
}
