package com.torritra.models.session

import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.models.feeds.UserId
import com.torritra.models.login.ProfilePictures

/**
 * The main-stage item: a poll, a chat message or a question, depending on ctx.
 */
data class Meta(
    val id: String? = null,
    val userId: Any? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null,
    val eventId: Int? = null,
    val organiserId: Int? = null,
    val localCreatedAt: Long? = null,
    val pollType: String? = null,
    val pollQuestion: String? = null,
    val isShowPollReuslt: String? = null,
    val totalHits: Int? = null,
    val selectedOptions: HashMap<String, String>? = null,
    val option: ArrayList<GetOptionItem>? = null,
    val sessionPollStatusType: String? = null,
    val pollResultApi: String? = null,
    val result: String? = null,
    val message: String? = null,
    val userType: String? = null,
    val userReaction: ArrayList<Int>? = null,
    val createdAtMilli: Long? = null,
    val reactions: ArrayList<ReactionsItem>? = null,
    val mediaId: String? = null,
    val mediaProvider: String? = null,
    val mBlocks: ArrayList<MetaBlocksResponse> = ArrayList(),
    val isPinned: String? = null,
    val feedId: String? = null,
    val comment: String? = null,
    val reports: Int? = null,
    val isActive: Boolean? = null,
    val bigScreen: Boolean? = null,
    val isAnonymous: Boolean? = null,
    val likes: Int? = null,
    val answer: String? = null,
    val answeredBy: String? = null,
    val isLiked: String? = null,
    val user: UserId? = null
)
