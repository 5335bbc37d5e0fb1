package app.socket

/**
 * File names of a profile picture in a socket message.
 */
class ImageUrls(
    var thumb: String? = null,
    var original: String? = null
)
