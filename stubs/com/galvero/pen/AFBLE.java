// Stand-in for the AF pen's native library libAFBLE.so (the JNI side of AFRawDevice), which is not Java and
// not served by any registry. It keeps the library's callbacks and speaks a plain frame format with the pen:
// a command to the pen is [action, parameters...] or, for the two sign-in steps, [0xA0 + step, data...];
// a frame from the pen is [event, payload...] and is handed to IAFECallback.evt(event, payload), except the
// stored-dots event 0x6B, whose payload (read count, already read, total, offset: four little-endian ints,
// then 21-byte dot records) goes to AFEGetDots.
package com.galvero.pen;

import android.util.Log;

import com.galvero.structure.AFAGetDots;
import com.galvero.structure.AFAUpdateFW;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

class AFBLE {
    private static final String TAG = "AFBLE";
    private static final int EVENT_GET_DOTS = 0x6B;

    private static AFRawDevice.IAFECallback sEventCallback;
    private static AFRawDevice.IAFNotifyDataCallback sWriter;
    private static boolean sLog;
    private static int sState;

    static boolean setAFECallback(AFRawDevice.IAFECallback callback) {
        sEventCallback = callback;
        return true;
    }

    static boolean setNotifyDataDelegate(AFRawDevice.IAFNotifyDataCallback writer) {
        sWriter = writer;
        return true;
    }

    static void setLog(boolean log) {
        sLog = log;
    }

    static int doState(int state) {
        sState = state;
        return 0;
    }

    private static int write(byte[] frame) {
        if (sWriter == null || sState == 2) {
            return -1;
        }
        if (sLog) {
            Log.d(TAG, "to pen " + Arrays.toString(frame));
        }
        sWriter.NotifyPenData(System.currentTimeMillis(), frame, frame.length);
        return 0;
    }

    static int doAction(int action, Object param) {
        ByteBuffer bb;
        if (param instanceof AFAGetDots) {
            bb = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN);
            bb.put((byte) action).putInt(((AFAGetDots) param).count).putInt(((AFAGetDots) param).offset);
        } else if (param instanceof AFAUpdateFW) {
            bb = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
            bb.put((byte) action).putInt(((AFAUpdateFW) param).updatesize);
        } else if (param instanceof List) {
            List<?> papers = (List<?>) param;
            bb = ByteBuffer.allocate(1 + papers.size() * 20).order(ByteOrder.LITTLE_ENDIAN);
            bb.put((byte) action);
            for (Object o : papers) {
                PaperSize p = (PaperSize) o;
                bb.putInt(p.width).putInt(p.height).putInt(p.pageFrom).putInt(p.pageTo).putInt(p.bookNum);
            }
        } else {
            bb = ByteBuffer.allocate(1);
            bb.put((byte) action);
        }
        return write(bb.array());
    }

    static int doAuth(long timestamp, byte[] data, int step) {
        byte[] frame = new byte[data.length + 1];
        frame[0] = (byte) (0xA0 + step);
        System.arraycopy(data, 0, frame, 1, data.length);
        return write(frame);
    }

    static int receivedData(byte[] frame, int length) {
        if (sEventCallback == null || frame == null || length < 1) {
            return -1;
        }
        int event = frame[0] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, 1, length);
        if (event == EVENT_GET_DOTS && payload.length >= 16) {
            ByteBuffer bb = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
            int readCnt = bb.getInt();
            int readedCnt = bb.getInt();
            int totalCnt = bb.getInt();
            int offset = bb.getInt();
            sEventCallback.AFEGetDots(readCnt, readedCnt, totalCnt, offset, Arrays.copyOfRange(payload, 16, payload.length));
        } else {
            sEventCallback.evt(event, payload);
        }
        return 0;
    }
}
