package com.torritra.models.session

/** type: the filter values asked for (TRACKS, SPEAKER_FILTER or FEED, the tags). */
class SessionFilterRequest(val type: String? = null)
