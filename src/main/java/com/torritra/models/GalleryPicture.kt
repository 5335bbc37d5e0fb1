package com.torritra.models

/**
 * A picture or video of the device gallery, by file path.
 */
open class GalleryPicture(var path: String)
