package com.bradetro.jsontool.exception;

/**
 * Recorded for each load with a known MIME type.
 */
public class ExternalMimeTypeException extends Exception {
    public ExternalMimeTypeException(String mimeType) {
        super(mimeType);
    }
}
