/*
 * Turns raw callbacks from AFRawDevice into pen events for a BTLEAdt.ConnectedThread. Packed
 * 21-byte dot records become AFDot objects, and numbered reply events drive a queue of PKTCMD
 * requests and are turned into PenMsg notifications. The constructor registers two callbacks.
 * startSession queues the opening requests and sends the first, and each matching reply then sends
 * the next until the queue is empty. Live dots can be held back until a page number is agreed on,
 * while offline dots arrive in bundles requested through handleEvent, whose range checks use the
 * state field that event 106 sets.
 */
package com.galvero.pen;

import com.galvero.pen.penmsg.PenMsg;
import com.galvero.structure.AFAGetDots;
import com.galvero.structure.AFDot;
import com.galvero.util.LogUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class CommProcessor extends PenProtocol {
    /**
     * Page given to every collected dot once a vote among buffered dots succeeds; it only has
     * meaning while pageResolved is true.
     */
    int resolvedPage;
    /**
     * Boxed flag that startSession sets to false; the collecting path unboxes it, so startSession
     * has to run before dots are collected.
     */
    Boolean pageResolved;
    /**
     * Dots held back while no page is resolved; startSession replaces the list, and a successful
     * vote or a type 2 dot empties it.
     */
    ArrayList<AFDot> pendingDots = new ArrayList<>();
    boolean dotsReady = false;
    ArrayList<Short> pendingIds = new ArrayList<>();
    /**
     * Static, so it switches page buffering for every instance at once; when false, each live dot
     * is handed on as it arrives.
     */
    static boolean collectDots = false;

    @Override
    public PenEventHandler getHandler() {
        // connectedThread also serves as the event handler; event 122 reads the connected device
        // from it.
        return connectedThread;
    }

    boolean isBusy(int noww) {
        return false;
    }



    private BTLEAdt.ConnectedThread connectedThread;

    /**
     * Both callback fields are initialised before this body runs, so the objects registered here
     * are already built; from then on AFRawDevice reports dots and events through them.
     */
    public CommProcessor(BTLEAdt.ConnectedThread mmHandleLink) {
        connectedThread = mmHandleLink;
        AFRawDevice.AFSetAFECallback(afeCallback);
        AFRawDevice.AFSetNotifyDataDelegate(notifyDataCallback);
    }

    AFRawDevice.IAFNotifyDataCallback notifyDataCallback = new AFRawDevice.IAFNotifyDataCallback() {
        @Override
        public void NotifyPenData(long epochTime, byte[] payload, int payloadLen) {
            // Each notified payload is wrapped in a PenCommand with 0 and written straight back
            // through the connected thread.
            connectedThread.write(new PenCommand(payload, 0));
        }
    };

    AFRawDevice.IAFECallback afeCallback = new AFRawDevice.IAFECallback() {
        @Override
        public void AFEGetDots(int readCnt, int readedCnt, int totalCnt, int mOffset, byte[] arrDotPacks) {
            AFDot dot;
            ByteBuffer bb = ByteBuffer.wrap(arrDotPacks);
            // Multi-byte fields in the records are little-endian.
            bb.order(ByteOrder.LITTLE_ENDIAN);
            int sz = arrDotPacks.length;
            // each packed dot record is 21 bytes long
            int cnt = sz / 21;
            ArrayList<AFDot> alst = new ArrayList<>();
            JSONObject dotinfo = new JSONObject();
            DotsBundle offLinePageDotList = new DotsBundle();
            try {
                dotinfo.put("readCnt", readCnt);
                dotinfo.put("readedCnt", readedCnt);
                dotinfo.put("totalCnt", totalCnt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Once the read counter reaches the total, readChunkSize is set back to
            // writeChunkSize.
            if (readedCnt == totalCnt) {
                PenUtils.readChunkSize = PenUtils.writeChunkSize;
            }

            // The bundle holds alst, which is filled after this assignment, so it carries every
            // dot decoded below.
            offLinePageDotList.dots = alst;
            offLinePageDotList.info = dotinfo;

            for (int i = 0; i < cnt; i++) {
                // Fields are read in wire order, 2+2+4+2+2+2+4+1+2 = 21 bytes per record; the
                // constructor takes them in a different order, so the two sequences have to be
                // kept in step.
                short shortAt0 = bb.getShort();
                short shortAt2 = bb.getShort();
                int intAt4 = bb.getInt();
                short shortAt8 = bb.getShort();
                short shortAt10 = bb.getShort();
                short shortAt12 = bb.getShort();
                int intAt14 = bb.getInt();
                byte byteAt18 = bb.get();
                short fieldRv1 = bb.getShort();
                dot = new AFDot(shortAt0, shortAt2, intAt4, byteAt18, intAt14, shortAt8, shortAt10, shortAt12);
                dot.setFieldRv1(fieldRv1);
                alst.add(dot);
            }
            connectedThread.onCreateOfflineData(offLinePageDotList);
        }

        @Override
        public void offlineDataDidReceivePenData(AFDot[] dots) {

        }

        @Override
        public void evt(int evt, byte[] arrPayload) {
            // playJSON is filled by whichever branch below uses it; event 105 sends it empty.
            JSONObject playJSON = new JSONObject();
            ByteBuffer bb = ByteBuffer.wrap(arrPayload);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            AFDot dot;

            // Event 101 carries live dots. Every other event except 127 goes through the two
            // chains below: the first handles command flow and the second decodes payloads, and
            // one event can pass through both.
            if (evt == 101) {
                int sz = arrPayload.length;
                // each packed dot record is 21 bytes long
                int cnt = sz / 21;

                for (int i = 0; i < cnt; i++) {
                    // Same record layout as in AFEGetDots.
                    short shortAt0 = bb.getShort();
                    short shortAt2 = bb.getShort();
                    int intAt4 = bb.getInt();
                    short shortAt8 = bb.getShort();
                    short shortAt10 = bb.getShort();
                    short shortAt12 = bb.getShort();
                    int intAt14 = bb.getInt();
                    byte byteAt18 = bb.get();
                    short fieldRv1 = bb.getShort();
                    dot = new AFDot(shortAt0, shortAt2, intAt4, byteAt18, intAt14, shortAt8, shortAt10, shortAt12);
                    dot.setFieldRv1(fieldRv1);

                    // While collecting, dots are held until a page wins the vote; after that,
                    // every later dot is stamped with resolvedPage and sent at once.
                    if(collectDots){
                        if(!pageResolved) {
                            pendingDots.add(dot);
                            // Voting starts at three buffered dots and runs again on each new dot
                            // until a page wins.
                            if (pendingDots.size() >= 3) {
                                // pick the page seen most often among the buffered dots
                                int maxOccurrence = 0;
                                int maxPage = 0x1FFF1FFF;
                                for (int k = 0; k < pendingDots.size(); k++) {
                                    int occurence = 0;
                                    for (int j = 0; j < pendingDots.size(); j++) {
                                        // Dots whose page equals 0x1FFF1FFF never count, so
                                        // maxPage keeps that value only when every buffered dot
                                        // has it, and buffering goes on. Because the test is
                                        // strict, the first page to reach the top count wins ties:
                                        // pages 5,7,7 give 7 with count 2, and pages 5,7,9 give 5.
                                        if (pendingDots.get(j).page == pendingDots.get(k).page && pendingDots.get(k).page != 0x1FFF1FFF) {
                                            occurence++;
                                        }
                                    }
                                    if (occurence > maxOccurrence) {
                                        maxOccurrence = occurence;
                                        maxPage = pendingDots.get(k).page;
                                    }
                                }
                                if (maxPage != 0x1FFF1FFF) {
                                    resolvedPage = maxPage;
                                    pageResolved = true;
                                    // Every buffered dot, including any that carried another page,
                                    // is rewritten to the winner and sent in arrival order.
                                    for (int k = 0; k < pendingDots.size(); k++) {
                                        pendingDots.get(k).page = resolvedPage;
                                        connectedThread.onCreateDot(pendingDots.get(k));
                                    }
                                    pendingDots.clear();
                                }
                            }

                        }else{
                            dot.page = resolvedPage;
                            connectedThread.onCreateDot(dot);
                        }
                        // A type 2 dot closes the current group. With exactly two dots still
                        // buffered, no vote has run, so the pair takes the page of whichever one
                        // is not 0x1FFF1FFF and both are sent; a pair where both have that page is
                        // not sent. Either way the buffer is cleared, and the next dot starts a
                        // new vote.
                        if(dot.type == 2) {
                            if (pendingDots.size() == 2) {
                                if (pendingDots.get(0).page != 0x1FFF1FFF) {
                                    pendingDots.get(1).page = pendingDots.get(0).page;
                                    connectedThread.onCreateDot(pendingDots.get(0));
                                    connectedThread.onCreateDot(pendingDots.get(1));
                                } else if (pendingDots.get(1).page != 0x1FFF1FFF) {
                                    pendingDots.get(0).page = pendingDots.get(1).page;
                                    connectedThread.onCreateDot(pendingDots.get(0));
                                    connectedThread.onCreateDot(pendingDots.get(1));
                                }
                            }
                            pendingDots.clear();
                            pageResolved = false;
                        }
                    }else{
                        // When not collecting, each dot goes out with the page it was decoded
                        // with.
                        connectedThread.onCreateDot(dot);
                    }
                }
            } else if (evt != 127) {
                if (evt == 109) {
                    // For event 109 with an ignorable previous command, an empty queue calls
                    // onAfterEnNotifyEnd in status 3 or 6, and otherwise the next queued command
                    // is sent. With no previous command, or one that is not ignorable, message 14
                    // is reported and handling stops.
                    if (connectedThread.prevCmd != null && connectedThread.prevCmd.bAllowIgnore) {
                        if (connectedThread.pktcmdList.size() <= 0) {
                            if (connectedThread.getPenStatus() == 3) {
                                connectedThread.onAfterEnNotifyEnd();
                            } else if (connectedThread.getPenStatus() == 6) {
                                connectedThread.onAfterEnNotifyEnd();
                                return;
                            }
                        } else {
                            connectedThread.sendNextCmd();
                        }
                    } else {
                        connectedThread.onCreateMsg(new PenMsg(14));
                        return;
                    }
                } else if ((evt == 123) || (evt == 122)) {
                    // Event 122 sets prevCmd to expect 123; the second chain then answers 122 and
                    // 123 itself.
                    if (evt == 122) {
                        connectedThread.prevCmd = new PKTCMD(15, 123, true);
                    }
                } else if (connectedThread.getPenStatus() == 3 || connectedThread.getPenStatus() == 4) {

                    // In status 3 or 4, any other event is taken as the reply to prevCmd. A match
                    // consumes it, clears the resend counter and sends the next queued command.
                    // After the last reply in status 3, prevCmd is set to expect 122 before
                    // onAuthorized is called.
                    if (connectedThread.prevCmd.ret_type == evt) {
                        connectedThread.prevCmd.consumed();
                        connectedThread.pendingCount = 0;
                        if (connectedThread.pktcmdList.size() <= 0) {
                            if (connectedThread.getPenStatus() == 3) {
                                connectedThread.prevCmd = new PKTCMD(15, 122, true);
                                connectedThread.onAuthorized();
                            }
                        } else {
                            connectedThread.sendNextCmd();
                        }
                    } else {
                        // A mismatch against a command that is already consumed is ignored.
                        if (connectedThread.prevCmd.isConsumed() == false) {
                            // A fresh copy is queued at the front so its consumed flag starts out
                            // false. pendingCount allows 3 resends, and the fourth mismatch reports
                            // message 14.
                            connectedThread.pktcmdList.add(0, new PKTCMD(connectedThread.prevCmd.action_type, connectedThread.prevCmd.ret_type, connectedThread.prevCmd.bAllowIgnore));
                            if (connectedThread.pendingCount >= 3) {
                                connectedThread.onCreateMsg(new PenMsg(14));
                                return;
                            } else {
                                connectedThread.pendingCount++;
                                connectedThread.sendNextCmd();
                            }
                        }
                    }
                }
                if (evt == 102) {
                    // The whole payload array is decoded as UTF-8, whatever position bb has.
                    String strFwVer = new String(bb.array(), StandardCharsets.UTF_8);
                    LogUtil.e(strFwVer);
                    try {
                        playJSON.put("STRING_FWVER", strFwVer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    connectedThread.onCreateMsg(new PenMsg(8, playJSON));

                } else if (evt == 124) {
                    String strBLeVer = new String(bb.array(), StandardCharsets.UTF_8);

                    try {
                        playJSON.put("STRING_PEN_BLEVERSION", strBLeVer);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    connectedThread.onCreateMsg(new PenMsg(16, playJSON));
                } else if (evt == 103) {

                    try {
                        // The battery value is the first little-endian short of the payload.
                        short battery = bb.getShort();
                        playJSON.put("INT_BATT_VAL", battery);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    connectedThread.onCreateMsg(new PenMsg(7, playJSON));
                } else if (evt == 104) {
                    // about memory
                    int free_space = 0;
                    try {
                        free_space = bb.getInt();
                        // The first int goes to onGetTotalSpace, and no PenMsg is sent for this
                        // event.
                        connectedThread.onGetTotalSpace(free_space);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                } else if (evt == 105) {
                    // This local shadows the state field only inside this branch; any byte other
                    // than 1 ends handling without a message.
                    int state = bb.get();

                    if (state != 1) {
                        return;
                    }
                    connectedThread.onCreateMsg(new PenMsg(11, playJSON));
                } else if (evt == 106) {
                    int memoryOffset = bb.getInt();
                    try {
                        playJSON.put("INT_DOTS_MEMORY_OFFSET", memoryOffset);
                        // Stores the offset in the state field, which bounds the ranges
                        // handleEvent accepts.
                        state = memoryOffset;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Before the link is established, the offset is only passed to _SetPenCount,
                    // and not even that when offline mode is enabled. A used-amount request gets
                    // onGetOfflineDotsCnt instead of message 9.
                    if (connectedThread.getIsEstablished() == false) {
                        if (PenConstants.offlineEnabled)
                            return;
                        else
                            connectedThread._SetPenCount(memoryOffset);
                        return;
                    }
                    if (connectedThread.isReqUsedAmount()) {
                        connectedThread.onGetOfflineDotsCnt();
                        return;
                    }
                    connectedThread.onCreateMsg(new PenMsg(9, playJSON));
                } else if ((evt == 107) ||
                        (evt == 108)) {

                } else if (evt == 109) {

                    if (connectedThread.prevCmd.bAllowIgnore == false) {
                        connectedThread.onCreateMsg(new PenMsg(14));
                    }

                } else if (evt == 126) {
                    try {
                        int mode = bb.getInt();
                        playJSON.put("AFE_GetWorkingModeResult", mode);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    connectedThread.onCreateMsg(new PenMsg(4353, playJSON));

                } else if (evt == 125) {
                    try {

                        int result = bb.get();
                        playJSON.put("AFE_CalibResult", result);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    connectedThread.onCreateMsg(new PenMsg(4352, playJSON));

                } else if (evt == 122) {
                    PenDevice penDevice = getHandler().getConnected();

                    // The part of the device name after its prefix is split into halves. It needs
                    // at least two characters, because the second substring starts at half the
                    // length minus one. For "ABCDEF", pw1 is "abc" and pw2 is "cdef", overlapping
                    // by one character.
                    String uidStr = penDevice.name.substring(penDevice.prefix.length());
                    String pw1 = uidStr.substring(0, uidStr.length() / 2).toLowerCase();
                    String pw2 = uidStr.substring(uidStr.length() / 2 - 1, uidStr.length()).toLowerCase();
                    byte pen_pw[] = pw1.getBytes(StandardCharsets.US_ASCII);
                    // pen_pw ends up holding the bytes of pw2, and AFDo1 is called with it,
                    // PenUtils.lastUpdateTime and 2.
                    pen_pw = pw2.getBytes(StandardCharsets.US_ASCII);
                    AFRawDevice.AFDo1(PenUtils.lastUpdateTime, pen_pw, 2);

                } else if (evt == 123) {
                    connectedThread.onAfterEnNotifyEnd();

                } else if (evt == 129) {
                    // The OTA and firmware events hand their first payload values to the handler;
                    // a byte of 1 is read as true.
                    getHandler().onOTASizeReceived(bb.getInt());
                } else if (evt == 130) {
                    getHandler().onOTAWriteUpdate(bb.getShort(), bb.get() == 1);
                } else if (evt == 131) {
                    getHandler().onStartUpdateFW(bb.get() == 1);
                } else if (evt == 132) {
                    getHandler().onUpdateFWProgress(bb.get());
                }

            }
        }
    };

    /**
     * Resets the dot buffer state, then queues four requests, each paired with the reply event
     * that has to answer it (3 to 102, 7 to 106, 5 to 104, 10 to 124); only the last may be
     * ignored. sendNextCmd starts the chain, and each matching reply in status 3 or 4 sends the
     * next request.
     */
    public void startSession() {
        pendingDots = new ArrayList<>();
        pageResolved = false;
        pendingIds.clear();
        connectedThread.addCmd(new PKTCMD(3, 102, false));
        connectedThread.addCmd(new PKTCMD(7, 106, false));
        connectedThread.addCmd(new PKTCMD(5, 104, false));
        connectedThread.addCmd(new PKTCMD(10, 124, true));
        connectedThread.sendNextCmd();
    }

    @Override
    public boolean handleEvent(int o, long c) {
        LogUtil.e("requestOfflineDataWithRange o" + o + " c" + c);

        if (c > 0 && state > 0 && c <= state && o >= 0 && o <= state && (o + c) <= state) {
            AFAGetDots request = new AFAGetDots();
            request.count = (int) c;
            request.offset = o;

            AFRawDevice.AFDoAction(PenUtils.emptyMacAddress, 8, request);
            return true;
        }

        return false;
    }

    public void onStart() {

    }

    public void reset() {

    }

    /**
     * A queued request: action_type identifies what is sent and ret_type the event expected back.
     * bAllowIgnore changes how event 109 is handled, and consumedFlag records that the matching
     * reply arrived.
     */
    static public class PKTCMD {
        public int action_type;
        public int ret_type;
        public boolean bAllowIgnore;
        public int reqOfflineOffset;
        public int reqOfflineLen;
        public int otaupdatesize;
        boolean consumedFlag = false;

        public PKTCMD(int action_type, int ret_type, boolean bAllowIgnore) {
            this.action_type = action_type;
            this.ret_type = ret_type;
            this.bAllowIgnore = bAllowIgnore;
        }

        public void consumed() {
            consumedFlag = true;
        }

        public boolean isConsumed() {
            return consumedFlag;
        }
    }

    public String getPenModel() {
        // Every instance reports this fixed model string.
        return "pen1";
    }
}
