package com.torritra.models.userinteraction

/**
 * Body of the interaction calls: room, lounge, session, meeting and note actions.
 */
class UserInteractionRequest(
    var action: String? = null,
    var accept: String? = null,
    var agendaId: Int? = null,
    var featureType: List<HashMap<String, Any>>? = null,
    var loungeChannelId: String? = null,
    var loungeChannelUserId: String? = null,
    var sourceId: String? = null,
    var roomId: String? = null,
    var roomChannelId: String? = null,
    var requestUserId: String? = null,
    var targetId: String? = null,
    var meeting_id: String? = null,
    var webinarId: String? = null,
    var noted_id: String? = null,
    var note_type: String? = null,
    var target: String? = null
)
