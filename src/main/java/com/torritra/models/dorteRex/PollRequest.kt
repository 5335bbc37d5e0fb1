package com.torritra.models.dorteRex

/**
 * Body of the poll calls: listing a module's polls (page), voting (pollId, optionId), acting on a
 * poll (action) and creating one (pollQuestion, option).
 */
open class PollRequest {
    var moduleId: String? = null

    var moduleType: String? = null

    var pollId: String? = null

    var optionId: String? = null

    var action: String? = null

    var pollQuestion: String? = null

    var pollType: String? = null

    var option: ArrayList<GetOptionItem>? = null

    var current_page: Int? = null

    var limit: Int? = null
}
