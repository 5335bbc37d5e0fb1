/*
 * Mutable request body with an optional agenda id and stream flag.
 */
package com.torritra.models.session

class SessionDetailRequest(
    var agenda_id: Int? = null,
    var is_stream: Boolean? = null
)
