package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.login.ProfilePictures
import java.io.Serializable

/**
 * A post of the event feed, as kept in the feedsItem table. mBlocks holds the mentions of its
 * text; position is its place in the list on the device.
 */
open class FeedsItem(
    var feedType: String? = null
) : Serializable {
    var id: String = ""

    var userId: UserId? = null

    var info: String? = null

    var title: String? = null

    var description: String? = null

    var imageUrl: String? = null

    var video: String? = null

    var introType: String? = null

    var feedIntroductionTemplate: String? = null

    var likeCount: Int? = null

    var commentCount: Int? = null

    var isLiked: Boolean? = null

    var interested: ArrayList<UserId>? = null

    var isIntrested: String? = null

    var pollQuestion: String? = null

    var pollType: String? = null

    var pollEndMilli: Long? = null

    var option: ArrayList<OptionItem>? = null

    var result: HashMap<String, Double>? = null

    var totalVotes: Int? = null

    var localCreatedAt: Long? = null

    var position: Int? = null

    var mBlocks: ArrayList<MetaBlocksResponse> = ArrayList()

    var isTemplateType: String? = null

    var image: ProfilePictures? = null
}
