package com.torritra.analytics

/**
 * Names used when logging analytics events: where an event goes (mode), what was done (action),
 * whose page it was (type) and which social link was opened.
 */
class AnalyticsEnum {
    enum class AnalyticsModeEnum {
        AMPLITUDE, TORRITRA
    }

    enum class TorritraAnalyticsActionEnum {
        CTA_CLICK, EMAIL_ID, RECEPTION_BANNER, PDFDOWNLOAD, PRODUCT_VIDEO_VIEW, PRODUCT_VIEW, SOCIAL_LINK
    }

    enum class TorritraAnalyticsTypeEnum {
        ATTENDEE, EXHIBITOR, SPEAKER
    }

    enum class TorritraSocialAccountsEnum {
        FACEBOOK, INSTAGRAM, LINKEDIN, TWITTER, WEBSITE, WHATSAPP
    }
}
