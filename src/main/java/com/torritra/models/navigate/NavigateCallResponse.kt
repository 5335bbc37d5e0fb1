package com.torritra.models.navigate

/**
 * The signed-in user's view of the event: profile, role, partner booth and permissions.
 */
data class NavigateCallResponse(
    val userRole: String? = null,
    val isChatEnabled: Boolean? = null,
    val isGeneralSurveyVisible: Boolean? = null,
    val isRegisterByTicketPurchase: Boolean? = null,
    val profile: Profile? = null,
    val partnerDetails: PartnerDetails? = null,
    val communityFunctionality: CommunityFunctionality? = null,
    val meeting: Map<String, List<GroupPermission>>? = null,
    val messaging: Map<String, List<GroupPermission>>? = null,
    val viewProfile: Map<String, List<GroupPermission>>? = null
)
