// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: one pen dot.
package kr.neolab.sdk.ink.structure;

import android.os.Parcel;
import android.os.Parcelable;

public class Dot implements Parcelable {
    public int sectionId;
    public int ownerId;
    public int noteId;
    public int pageId;
    public float x;
    public float y;
    public int pressure;
    public int dotType;
    public int color;
    public int dotCount;
    public long timestamp;

    public Dot() {
    }

    protected Dot(Parcel in) {
        sectionId = in.readInt();
        ownerId = in.readInt();
        noteId = in.readInt();
        pageId = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
        pressure = in.readInt();
        dotType = in.readInt();
        color = in.readInt();
        dotCount = in.readInt();
        timestamp = in.readLong();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sectionId);
        dest.writeInt(ownerId);
        dest.writeInt(noteId);
        dest.writeInt(pageId);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeInt(pressure);
        dest.writeInt(dotType);
        dest.writeInt(color);
        dest.writeInt(dotCount);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Dot> CREATOR = new Creator<Dot>() {
        @Override
        public Dot createFromParcel(Parcel in) {
            return new Dot(in);
        }

        @Override
        public Dot[] newArray(int size) {
            return new Dot[size];
        }
    };
}
