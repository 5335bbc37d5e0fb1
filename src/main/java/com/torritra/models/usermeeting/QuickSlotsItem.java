/*
 * A meeting slot with start and end times as strings and a boxed isViewMoreSlotItem flag, made
 * Parcelable. writeToParcel and the Parcel constructor both use the order start, end, flag, and
 * must keep to it.
 */
package com.torritra.models.usermeeting;

import android.os.Parcel;
import android.os.Parcelable;

public class QuickSlotsItem implements Parcelable {
    private String meetingStartTimeMilli;
    private String meetingEndTimeMilli;
    /**
     * Boxed, so null, true and false are all distinct; writeValue and readValue carry null across
     * a Parcel.
     */
    private Boolean isViewMoreSlotItem;

    public QuickSlotsItem() {
    }

    protected QuickSlotsItem(Parcel in) {
        // Reads follow the write order exactly; swapping the first two would put the end time in
        // the start field.
        meetingStartTimeMilli = in.readString();
        meetingEndTimeMilli = in.readString();
        isViewMoreSlotItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meetingStartTimeMilli);
        dest.writeString(meetingEndTimeMilli);
        // Written last, so it must also be read last.
        dest.writeValue(isViewMoreSlotItem);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so it reports no content flags.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an item and newArray to size arrays of them.
     */
    public static final Creator<QuickSlotsItem> CREATOR = new Creator<QuickSlotsItem>() {
        @Override
        public QuickSlotsItem createFromParcel(Parcel in) {
            return new QuickSlotsItem(in);
        }

        @Override
        public QuickSlotsItem[] newArray(int size) {
            return new QuickSlotsItem[size];
        }
    };

    /**
     * Times stay Strings; as text "900" sorts after "1000", so parse them before ordering slots.
     */
    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    /**
     * Returns Boolean; using it directly in a condition unboxes it and throws when it is null.
     */
    public Boolean isViewMoreSlotItem() {
        return isViewMoreSlotItem;
    }

    public void setViewMoreSlotItem(Boolean isViewMoreSlotItem) {
        this.isViewMoreSlotItem = isViewMoreSlotItem;
    }
}
