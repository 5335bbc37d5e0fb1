package com.torritra.models.image

/**
 * Asks for upload URLs: extension and contentType of the file, uploadType its use.
 */
open class SignedUrlRequest {
    var extension: String? = null

    var contentType: String? = null

    var pathType: String? = null

    var uploadType: String? = null
}
