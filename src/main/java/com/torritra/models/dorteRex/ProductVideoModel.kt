/*
 * Holds a product video's type, links, caption and thumbnail.
 */
package com.torritra.models.dorteRex

open class ProductVideoModel {
    var type: String? = null

    var link: String? = null

    var youtube_link: String? = null

    var caption: String? = null

    var thumb: String? = null
}
