/*
 * Checks a server for newer firmware, downloads the firmware image and turns it into hex command
 * frames, and posts an update log. check and uploadUpdateLog each run one HTTP call on the shared
 * thread pool and report through a callback or the log. downloadAndUnzip resets packageList and
 * fetches the bytes on a worker task. unZipFirmware then splits them into a 73-byte write header
 * and a body, and frames them in that order, so the header frames sit at list index 0. Every frame
 * takes the next value of the shared mSyncNum counter and ends with a CRC-8 ITU byte, and the
 * finished list goes to the download callback.
 */
package com.minobex.blepenlib.update;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.minobex.blepenlib.callback.BleCheckVersionCallback;
import com.minobex.blepenlib.callback.BleDownLoadCallback;
import com.minobex.blepenlib.crccalc.Crc8;
import com.minobex.blepenlib.crccalc.CrcCalculator;
import com.minobex.blepenlib.utils.HexUtil;
import com.minobex.blepenlib.utils.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so one download's result depends on packageList and mSyncNum staying
 * untouched by another download until its callback has run.
 */
public class Updater {

    private static final String TAG = "Updater_tag";
    /**
     * Set by check from the Site field; downloadAndUnzip uses and logs its own argument rather
     * than this field.
     */
    private static String mDownloadUrl;
    /**
     * Sequence byte written into every frame of one download, header and body alike; it is reset
     * to 0 only when a download returns bytes, and as a Java byte it wraps to -128 after 127.
     */
    private static byte mSyncNum;
    /**
     * One SparseArray of frame strings per package, keyed by frame index from 0: the header's
     * frames first, then one entry per body chunk.
     */
    private static ArrayList<SparseArray<String>> packageList;
    /**
     * Body chunk step in bytes; for example, a 4000-byte body gives 4000 % 1912 = 176, so three
     * packages.
     */
    private static int PACKAGE_SIZE = 1912;

