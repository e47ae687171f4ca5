package com.galvero.pen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Deep copy of a Parcelable (through a Parcel) or of a Serializable (through serialization).
 */
class ObjectCloner {

    static Object deepCopy(Object object) {
        if (object instanceof Parcelable) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable((Parcelable) object, 0);
                parcel.setDataPosition(0);
                return parcel.readParcelable(object.getClass().getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ObjectOutputStream oos = new ObjectOutputStream(bos)) {
                oos.writeObject(object);
            }
            try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()))) {
                return ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("cannot copy " + object, e);
        }
    }
}
