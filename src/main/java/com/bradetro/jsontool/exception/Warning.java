package com.bradetro.jsontool.exception;

/**
 * A problem worth recording that does not stop the app.
 */
public class Warning extends Exception {
    public Warning(String message) {
        super(message);
    }
}
