/*
 * Writes an int id, then the Boolean as 1 or 0; a null value throws NullPointerException.
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelWriter {

    public static void writeBoolean(Parcel dest, int id, Boolean value) {
        dest.writeInt(id);
        dest.writeInt(value.booleanValue() ? 1 : 0);
    }
}
