/*
 * Holds a paper size, a device-name prefix and the service, read and write characteristic UUID
 * strings as connection settings, and lets them travel through an Android Parcel. The two
 * package-private constructors take the UUIDs and prefix from PenConstants. The public constructor
 * takes every value from the caller. The Parcel constructor and writeToParcel must handle the
 * fields in the same order.
 */
package com.galvero.pen;

import android.os.Parcel;
import android.os.Parcelable;

public class AFPenConnSetting implements Parcelable {
    public int paperW;
    public int paperH;
    public String device_prefix;
    public String ServiceUUID;
    public String readCharacteristicUUID;
    public String writeCharacteristicUUID;

    /**
     * Defaults the paper to 4960 by 7040. The read characteristic uses the B constant and the
     * write characteristic uses the A constant.
     */
    AFPenConnSetting() {
        this.ServiceUUID = PenConstants.UUID_SERVICE_0783.toString();
        this.paperW = 4960;
        this.paperH = 7040;
        this.device_prefix = PenConstants.model60HWPrefix;
        this.readCharacteristicUUID = PenConstants.UUID_CHAR_0783_B.toString();
        this.writeCharacteristicUUID = PenConstants.UUID_CHAR_0783_A.toString();
    }

    /**
     * Uses the same PenConstants defaults as the no-argument constructor, but the caller supplies
     * the paper size.
     */
    AFPenConnSetting(int pW, int pH) {
        this.ServiceUUID = PenConstants.UUID_SERVICE_0783.toString();
        this.paperW = pW;
        this.paperH = pH;
        this.device_prefix = PenConstants.model60HWPrefix;
        this.readCharacteristicUUID = PenConstants.UUID_CHAR_0783_B.toString();
        this.writeCharacteristicUUID = PenConstants.UUID_CHAR_0783_A.toString();
    }

    public AFPenConnSetting(int pW, int pH, String prefix, String ServiceUUID, String readCharacteristicUUID, String writeCharacteristicUUID) {
        this.ServiceUUID = ServiceUUID;
        this.paperW = pW;
        this.paperH = pH;
        this.device_prefix = prefix;
        this.readCharacteristicUUID = readCharacteristicUUID;
        this.writeCharacteristicUUID = writeCharacteristicUUID;
    }

    /**
     * Reads two ints and then four strings in exactly the order writeToParcel writes them.
     * Changing the order on one side without the other would put values into the wrong fields.
     */
    protected AFPenConnSetting(Parcel in) {
        paperW = in.readInt();
        paperH = in.readInt();
        device_prefix = in.readString();
        ServiceUUID = in.readString();
        readCharacteristicUUID = in.readString();
        writeCharacteristicUUID = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AFPenConnSetting> CREATOR = new Creator<AFPenConnSetting>() {
        @Override
        public AFPenConnSetting createFromParcel(Parcel in) {
            return new AFPenConnSetting(in);
        }

        @Override
        public AFPenConnSetting[] newArray(int size) {
            return new AFPenConnSetting[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paperW);
        dest.writeInt(paperH);
        dest.writeString(device_prefix);
        dest.writeString(ServiceUUID);
        dest.writeString(readCharacteristicUUID);
        dest.writeString(writeCharacteristicUUID);
    }

}
