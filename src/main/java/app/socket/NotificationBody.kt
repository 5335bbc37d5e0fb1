package app.socket

/**
 * A one-to-one chat message being sent: the id it is known by and its media type (TEXT, GIF ...).
 */
class NotificationBody(
    @JvmField var dataId: String? = null,
    @JvmField var mediaType: String? = null
)
