/*
 * Holds a banner's image file name and its link.
 */
package com.torritra.models.eventbanner

open class EventBannerItem {
    var imgFileName: String? = null

    var link: String? = null
}
