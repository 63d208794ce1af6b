package com.bradetro.jsontool.exception;

/**
 * Thrown when a text is neither JSON nor XML.
 */
public class ParseException extends Exception {
    public ParseException(String message) {
        super(message);
    }
}
