package com.ralsato.smartbook.ralsato_pen.ewrite.event;

/**
 * Classifies one EWrite notification (hex text) by its frame header. Every frame starts with
 * 0xCA; the next byte tells the reply: A1 used capacity (1), A2 serial number (2), A3 battery
 * (3), A4 password accepted (4), A5 command done (5), A6 password asked or wrong (6), A7 no
 * offline data (7), 9x pen dots and EA end of stored dots (8), A8 hover-mode reply (9), A9
 * stand-mode reply (10), BF hover dot (11). Anything else is 0.
 */
public class EwriteGetBlueToothMessage {
    private int current_type;

    public void setData(String data) {
        current_type = classify(data == null ? "" : data.toUpperCase());
    }

    public int getCurrent_type() {
        return current_type;
    }

    private static int classify(String data) {
        if (data.length() < 4 || !data.startsWith("CA")) {
            return 0;
        }
        if (data.charAt(2) == '9') {
            return 8;
        }
        switch (data.substring(2, 4)) {
            case "A1":
                return 1;
            case "A2":
                return 2;
            case "A3":
                return 3;
            case "A4":
                return 4;
            case "A5":
                return 5;
            case "A6":
                return 6;
            case "A7":
                return 7;
            case "EA":
                return 8;
            case "A8":
                return 9;
            case "A9":
                return 10;
            case "BF":
                return 11;
            default:
                return 0;
        }
    }
}
