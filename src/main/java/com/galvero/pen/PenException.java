package com.galvero.pen;

class PenException extends Exception {
    PenException(String message) {
        super(message);
    }
}
