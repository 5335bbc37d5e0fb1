/*
 * Holds a link preview's title, description, og image and its image list.
 */
package com.torritra.models.feeds

open class PreviewLinkResponse {
    var title: String? = null

    var description: String? = null

    var ogImage: String? = null

    var images: List<String>? = null
}
