/*
 * A Serializable bean of eligibility settings and progress for live and on-demand viewing. Its
 * values mix types. Credit points and the live eligibility percentage are Integers, while the quiz
 * percentage, both on-demand percentages and the validity are Strings, so comparing percentages
 * means parsing the strings first. The four is-prefixed getters return Integer, not boolean, and
 * may return null.
 */
package com.torritra.models.session;

import java.io.Serializable;

/**
 * When a session's attendance counts for continuing-education credit, and how much.
 */
public class CepEligibilityData implements Serializable {
    private Integer creditPoint;
    /**
     * An Integer percentage for live viewing; its on-demand counterpart below is a String.
     */
    private Integer eligibilityPercentage;
    private String quizPercentage;
    private String onDemandEligibilityPercentage;
    private String onDemandQuizPercentage;
    private String onDemandValidity;
    private Integer isLiveEligibility;
    private Integer isOnDemandEligibility;
    /**
     * Survey state is kept separately for live and on-demand viewing.
     */
    private Integer isSurveyFilled;
    private Integer isOnDemandSurveyFilled;

    public CepEligibilityData() {
    }

    public Integer getCreditPoint() {
        return creditPoint;
    }

    public void setCreditPoint(Integer creditPoint) {
        this.creditPoint = creditPoint;
    }

    public Integer getEligibilityPercentage() {
        return eligibilityPercentage;
    }

    public void setEligibilityPercentage(Integer eligibilityPercentage) {
        this.eligibilityPercentage = eligibilityPercentage;
    }

    public String getQuizPercentage() {
        return quizPercentage;
    }

    public void setQuizPercentage(String quizPercentage) {
        this.quizPercentage = quizPercentage;
    }

    public String getOnDemandEligibilityPercentage() {
        return onDemandEligibilityPercentage;
    }

    public void setOnDemandEligibilityPercentage(String onDemandEligibilityPercentage) {
        this.onDemandEligibilityPercentage = onDemandEligibilityPercentage;
    }

    public String getOnDemandQuizPercentage() {
        return onDemandQuizPercentage;
    }

    public void setOnDemandQuizPercentage(String onDemandQuizPercentage) {
        this.onDemandQuizPercentage = onDemandQuizPercentage;
    }

    public String getOnDemandValidity() {
        return onDemandValidity;
    }

    public void setOnDemandValidity(String onDemandValidity) {
        this.onDemandValidity = onDemandValidity;
    }

    /**
     * Returns the boxed value; unboxing a null result into an int throws NullPointerException.
     */
    public Integer isLiveEligibility() {
        return isLiveEligibility;
    }

    public void setLiveEligibility(Integer isLiveEligibility) {
        this.isLiveEligibility = isLiveEligibility;
    }

    public Integer isOnDemandEligibility() {
        return isOnDemandEligibility;
    }

    public void setOnDemandEligibility(Integer isOnDemandEligibility) {
        this.isOnDemandEligibility = isOnDemandEligibility;
    }

    public Integer isSurveyFilled() {
        return isSurveyFilled;
    }

    public void setSurveyFilled(Integer isSurveyFilled) {
        this.isSurveyFilled = isSurveyFilled;
    }

    public Integer isOnDemandSurveyFilled() {
        return isOnDemandSurveyFilled;
    }

    public void setOnDemandSurveyFilled(Integer isOnDemandSurveyFilled) {
        this.isOnDemandSurveyFilled = isOnDemandSurveyFilled;
    }
}
