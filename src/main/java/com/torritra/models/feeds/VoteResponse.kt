package com.torritra.models.feeds

/**
 * The poll after a vote: result maps an option id to its share in percent.
 */
open class VoteResponse {
    var option: ArrayList<OptionItem>? = null

    var result: HashMap<String, Double>? = null

    var totalVotes: Int? = null
}
