/*
 * A Serializable bean for one room entry: its ids, text, images and colour, type fields, timing,
 * channel and recording link, and flags. Most flags are Strings returned unchanged by is-prefixed
 * getters, so callers compare their text instead of testing a boolean. Only isClickable is a
 * primitive boolean.
 */
package com.torritra.models.roomresponse;

import java.io.Serializable;
import java.util.List;

/**
 * A breakout room, lounge room or stage as listed on the rooms page.
 */
public class RoomsItem implements Serializable {
    /**
     * Both id and roomId are stored with their own getters; neither is derived from the other.
     */
    private String id;
    private String roomId;
    private String name;
    private String description;
    private String banner;
    /**
     * Stored separately from banner; setting one image field leaves the other unchanged.
     */
    private String bannerImage;
    private String dominantColor;
    private String exhibitorLogo;
    private String partnerId;
    private String roomType;
    private String layoutType;
    private String pageType;
    private String breakoutSessionType;
    private String channelId;
    private String recordingUrl;
    /**
     * Start and expiry times are strings, not numbers, so they must be parsed before they are
     * compared. The expiry getter keeps the Exipry spelling.
     */
    private String roomStartMilli;
    private String roomExipryMilli;
    private String shareAVPermission;
    /**
     * This flag and the flags that follow it are Strings that stay null when not given.
     */
    private String isLive;
    private String isCoded;
    private String isLounge;
    private String isModerator;
    /**
     * A primitive, so it is false until setClickable runs; it is the only flag a caller can test
     * directly.
     */
    private boolean isClickable;
    /**
     * Its elements implement Serializable, so the moderators serialize along with the room, as
     * long as the list implementation is serializable too.
     */
    private List<ModeratorDataItem> moderatorData;

    public RoomsItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getDominantColor() {
        return dominantColor;
    }

    public void setDominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
    }

    public String getExhibitorLogo() {
        return exhibitorLogo;
    }

    public void setExhibitorLogo(String exhibitorLogo) {
        this.exhibitorLogo = exhibitorLogo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getBreakoutSessionType() {
        return breakoutSessionType;
    }

    public void setBreakoutSessionType(String breakoutSessionType) {
        this.breakoutSessionType = breakoutSessionType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public String getRoomStartMilli() {
        return roomStartMilli;
    }

    public void setRoomStartMilli(String roomStartMilli) {
        this.roomStartMilli = roomStartMilli;
    }

    public String getRoomExipryMilli() {
        return roomExipryMilli;
    }

    public void setRoomExipryMilli(String roomExipryMilli) {
        this.roomExipryMilli = roomExipryMilli;
    }

    public String getShareAVPermission() {
        return shareAVPermission;
    }

    public void setShareAVPermission(String shareAVPermission) {
        this.shareAVPermission = shareAVPermission;
    }

    /**
     * Returns the raw string, so a null or unexpected value reaches the caller unchanged.
     */
    public String isLive() {
        return isLive;
    }

    public void setLive(String isLive) {
        this.isLive = isLive;
    }

    public String isCoded() {
        return isCoded;
    }

    public void setCoded(String isCoded) {
        this.isCoded = isCoded;
    }

    public String isLounge() {
        return isLounge;
    }

    public void setLounge(String isLounge) {
        this.isLounge = isLounge;
    }

    public String isModerator() {
        return isModerator;
    }

    public void setModerator(String isModerator) {
        this.isModerator = isModerator;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean isClickable) {
        this.isClickable = isClickable;
    }

    public List<ModeratorDataItem> getModeratorData() {
        return moderatorData;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getModeratorData.
     */
    public void setModeratorData(List<ModeratorDataItem> moderatorData) {
        this.moderatorData = moderatorData;
    }
}
