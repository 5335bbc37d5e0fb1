package com.torritra.models.statecall

import com.torritra.models.onboarding.Language
import java.io.Serializable

/**
 * The event's state: settings, tabs, features and the guest token. Stored by StateCallDao in the
 * StateCall table.
 */
data class StateCallResponse(
    val flag: String? = null,
    val leaderboardAwardText: String? = null,
    val showWebChat: String? = null,
    val isOtpLogin: String? = null,
    val eventData: List<EventDataItem?>? = null,
    val otpType: String? = null,
    val communityUrl: String? = null,
    val isNewDashboard: String? = null,
    val isPhysicalMeet: String? = null,
    val isCepEnabled: String? = null,
    val features: List<FeaturesItem?>? = null,
    val isLookingForMandatory: String? = null,
    val isIndustryMandatory: String? = null,
    val eventSettings: EventSettings? = null,
    val showWebNotification: String? = null,
    val showWebLeaderbard: String? = null,
    val mobileTab: List<MobileTabItem?>? = null,
    val eventType: String? = null,
    val communitySetting: List<CommunitySettingItem?>? = null,
    val isSsoConnected: Boolean? = null,
    val otpIdName: String? = null,
    val videoLength: String? = null,
    val memberGroup: List<MemberGroupItem?>? = null,
    val isInterestMandatory: String? = null,
    val webTab: List<WebTabItem>? = null,
    val mobileWebTab: List<WebTabItem>? = null,
    val message: String? = null,
    val showSessionTabStream: String? = null,
    val gdpr: Gdpr? = null,
    val accessToken: String? = null,
    val leaderboardAwardTitle: String? = null,
    val eventId: Int? = null,
    val eventName: String? = null,
    val isWebappMultiskinSupport: String? = null,
    val communityBanner: List<CommunityBannerItem?>? = null,
    val previewData: String? = null,
    val otpIdType: String? = null,
    val sponsorAdsData: SponsorAdsData? = null,
    val supportedLanguages: List<Language>? = null,
    val isShowOnBoardingBanners: String? = null,
    val eventAddress: EventAddress? = null
) : Serializable
