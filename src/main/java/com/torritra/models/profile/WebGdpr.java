/*
 * A Gson-mapped bean that is filled by field name, except that the terms link is read from the
 * termsConditions key. Its is-prefixed getters return String or Integer rather than boolean, so
 * callers must compare the values themselves.
 */
package com.torritra.models.profile;

import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.consentData;

/**
 * The event's GDPR options on the settings page: legal links and which opt-outs are offered (1).
 */
public class WebGdpr {
    private consentData privacyPolicy;
    /**
     * Maps the termsConditions JSON key onto this differently named field; changing the annotation
     * stops the terms link from being parsed.
     */
    @SerializedName("termsConditions")
    private consentData termsAndConditions;
    /**
     * Kept as a String, not a boolean, and isShowLegal() returns it unchanged.
     */
    private String isShowLegal;
    /**
     * Each opt-out is an Integer that stays null when its key is absent, so unboxing one directly
     * throws.
     */
    private Integer isOptOutChat;
    private Integer isOptOutMeeting;
    private Integer isOptOutAttendee;

    public WebGdpr() {
    }

    public consentData getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(consentData privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public consentData getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(consentData termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String isShowLegal() {
        return isShowLegal;
    }

    public void setShowLegal(String isShowLegal) {
        this.isShowLegal = isShowLegal;
    }

    public Integer isOptOutChat() {
        return isOptOutChat;
    }

    public void setOptOutChat(Integer isOptOutChat) {
        this.isOptOutChat = isOptOutChat;
    }

    public Integer isOptOutMeeting() {
        return isOptOutMeeting;
    }

    public void setOptOutMeeting(Integer isOptOutMeeting) {
        this.isOptOutMeeting = isOptOutMeeting;
    }

    public Integer isOptOutAttendee() {
        return isOptOutAttendee;
    }

    public void setOptOutAttendee(Integer isOptOutAttendee) {
        this.isOptOutAttendee = isOptOutAttendee;
    }
}
