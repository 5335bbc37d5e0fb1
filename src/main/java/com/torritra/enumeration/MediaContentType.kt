package com.torritra.enumeration

/**
 * Media types of an upload; the name is sent as it is written.
 */
enum class MediaContentType {
    Photo, video
}
