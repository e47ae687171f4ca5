/*
 * Package-wide static helpers and state: the pen profile table keyed by name prefix, the current
 * paper-size list, BLE characteristic property tests, a nibble-table CRC-16, hex conversion, and
 * the app-private directories for per-device files. DPenCtrl builds its profile map with
 * createProfiles and sends paper sizes to setPaperSizes, which stores copies and passes them to
 * AFRawDevice. initDirectory must run before setDeviceDirectory, which does nothing while
 * sdkDirectory is null.
 */
package com.galvero.pen;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

class PenUtils{

    /**
     * Six zero bytes passed as the address argument when setPaperSizes hands paper sizes to
     * AFRawDevice.
     */
    public static byte[] emptyMacAddress = new byte[]{0,0,0,0,0,0};

    public static byte[] emptyBytes = new byte[0];

    public static int notifyChunkSize = 20;
    public static int readChunkSize = 20;
    public static int writeChunkSize = 20;

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static long startTime = System.currentTimeMillis();
    public static long lastUpdateTime;

    public static String sdkDirectory;
    public static String deviceDirectory;

    public static FileWriter logWriter;
    public static FileWriter debugWriter;

    /**
     * Null until setPaperSizes first runs; DPenCtrl's constructor calls it with its default table.
     */
    public static List<PaperSize> paperSizes;

