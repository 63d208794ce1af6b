package com.bradetro.jsontool.exception;

/**
 * Recorded for each load with a known MIME type.
 */
public class MimeTypeException extends Exception {
    public MimeTypeException(String mimeType) {
        super(mimeType);
    }
}
