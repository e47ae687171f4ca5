/*
 * Splits a file, read through a content Uri, into framed packets with a CRC check, then sends the
 * packets one at a time. It tracks acknowledgements and keeps a one-second timeout. The caller
 * first sets sessionCallback and dataUri and sets status to Start, then calls buildPackets, which
 * reports either Start or FileSizeIllegal. No code here sets Transfering, so the caller must set
 * it. After that, writeCurrentPacket, scheduleTimeout and onPacketAck move packetIndex forward
 * until the last packet is acknowledged and BlocksWriteDone is reported. Packets are stored as hex
 * strings and decoded back to bytes each time one is sent.
 */
package com.galvero.pen;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class BLEDataSession {
    final static String TAG = "BLEDataSession";
    /**
     * A single thread runs the timeout task, so timeoutAfterWrited is called on that thread, not
     * the caller's.
     */
    ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * The entry at index i holds the frame for file bytes i*256 up to (i+1)*256.
     */
    public List<String> packets;
    /**
     * Advances only when a successful ack arrives whose index matches this value.
     */
    public int packetIndex = 0;
    public int status;
    /**
     * The file size rounded up to an even number; for example, 1001 becomes 1002.
     */
    public int paddedSize;
    public Uri dataUri;
    public Context context;
    /**
     * Lets onPacketAck report Transfering only when the percentage changes.
     */
    int lastProgress;

    /**
     * Cancelled on every ack and before each new timeout is scheduled.
     */
    Future<?> timeoutFuture;
    public IBLEDataSession sessionCallback;


    public interface IBLEDataSession {

        public void timeoutAfterWrited();

        public void reportStatus(@BLEDataSessionStatus int OTAStatus, int progress);

        public Context getContext();

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BLEDataSessionStatus {
        final int FileSizeIllegal = 1;
        final int Start = 2;
        final int Transfering = 3;
        final int BlocksWriteDone = 5;

    }

    /**
     * Does anything only when status is Start. The file must be smaller than size; otherwise no
     * packets are built and FileSizeIllegal is reported. An I/O failure also reports
     * FileSizeIllegal. A zero-length file still yields one frame with an empty payload, and
     * buildPackets reports Start.
     */
    public void buildPackets(int size) {
        if (status == BLEDataSessionStatus.Start) {
            boolean isPrepareOK = false;
            ParcelFileDescriptor pfd = null;
            try {
                // A new list is made on every build, so a rebuild does not append to earlier
                // packets.
                packets = new ArrayList();
                ContentResolver _cr = this.sessionCallback.getContext().getContentResolver();
                pfd = _cr.openFileDescriptor(this.dataUri, "r");
                long fileSize = pfd.getStatSize();
                if (fileSize < size) {
                    paddedSize = (int) (fileSize % 2 != 0 ? fileSize + 1 : fileSize);
                    int dataSize = (int) fileSize;
                    byte[] data = new byte[dataSize];
                    FileDescriptor fd = pfd.getFileDescriptor();
                    FileInputStream inputStream = new FileInputStream(fd);
                    //读取到buffer中
                    inputStream.read(data);

                    int start = 0;
                    while (true) {
                        // Chunks are at most 256 bytes. For example, a 600-byte file gives the
                        // ranges 0 to 256, 256 to 512 and 512 to 600.
                        int chunkSize = dataSize - start;
                        if (chunkSize > 256) {
                            chunkSize = 256;
                        }
                        int end = start + chunkSize;
                        byte[] subData = Arrays.copyOfRange(data, start, end);
                        byte[] dataTransferHeader = new byte[]{(byte) 0xff, (byte) 0xfe};
                        byte[] dataTransferTail = new byte[]{(byte) 0xff, (byte) 0xfd};
                        List<Byte> packet = new ArrayList<>();

                        int subSize = subData.length;
                        // An odd chunk length is rounded up so the payload is even; an 88-byte
                        // chunk stays at 88, and an 89-byte chunk becomes 90.
                        if (subSize % 2 != 0) {
                            subSize = subSize + 1;
                        }
                        // The first 8 bytes are left empty for the header, which is written after
                        // the payload.
                        ByteBuffer packetBuffer = ByteBuffer.allocate(subSize + 8);
                        packetBuffer.order(ByteOrder.BIG_ENDIAN);
                        packetBuffer.position(8);
                        packetBuffer.put(subData);

                        // pad an odd-sized chunk to an even length
                        if (chunkSize % 2 != 0) {
                            // The pad byte fills the extra slot that subSize added.
                            packetBuffer.put((byte) 0xFF);
                        }

                        int size1 = subSize + 4;
                        int idx = start / 256;
                        // The header is 0x00 0x17 followed by three big-endian 16-bit values:
                        // length (payload plus 4), block index, and payload length. For example,
                        // the third chunk of a 600-byte file gives length 92, index 2 and payload
                        // 88.
                        byte[] packetHeader = new byte[]{0x00, 0x17, (byte) ((size1 >> 8) & 0xFF), (byte) (size1 & 0xFF),
                                (byte) ((idx >> 8) & 0xFF), (byte) (idx & 0xFF),
                                (byte) ((subSize >> 8) & 0xFF), (byte) (subSize & 0xFF)};

                        packetBuffer.position(0);
                        packetBuffer.put(packetHeader);
                        // The XMODEM CRC covers the whole padded array, header and payload, before
                        // the FF FE and FF FD markers are added.
                        int crc16 = CRC16.CRC16_XMODEM(packetBuffer.array());
                        byte[] crc16Bytes = new byte[]{(byte) ((crc16 >> 8) & 0xFF), (byte) (crc16 & 0xFF)};

                        // Rewinding to position 0 makes put(packetBuffer) copy the entire header
                        // and payload.
                        packetBuffer.position(0);
                        // The frame is FF FE, then the header and payload, then the two CRC bytes,
                        // then FF FD, for a total of subSize + 14 bytes.
                        ByteBuffer byteBuffer = ByteBuffer.allocate(packetBuffer.capacity() + 2 + 2 + 2);
                        byteBuffer.put(dataTransferHeader);
                        byteBuffer.put(packetBuffer);
                        byteBuffer.put(crc16Bytes);
                        byteBuffer.put(dataTransferTail);
                        byte[] finishBuffer = byteBuffer.array();
                        packets.add(PenUtils.toHexString(finishBuffer));
                        if (end >= dataSize) {
                            isPrepareOK = true;
                            break;
                        }
                        start = end;

                    }
                }
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


            // On success, status stays at Start, so writeCurrentPacket and scheduleTimeout do
            // nothing until the caller sets Transfering.
            if (isPrepareOK) {
                status = BLEDataSessionStatus.Start;
                if (sessionCallback != null) {
                    sessionCallback.reportStatus(status, 0);
                }
            } else {
                status = BLEDataSessionStatus.FileSizeIllegal;
                if (sessionCallback != null) {
                    sessionCallback.reportStatus(status, 0);
                }
            }

        }
    }

    /**
     * Sends only while status is Transfering. The PKTCMD is stored as the thread's prevCmd before
     * the write.
     */
    public void writeCurrentPacket(BTLEAdt.ConnectedThread th) {
        if (status == BLEDataSessionStatus.Transfering) {
            PenCommand cmd = new PenCommand(getCurrentPacket(), 0);
            CommProcessor.PKTCMD pktcmd = new CommProcessor.PKTCMD(130, 130, true);
            th.prevCmd = pktcmd;
            th.write(cmd);
        }
    }


    /**
     * Any ack cancels the pending timeout, including a failed or mismatched one. Only an ack with
     * ok set and idx equal to packetIndex moves the session forward. For the last index,
     * BlocksWriteDone is reported and packetIndex stays the same. Progress is computed before the
     * increment: with 10 packets, acking index 3 reports 30 and moves to index 4.
     */
    public void onPacketAck(short idx, boolean ok) {
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        if (ok) {
            if (idx == packetIndex) {
                if (idx == packets.size() - 1) {
                    status = BLEDataSessionStatus.BlocksWriteDone;
                    if (sessionCallback != null) {
                        sessionCallback.reportStatus(status, 0);
                    }
                } else {
                    int progress = (int) ((float) packetIndex / (float) packets.size() * 100.0f);
                    packetIndex += 1;
                    if ((sessionCallback != null) && (lastProgress != progress)) {
                        sessionCallback.reportStatus(BLEDataSessionStatus.Transfering, progress);
                    }
                    lastProgress = progress;

                }
            }
        }
    }

    public byte[] getCurrentPacket() {

        // Throws if packets is null or packetIndex is outside the list.
        return PenUtils.parseHexString(packets.get(packetIndex));
    }

    public byte[] getCurrentPacketBytes() {
        // Returns the same bytes as getCurrentPacket.
        return PenUtils.parseHexString(packets.get(packetIndex));
    }

    /**
     * Works only while status is Transfering. It replaces any pending timeout with one that calls
     * timeoutAfterWrited after one second, unless onPacketAck cancels it first.
     */
    public void scheduleTimeout() {
        if (status == BLEDataSessionStatus.Transfering) {

            if (timeoutFuture != null) {
                timeoutFuture.cancel(true);
            }

            timeoutFuture = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    sessionCallback.timeoutAfterWrited();
                    Log.e(TAG, "sampleFutureTimer");
                }
            }, 1, TimeUnit.SECONDS);
            boolean result = timeoutFuture.isDone();
        }
    }


}
