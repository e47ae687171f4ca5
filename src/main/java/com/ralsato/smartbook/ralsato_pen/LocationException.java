/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.ralsato.smartbook.ralsato_pen;

public class LocationException extends Exception {
    public LocationException(String message) {
        super(message);
    }
}
