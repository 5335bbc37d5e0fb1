/*
 * One speaker of a SpeakerResponse page as a mutable Java bean: string id, name, short
 * description, image and a bookmark flag, each with a getter and setter.
 */
package com.torritra.models.speakers;

public class SpeakersItem {
    private String speakerId;
    private String name;
    private String shortDesc;
    private String profileImg;
    /**
     * Boxed, so null means unset; it is read through isBookmark() and written through
     * setBookmark().
     */
    private Boolean isBookmark;

    public SpeakersItem() {
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    /**
     * Returns Boolean, not boolean, so a caller that unboxes it must handle null.
     */
    public Boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(Boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}
