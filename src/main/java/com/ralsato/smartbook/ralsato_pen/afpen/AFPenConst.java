/*
 * String constants naming broadcast actions and extra keys for pen messages, dots and found
 * devices, reached as AFPenConst.Broadcast members.
 */
package com.ralsato.smartbook.ralsato_pen.afpen;

public class AFPenConst {
    public class Broadcast {
        public static final String ACTION_PEN_MESSAGE = "action_pen_message";
        public static final String ACTION_PEN_DOT = "action_pen_dot";
        public static final String PEN_NAME = "pen_NAME";
        public static final String PEN_ADDRESS = "pen_address";
        public static final String MESSAGE_TYPE = "message_type";
        public static final String CONTENT = "content";
        public static final String EXTRA_DOT = "dot";
        public static final String ACTION_FIND_DEVICE = "ACTION_FIND_DEVICE";
    }
}
