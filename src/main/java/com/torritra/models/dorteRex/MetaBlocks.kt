package com.torritra.models.dorteRex

/**
 * A block of a message as it is sent: plain TEXT, or a MENTION with its meta.
 */
open class MetaBlocks(
    var type: String? = null,
    var content: String? = null,
    var meta: Meta? = null
)
