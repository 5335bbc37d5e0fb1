package com.torritra.enumeration

/**
 * Kinds of feed posts; the name is the feedType sent to and read from the server.
 */
enum class FeedType {
    DISCUSSION, INTRO, LINKS, PHOTO, POLLS, VIDEO, HEADER
}
