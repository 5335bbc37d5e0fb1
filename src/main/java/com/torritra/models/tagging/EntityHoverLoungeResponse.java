/*
 * A lounge's string id and disabled flag, made Parcelable so Android can pass it in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the same fields in the same order:
 * id first, then isDisabled.
 */
package com.torritra.models.tagging;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityHoverLoungeResponse implements Parcelable {
    private String id;
    private Boolean isDisabled;

    public EntityHoverLoungeResponse() {
    }

    protected EntityHoverLoungeResponse(Parcel in) {
        // Reads in the exact order writeToParcel wrote; a Parcel holds no field names, so swapping
        // these reads would misplace the values.
        id = in.readString();
        // readValue keeps null, so an unset flag comes back null, not false.
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeValue stores a type tag with the value, which lets null survive the round trip.
        dest.writeValue(isDisabled);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so it reports no content flags.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of them.
     */
    public static final Creator<EntityHoverLoungeResponse> CREATOR = new Creator<EntityHoverLoungeResponse>() {
        @Override
        public EntityHoverLoungeResponse createFromParcel(Parcel in) {
            return new EntityHoverLoungeResponse(in);
        }

        @Override
        public EntityHoverLoungeResponse[] newArray(int size) {
            return new EntityHoverLoungeResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }
}