    /**
     * Returns a new map on each call. Each profile lists candidate service, notify and write UUIDs
     * as strings. The 60WS-, 60WPS- and RY- keys share one profile object, so a change to it
     * affects all three.
     */
    public static HashMap<String, PenProfile> createProfiles()
    {
        HashMap<String, PenProfile> profiles = new HashMap<String, PenProfile>();

        PenProfile profile60HW = new PenProfile();
        profile60HW.prefix = PenConstants.model60HWPrefix;
        // Double-brace initialisation: an anonymous ArrayList subclass filled in its instance
        // initialiser.
        profile60HW.serviceUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_SERVICE_0783.toString());
            add(PenConstants.UUID_NORDIC_SERVICE.toString());
            add(PenConstants.UUID_NORDIC_SERVICE_ALT.toString());
        }};
        profile60HW.notifyUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_CHAR_0783_B.toString());
            add(PenConstants.UUID_NORDIC_NOTIFY.toString());
            add(PenConstants.UUID_NORDIC_WRITE_ALT.toString());
        }};
        profile60HW.writeUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_CHAR_0783_A.toString());
            add(PenConstants.UUID_NORDIC_WRITE.toString());
            add(PenConstants.UUID_NORDIC_NOTIFY_ALT.toString());
        }};

        PenProfile profile60WS = new PenProfile();
        profile60WS.prefix = PenConstants.model60WSPrefix;
        profile60WS.serviceUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_SERVICE_0783.toString());
            add(PenConstants.UUID_NORDIC_SERVICE.toString());
            add(PenConstants.UUID_NORDIC_SERVICE_ALT.toString());
        }};
        profile60WS.notifyUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_CHAR_0783_B.toString());
            add(PenConstants.UUID_NORDIC_NOTIFY.toString());
            add(PenConstants.UUID_NORDIC_WRITE_ALT.toString());
        }};
        profile60WS.writeUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_CHAR_0783_A.toString());
            add(PenConstants.UUID_NORDIC_WRITE.toString());
            add(PenConstants.UUID_NORDIC_NOTIFY_ALT.toString());
        }};

        PenProfile profileBBB = new PenProfile();
        profileBBB.prefix = PenConstants.modelBBBPrefix;
        profileBBB.serviceUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_SERVICE_6E40.toString());
        }};
        profileBBB.notifyUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_RX_6E40.toString());
        }};
        profileBBB.writeUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_TX_6E40.toString());
        }};

        PenProfile profileUart = new PenProfile();
        profileUart.prefix = "Nordic_UART";
        profileUart.serviceUuids = new ArrayList<String>()
        {{
            add(PenConstants.UUID_NORDIC_SERVICE.toString());
        }};
        profileUart.notifyUuids = new ArrayList<String>()
        {{
            add(UUID.fromString("69400003-B5A3-F393-E0A9-E50E24DCCA99").toString());
        }};
        profileUart.writeUuids = new ArrayList<String>()
        {{
            add(UUID.fromString("69400002-B5A3-F393-E0A9-E50E24DCCA99").toString());
        }};

        // Map keys are the prefixes matched with startsWith against advertised names.
        profiles.put(PenConstants.model60HWPrefix, profile60HW);
        profiles.put(PenConstants.model60WSPrefix, profile60WS);
        profiles.put(PenConstants.model60WPSPrefix, profile60WS);
        profiles.put(PenConstants.modelRYPrefix, profile60WS);
        profiles.put(PenConstants.modelBBBPrefix, profileBBB);

        return profiles;
    }

    public static List<PaperSize> getPaperSizes()
    {
        return paperSizes;
    }

    /* Utility Methods */

    public static boolean isNotifiable(BluetoothGattCharacteristic characteristic)
    {return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0;}

    /**
     * This and the neighbouring tests each check one property bit of the characteristic; any
     * nonzero result means the property is present.
     */
    public static boolean isReadable(BluetoothGattCharacteristic characteristic)
    {return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0;}

    public static boolean isWritable(BluetoothGattCharacteristic characteristic)
    {return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;}

    public static boolean isWriteNoResponse(BluetoothGattCharacteristic characteristic)
    {return (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0;}

    /**
     * Computes a 16-bit CRC over the first iLen entries, starting from 0, using only the low byte
     * of each entry, high nibble first. Each step shifts the CRC left four bits and XORs a table
     * entry chosen by the CRC's top nibble XOR the data nibble. An iLen above the array length
     * throws. Example: {0x01} yields 0 for the high nibble, then itab[1], so the result is 0x1021.
     */
    public static short crc16(short[] aData, int iLen)
    {
        int i = 0;
        int iCRC = 0;
        int c;
        int[] itab =
                {
                        0x00, 0x1021, 0x2042, 0x3063, 0x4084, 0x50a5, 0x60c6, 0x70e7,
                        0x8108, 0x9129, 0xa14a, 0xb16b, 0xc18c, 0xd1ad, 0xe1ce, 0xf1ef
                };

        // processes the low byte of each value one nibble at a time
        while (i < iLen)
        {
            // (aData[i] & 0xff) / 16 is the high nibble of the low byte.
            c = (iCRC << 4) ^ itab[((iCRC >> 12) & 0xf) ^ ((aData[i] & 0xff) / 16)];
            // The char cast keeps the low 16 bits, and & 0xf takes the low nibble.
            c = (c << 4) ^ itab[((c >> 12) & 0xf) ^ (((char) (aData[i])) & 0xf)];

            // Masking drops the bits that the shift pushed above 16.
            iCRC = c & 0xffff;
            i++;
        }

        return (short) (iCRC & 0xffff);
    }

    /**
     * Two upper-case digits per byte with no separator: {0x0A, 0xFF} becomes "0AFF"; the & 0xFF
     * stops negative bytes from sign-extending.
     */
    public static String toHexString(byte[] bytes)
    {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++)
        {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Three characters per byte, with a space after every byte including the last: {0x0A, 0xFF}
     * becomes "0A FF ".
     */
    public static String toSpacedHexString(byte[] bytes)
    {
        char[] hexChars = new char[bytes.length * 3];
        for (int j = 0; j < bytes.length; j++)
        {
            int v = bytes[j] & 0xFF;
            hexChars[j * 3] = HEX_DIGITS[v >>> 4];
            hexChars[j * 3 + 1] = HEX_DIGITS[v & 0x0F];
            hexChars[j * 3 + 2] = 0x20;
        }
        return new String(hexChars);
    }

    /**
     * Expects an even length; an odd length makes charAt(i + 1) throw on the last pair. Either
     * letter case works, so "0aFF" gives {0x0A, 0xFF}.
     */
    public static byte[] decodeHexString(String s)
    {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
        {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * An odd final character is ignored, since len is half the length rounded down; a pair that is
     * not hex throws NumberFormatException. "FF" parses to 255, which byteValue turns into -1.
     */
    public static byte[] parseHexString(String str)
    {
        int len = str.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(str.substring(2 * i, 2 * i + 2),16).byteValue();
        return result;
    }

    /**
     * Creates sdkvar under the app's internal files directory; the mkdir result is not checked,
     * and sdkDirectory is set either way.
     */
    public static void initDirectory(Context context)
    {
        File rootDir = new File(context.getFilesDir().getAbsolutePath(), "sdkvar");
        if (!rootDir.exists())
            rootDir.mkdir();
        sdkDirectory = rootDir.getAbsolutePath();
    }

    /**
     * The directory name is the MD5 of the id's bytes (platform default charset) as lower-case hex
     * from BigInteger, which drops leading zeros, so a name can be shorter than 32 characters. If
     * the digest cannot be created, the raw id is used as the name.
     */
    public static void setDeviceDirectory(String deviceId)
    {
        if (sdkDirectory == null)
            return;

        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(deviceId.getBytes());
            BigInteger bi = new BigInteger(1, md.digest());
            deviceId = bi.toString(16);
        }
        catch (Exception e)
        {
        }

        File deviceDir = new File(sdkDirectory, deviceId);
        if (!deviceDir.exists())
            deviceDir.mkdir();
        deviceDirectory = deviceDir.getAbsolutePath();
    }

    /**
     * A null list leaves the current sizes untouched. Otherwise a new list of
     * ObjectCloner.deepCopy results replaces the old one in input order. That new list, not the
     * caller's, goes to AFRawDevice.AFDoAction with action 9.
     */
    public static void setPaperSizes(List<PaperSize> paperSizes)
    {
        if (paperSizes != null)
        {
            Log.e("setPaperSizes","");
            PenUtils.paperSizes = new ArrayList<PaperSize>();

            for (int i = 0; i < paperSizes.size(); i++)
            {
                PaperSize paperSize = (PaperSize) ObjectCloner.deepCopy(paperSizes.get(i));
                PenUtils.paperSizes.add(paperSize);
            }
            AFRawDevice.AFDoAction(emptyMacAddress, 9, PenUtils.paperSizes);
        }
    }

}
