/*
 * Carries a meeting's start and end times, kept as strings, and its list of QuickSlotsItem entries
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: start, end, then the slot list, which is rebuilt through
 * QuickSlotsItem.CREATOR. The platform calls CREATOR to rebuild single instances and arrays.
 */
package com.torritra.models.usermeeting;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class UserMeetingResponse implements Parcelable {
    private String startTimeMilli;
    private String endTimeMilli;
    private List<QuickSlotsItem> quickSlots;

    public UserMeetingResponse() {
    }

    protected UserMeetingResponse(Parcel in) {
        startTimeMilli = in.readString();
        endTimeMilli = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // quickSlots can still be null after a round trip.
        quickSlots = in.createTypedArrayList(QuickSlotsItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTimeMilli);
        dest.writeString(endTimeMilli);
        dest.writeTypedList(quickSlots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserMeetingResponse> CREATOR = new Creator<UserMeetingResponse>() {
        @Override
        public UserMeetingResponse createFromParcel(Parcel in) {
            return new UserMeetingResponse(in);
        }

        @Override
        public UserMeetingResponse[] newArray(int size) {
            return new UserMeetingResponse[size];
        }
    };

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public List<QuickSlotsItem> getQuickSlots() {
        return quickSlots;
    }

    public void setQuickSlots(List<QuickSlotsItem> quickSlots) {
        this.quickSlots = quickSlots;
    }
}
