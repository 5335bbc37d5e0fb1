package com.torritra.models.statecall

/**
 * Body of the state call (platformNew/web-state-new), sent at app start.
 */
class StateCallRequest(
    var source: String? = null,
    var event_id: Int? = null,
    var app_version: String? = null,
    var device_type: String? = null,
    var language: Int? = null
)
