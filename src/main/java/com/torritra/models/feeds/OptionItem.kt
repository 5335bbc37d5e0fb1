package com.torritra.models.feeds

import java.io.Serializable

/**
 * An option of a feed poll; voters lists who chose it.
 */
open class OptionItem : Serializable {
    var id: String? = null

    var title: String? = null

    var isVote: Boolean? = null

    var voters: List<UserId>? = null
}
