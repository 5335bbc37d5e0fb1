package com.torritra.models.dorteRex

/**
 * What a mention points at: c is its context (AGENDA, ROOM ...) and cId the id within it.
 */
open class Meta(
    var c: String? = null,
    var cId: String? = null
)
