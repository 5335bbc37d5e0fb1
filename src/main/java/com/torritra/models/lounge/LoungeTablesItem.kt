package com.torritra.models.lounge

import java.io.Serializable

/**
 * A lounge table and the users seated at it; passed in a Bundle.
 */
open class LoungeTablesItem : Serializable {
    var id: String? = null

    var sourceId: Int = 0

    var tableName: String? = null

    var tableType: String? = null

    var topic: String? = null

    var loungeImage: String? = null

    var capacity: String? = null

    val channelUsers: ArrayList<ChannelUsersItem>? = null
}
