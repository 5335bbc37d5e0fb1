package com.torritra.models.session

import java.io.Serializable

/**
 * A session's details; also kept in the AgendaInfo table.
 */
data class AgendaInfo(
    val id: Int? = null,
    val type: String? = null,
    val description: String? = null,
    val location: String? = null,
    val trackName: String? = null,
    val tags: String? = null,
    val agendaImage: String? = null,
    val startTimeMilli: String? = null,
    val endTimeMilli: String? = null,
    val registrationStartTimeMilli: String? = null,
    val registrationEndTimeMilli: String? = null,
    val playerTypeId: String? = null,
    val playerMetaTypeId: String? = null,
    val streamTypeId: Int? = null,
    val streamLink: String? = null,
    val streamRecordingLink: String? = null,
    val preRecordedLiveM3u8Link: String? = null,
    val webinarId: String? = null,
    val webinarHostId: Int? = null,
    val isStream: String? = null,
    val isSelfHosted: String? = null,
    val isFeatured: String? = null,
    var isInMySchedule: String? = null,
    val isLetUnregister: String? = null,
    val isAttendeeRegistration: String? = null,
    val isRegistrationStatusOpen: Int? = null,
    val isWaitlistRegistration: String? = null,
    val isWaitlistAfterLimit: String? = null,
    val isChatTagging: Boolean? = null,
    val isRating: Int? = null,
    val userRating: Int? = null,
    val isCepEnabled: Boolean? = null,
    val isEngagementOptionAvailable: Boolean = false,
    val cepEligibilityData: CepEligibilityData? = null,
    val multipleFile: List<MultipleFileItemDetail>? = null
) : Serializable
