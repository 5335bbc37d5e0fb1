package com.torritra.models.tagging

/**
 * Asks what a tag points at: its context (c) and id (cId).
 */
class HoverRequest(
    var c: String? = null,
    var cId: String? = null
)
