package com.torritra.enumeration

/**
 * Session kinds and the ids the server uses for players, stream types and self-hosted videos.
 */
class SessionEnum {
    enum class SessionType {
        JOIN, WATCH, INPERSON
    }

    enum class SessionLiveStreamVideoType {
        YOUTUBE, VIMEO, M3U8, PRE_RECORD, IBM_URL, VIDEO_META_IFRAME, EPITOME
    }

    enum class PlayerTypeId(val id: String) {
        IBM("4")
    }

    enum class StreamTypeId(val id: Int) {
        IBM(7)
    }

    enum class PlayerMetaTypeId(val id: String) {
        STREAM_LINK("1"),
        PLAYER_META_DATA("2")
    }

    enum class SessionSelfHostType(val value: String) {
        MUX("1"),
        YOUTUBE_VIMEO("2"),
        ZOOM_WEBINAR("3")
    }
}