    /**
     * 检测当前版本是不是最新版本号
     *
     * @param checkUrl
     */
    public static void check(final String checkUrl, BleCheckVersionCallback bleCheckVersionCallback) {
        // Callback codes: 1 with the download address when State is "0" and NewFir is "0", and 0
        // when State is "0" and NewFir is anything else. The code is 400 for a null response, any
        // other State or JSON that fails to parse.
        Log.d(TAG, "check: URL--->" + checkUrl);
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {

                String result = HttpUrlConnect.getString(checkUrl);
                if (result != null) {
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        String state = resultObject.optString("State");
                        String newFir = resultObject.optString("NewFir");

                        if (TextUtils.equals(state, "0")) {
                            if (TextUtils.equals(newFir, "0")) {
                                String data = resultObject.optString("Data");
                                JSONObject dataObject = new JSONObject(data);
                                mDownloadUrl = dataObject.optString("Site");
                                String version = dataObject.optString("Version");

                                // With NewFir "0" but an empty Site, no callback is made at all.
                                if (!TextUtils.isEmpty(mDownloadUrl)) {
                                    bleCheckVersionCallback.onCheckVersion(1, mDownloadUrl, "有最新版本发布，版本号:" + version);
                                }
                            } else {
                                bleCheckVersionCallback.onCheckVersion(0, null, "当前已经是最新版本");
                            }

                        } else {
                            bleCheckVersionCallback.onCheckVersion(400, null, "请检查手机网络状态");
                        }
                    } catch (JSONException e) {
                        bleCheckVersionCallback.onCheckVersion(400, null, "请检查手机网络状态");
                    }
                } else {
                    bleCheckVersionCallback.onCheckVersion(400, null, "请检查手机网络状态");
                }
            }
        });
    }

    /**
     * 下载最新版本压缩包并且解压缩成指令集合
     *
     * @param downloadUrl
     * @param bleDownLoadCallback
     */
    public static void downloadAndUnzip(String downloadUrl, BleDownLoadCallback bleDownLoadCallback) {
        Log.d(TAG, "downloadAndUnzip: mDownloadUrl--->" + downloadUrl);
        // Replaced on the calling thread before the task is queued, so the callback receives an
        // empty list when the download returns null or no bytes.
        packageList = new ArrayList<>();

        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                // An empty address skips both the download and the callback.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    byte[] bytes = HttpUrlConnect.getByte(downloadUrl);
                    if (bytes != null && bytes.length > 0) {
                        // Numbering restarts for each image, so the header frames begin at sync 0.
                        mSyncNum = 0;
                        // 调用解压缩功能，将bytes解析成sparseArray
                        unZipFirmware(bytes);
                        Log.d(TAG, "run: bytes.length: " + bytes.length);
                    }
                    // 传回包含指令集的list
                    bleDownLoadCallback.onDownLoadFirmware(packageList);
                }
            }
        });
    }

    private static void unZipFirmware(byte[] bytes) {
        // Requests the first 352 bytes, while the content below starts at offset 351, so the
        // header's last byte is also the body's first byte.
        byte[] firmwareHeard = HexUtil.subBytes(bytes, 0, 352);
        Log.d(TAG, "downLoadFirmware from file firmwareHeard : " + HexUtil.formatHexString(firmwareHeard, true));

        // The length works out to bytes.length - 351, that is everything from offset 351 to the
        // end.
        byte[] firmwareContent = HexUtil.subBytes(bytes, 351, bytes.length - 351 - 1 + 1);
        Log.d(TAG, "downLoadFirmware from file firmwareContent : " + HexUtil.formatHexString(firmwareContent, true));

        // Offsets 279 to 351, the final 73 bytes of the header, are what gets framed, and the
        // first of them is replaced by 0x05 before framing.
        byte[] writeHeader = HexUtil.subBytes(firmwareHeard, 279, 73);
        writeHeader[0] = 0x05;
        Log.d(TAG, "downLoadFirmware from file writeHeader : " + HexUtil.formatHexString(writeHeader, false));

        // The header is framed before the body, so its frames take the lowest sync numbers and the
        // first list slot.
        unZipFirmwareHeader(writeHeader);
        unZipFirmwareBody(firmwareContent);
    }

    /**
     * Cuts the 73-byte write header into 15-byte frames: 73 % 15 = 13, giving five frames, four
     * full and a fifth carrying 13 bytes. Each frame is a prefix, a length byte, the sync byte,
     * the data and a CRC byte, all kept as hex text.
     */
    private static void unZipFirmwareHeader(byte[] dataPackage) {
        int remainder;
        int zipFrameCount;
        remainder = dataPackage.length % 15;
        boolean isInteger = (remainder == 0);
        if (isInteger) {
            zipFrameCount = dataPackage.length / 15;
        } else {
            zipFrameCount = dataPackage.length / 15 + 1;
        }
        SparseArray<String> commandFrame = new SparseArray<>();
        for (int i = 0; i < zipFrameCount; i++) {
            String operateType;
            int index;
            String packageNumHex;
            // Only the last frame uses prefix 0242 and a length of remainder + 1 (14 here); the
            // others use 0202 and the fixed 10.
            if (i == zipFrameCount - 1) {
                index = 15 * i;
                byte[] bytes = HexUtil.subBytes(dataPackage, index, remainder);
                packageNumHex = HexUtil.formatHexString((remainder + 1));
                operateType = "0242" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
            } else {
                index = 15 * i;
                byte[] bytes = HexUtil.subBytes(dataPackage, index, 15);
                packageNumHex = "10";
                operateType = "0202" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
            }
            // The CRC covers every byte before it: prefix, length, sync and data.
            byte[] datas = HexUtil.hexStringToBytes(operateType);
            String crcHex = Long.toHexString(new CrcCalculator(Crc8.Crc8Itu).Calc(datas, 0, datas.length));
            // toHexString drops leading zeros, so a CRC of 0x07 comes back as "7" and is padded to
            // "07" to keep the frame's hex length even.
            if (crcHex.length() == (1)) {
                crcHex = "0" + crcHex;
            }
            String operateTypeCrc = operateType + crcHex;
            commandFrame.put(i, operateTypeCrc);
        }
        packageList.add(commandFrame);
    }

    /**
     * Splits the body into packages starting every PACKAGE_SIZE bytes and frames each package in
     * 15-byte steps like the header, adding one SparseArray per package. Byte 0 of every package
     * is set to 0x06 before framing.
     */
    private static void unZipFirmwareBody(byte[] firmwareContent) {
        int remainder;
        int zipPackageCount;
        remainder = firmwareContent.length % PACKAGE_SIZE;
        boolean isInteger = (remainder == 0);
        if (isInteger) {
            zipPackageCount = firmwareContent.length / PACKAGE_SIZE;
        } else {
            zipPackageCount = firmwareContent.length / PACKAGE_SIZE + 1;
        }
        for (int j = 0; j < zipPackageCount; j++) {
            if (j == zipPackageCount - 1) {
                // Holds the remainder, or a full PACKAGE_SIZE when the body divides evenly; with a
                // 4000-byte body that is 176 bytes at offset 3824.
                int index = j * PACKAGE_SIZE;
                byte[] dataPackage = HexUtil.subBytes(firmwareContent, index, isInteger ? PACKAGE_SIZE : remainder);
                dataPackage[0] = 0x06;
                int remainder1;
                int zipFrameCount1;
                remainder1 = dataPackage.length % 15;
                // 最后一包总是多出一帧，余数为0时该帧只含序号
                zipFrameCount1 = dataPackage.length / 15 + 1;
                SparseArray<String> commandFrame = new SparseArray<>();
                for (int i = 0; i < zipFrameCount1; i++) {
                    String operateType;
                    String packageNumHex;
                    if (i == zipFrameCount1 - 1) {
                        int index1 = 15 * i;
                        byte[] bytes = HexUtil.subBytes(dataPackage, index1, remainder1);
                        // This branch builds that extra frame with no data when the package length
                        // is a multiple of 15.
                        if (bytes.length < 1) {
                            packageNumHex = HexUtil.formatHexString((remainder1 + 1));
                            operateType = "0242" + packageNumHex + HexUtil.formatHexString(mSyncNum++);
                        } else {
                            packageNumHex = HexUtil.formatHexString((remainder1 + 1));
                            operateType = "0242" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
                        }
                    } else {
                        int index1 = 15 * i;
                        byte[] bytes = HexUtil.subBytes(dataPackage, index1, 15);
                        packageNumHex = "10";
                        operateType = "0202" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
                    }
                    byte[] datas = HexUtil.hexStringToBytes(operateType);
                    String crcHex = Long.toHexString(new CrcCalculator(Crc8.Crc8Itu).Calc(datas, 0, datas.length));
                    if (crcHex.length() == (1)) {
                        crcHex = "0" + crcHex;
                    }
                    String operateTypeCrc = operateType + crcHex;
                    commandFrame.put(i, operateTypeCrc);
                }
                packageList.add(commandFrame);
            } else {
                int index = j * PACKAGE_SIZE;
                // Non-final packages request PACKAGE_SIZE + 1 = 1913 bytes, so each reaches one
                // byte into the next package's range. 1913 % 15 = 8 gives 128 frames: 127 full and
                // one with 8 bytes.
                byte[] dataPackage = HexUtil.subBytes(firmwareContent, index, PACKAGE_SIZE + 1);
                dataPackage[0] = 0x06;
                int remainder1;
                int zipFrameCount1;
                remainder1 = dataPackage.length % 15;
                boolean isInteger1 = (remainder1 == 0);
                // The count rounds up for a partial final frame; unlike the last package, no extra
                // empty frame is added when the length divides by 15.
                if (isInteger1) {
                    zipFrameCount1 = dataPackage.length / 15;
                } else {
                    zipFrameCount1 = dataPackage.length / 15 + 1;
                }
                SparseArray<String> commandFrame = new SparseArray<>();
                for (int i = 0; i < zipFrameCount1; i++) {
                    String operateType;
                    String packageNumHex;
                    if (i == zipFrameCount1 - 1) {
                        int index1 = 15 * i;
                        byte[] bytes = HexUtil.subBytes(dataPackage, index1, remainder1);
                        packageNumHex = HexUtil.formatHexString((remainder1 + 1));
                        operateType = "0242" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
                    } else {
                        int index1 = 15 * i;
                        byte[] bytes = HexUtil.subBytes(dataPackage, index1, 15);
                        packageNumHex = "10";
                        operateType = "0202" + packageNumHex + HexUtil.formatHexString(mSyncNum++) + HexUtil.formatHexString(bytes);
                    }
                    byte[] datas = HexUtil.hexStringToBytes(operateType);
                    String crcHex = Long.toHexString(new CrcCalculator(Crc8.Crc8Itu).Calc(datas, 0, datas.length));
                    if (crcHex.length() == (1)) {
                        crcHex = "0" + crcHex;
                    }
                    String operateTypeCrc = operateType + crcHex;
                    commandFrame.put(i, operateTypeCrc);
                }
                // Packages are appended in body order, after the header entry that was added
                // first.
                packageList.add(commandFrame);
            }
        }
    }

    /**
     * 上传更新日志
     * The log server's address comes from the setting -Dblepenlib.log.server (a run points it at
     * this machine, http://127.0.0.1:PORT/); without it, the log server's own address.
     *
     * @param mSoftVersion
     * @param mPenSyncNum
     */
    public static void uploadUpdateLog(final String mSoftVersion, final String mPenSyncNum) {
        // Sends the given version and serial plus fixed type, release and status fields as a POST
        // to Main/Logs under the base from the blepenlib.log.server system property, or its
        // built-in default. The response is only logged and nothing is reported back to the
        // caller.
        ThreadManager.getThreadPollProxy().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>(8);
                params.put("pentype", "TD-602");
                params.put("prrv", "Official");
                params.put("version", mSoftVersion);
                params.put("serial", mPenSyncNum);
                params.put("status", "true");

                String result = HttpUrlConnect.post(System.getProperty("blepenlib.log.server", "http://203.0.113.10:83/") + "Main/Logs", params);
                if (!TextUtils.isEmpty(result)) {
                    Log.d(TAG, "handlePenReStart: " + result.toString());
                }
            }
        });
    }


}
