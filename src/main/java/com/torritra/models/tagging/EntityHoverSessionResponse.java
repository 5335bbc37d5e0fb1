/*
 * A session's hover state: a disabled flag, a registration status string, an Integer open flag,
 * and registration start and end times as strings, made Parcelable. The Parcel constructor reads
 * the five fields in the order writeToParcel writes them: isDisabled, isRegistred,
 * isRegistrationStatusOpen, registrationStartTimeMilli, registrationEndTimeMilli. Adding a field
 * means adding it at the same position in both methods.
 */
package com.torritra.models.tagging;

import android.os.Parcel;
import android.os.Parcelable;

public class EntityHoverSessionResponse implements Parcelable {
    private Boolean isDisabled;
    private String isRegistred;
    /**
     * Integer, not Boolean; isRegistrationStatusOpen() returns it as is, possibly null.
     */
    private Integer isRegistrationStatusOpen;
    /**
     * Times are Strings; parse them before comparing, since as text "900" sorts after "1000".
     */
    private String registrationStartTimeMilli;
    private String registrationEndTimeMilli;

    public EntityHoverSessionResponse() {
    }

    protected EntityHoverSessionResponse(Parcel in) {
        // Boxed fields use readValue with their class loader so null survives; strings use
        // readString, which also keeps null.
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isRegistred = in.readString();
        // The cast matches the Integer that writeValue stored at this position; a different order
        // would put another type here and fail the cast.
        isRegistrationStatusOpen = (Integer) in.readValue(Integer.class.getClassLoader());
        registrationStartTimeMilli = in.readString();
        registrationEndTimeMilli = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor exactly, since a Parcel is read back by
        // position alone.
        dest.writeValue(isDisabled);
        dest.writeString(isRegistred);
        dest.writeValue(isRegistrationStatusOpen);
        dest.writeString(registrationStartTimeMilli);
        dest.writeString(registrationEndTimeMilli);
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to size arrays of it.
     */
    public static final Creator<EntityHoverSessionResponse> CREATOR = new Creator<EntityHoverSessionResponse>() {
        @Override
        public EntityHoverSessionResponse createFromParcel(Parcel in) {
            return new EntityHoverSessionResponse(in);
        }

        @Override
        public EntityHoverSessionResponse[] newArray(int size) {
            return new EntityHoverSessionResponse[size];
        }
    };

    public Boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(Boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public String isRegistred() {
        return isRegistred;
    }

    public void setRegistred(String isRegistred) {
        this.isRegistred = isRegistred;
    }

    /**
     * Named like a boolean check but returns the Integer field; unboxing a null result throws
     * NullPointerException.
     */
    public Integer isRegistrationStatusOpen() {
        return isRegistrationStatusOpen;
    }

    public void setRegistrationStatusOpen(Integer isRegistrationStatusOpen) {
        this.isRegistrationStatusOpen = isRegistrationStatusOpen;
    }

    public String getRegistrationStartTimeMilli() {
        return registrationStartTimeMilli;
    }

    public void setRegistrationStartTimeMilli(String registrationStartTimeMilli) {
        this.registrationStartTimeMilli = registrationStartTimeMilli;
    }

    public String getRegistrationEndTimeMilli() {
        return registrationEndTimeMilli;
    }

    public void setRegistrationEndTimeMilli(String registrationEndTimeMilli) {
        this.registrationEndTimeMilli = registrationEndTimeMilli;
    }
}
