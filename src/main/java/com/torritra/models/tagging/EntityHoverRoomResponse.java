/*
 * A room's string id and disabled flag, made Parcelable. The Parcel constructor must read id and
 * then isDisabled, mirroring the write order in writeToParcel.
 */
package com.torritra.models.tagging;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityHoverRoomResponse implements Parcelable {
    private String id;
    private Boolean isDisabled;

    public EntityHoverRoomResponse() {
    }

    protected EntityHoverRoomResponse(Parcel in) {
        // A Parcel is read positionally, so this read must come first because id is written first.
        id = in.readString();
        // The Boolean class loader lets readValue restore the boxed value, null included.
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // Written with writeValue rather than writeInt so a null flag is kept.
        dest.writeValue(isDisabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's entry point for rebuilding this type from a Parcel and for sizing arrays of it.
     */
    public static final Creator<EntityHoverRoomResponse> CREATOR = new Creator<EntityHoverRoomResponse>() {
        @Override
        public EntityHoverRoomResponse createFromParcel(Parcel in) {
            return new EntityHoverRoomResponse(in);
        }

        @Override
        public EntityHoverRoomResponse[] newArray(int size) {
            return new EntityHoverRoomResponse[size];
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
