package com.torritra.models.dorteRex

/**
 * A poll of a session or booth. selectedOptions maps an option id to "YES" or "NO".
 */
open class PollListItem(
    var localCreatedAt: Long? = null,
    var moduleType: String? = null,
    var pollType: String? = null,
    var isShowPollReuslt: String? = null,
    var isActive: String? = null,
    var eventId: Int? = null,
    var pollStatus: String? = null,
    var totalHits: Int? = null,
    var organiserId: Int? = null,
    var selectedOptions: HashMap<String, String>? = null,
    var pollId: String? = null,
    var pollQuestion: String? = null,
    var moduleId: String? = null,
    var option: ArrayList<GetOptionItem>? = null,
    var sessionPollStatusType: String? = null,
    var pollResultApi: String? = null,
    var optionVotes: Map<Any?, Any?>? = null,
    var result: String? = null
)
