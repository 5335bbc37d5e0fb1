/*
 * Mutable body of the agenda query: search text, time-zone and date fields, and id lists for
 * tracks, speakers and custom tags; unset fields stay null.
 */
package com.torritra.models.session

class SessionRequest(
    var search: String? = null,
    var sendLiveAgenda: String? = null,
    var time_zone: String? = null,
    var timezoneUpcoming: String? = null,
    var trackDate: String? = null,
    var trackIds: List<String>? = null,
    var speakerIds: List<String>? = null,
    var customTag: List<String>? = null
)
