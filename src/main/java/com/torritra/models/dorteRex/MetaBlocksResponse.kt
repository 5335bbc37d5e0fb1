package com.torritra.models.dorteRex

import java.io.Serializable

/**
 * A block of a received message: its type (TEXT, MENTION ...), its text and, for a mention, what
 * it points at.
 */
open class MetaBlocksResponse(
    var type: String? = null,
    var content: String? = null
) : Serializable {
    var meta: MetaResponse? = null
}
