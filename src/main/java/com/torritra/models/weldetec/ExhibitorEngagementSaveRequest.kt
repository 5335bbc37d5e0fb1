/*
 * Mutable exhibitorId plus Int fields named as in ExhibitorResponse, here nullable and null by
 * default.
 */
package com.torritra.models.weldetec

class ExhibitorEngagementSaveRequest(
    var exhibitorId: Int? = null,
    var liveChat: Int? = null,
    var qna: Int? = null,
    var qnaModeration: Int? = null,
    var livePolls: Int? = null,
    var qnaAnonymous: Int? = null
)
