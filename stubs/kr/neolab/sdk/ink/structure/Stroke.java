// Stand-in for the NeoSmartpen SDK (kr.neolab.sdk), which no registry serves: one stroke, its dots in order.
package kr.neolab.sdk.ink.structure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Stroke implements Parcelable {
    private final ArrayList<Dot> dots = new ArrayList<>();

    public Stroke() {
    }

    protected Stroke(Parcel in) {
        in.readTypedList(dots, Dot.CREATOR);
    }

    public void add(Dot dot) {
        dots.add(dot);
    }

    public ArrayList<Dot> getDots() {
        return dots;
    }

    @Override
    public String toString() {
        return "Stroke{dots=" + dots.size() + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Stroke> CREATOR = new Creator<Stroke>() {
        @Override
        public Stroke createFromParcel(Parcel in) {
            return new Stroke(in);
        }

        @Override
        public Stroke[] newArray(int size) {
            return new Stroke[size];
        }
    };
}
