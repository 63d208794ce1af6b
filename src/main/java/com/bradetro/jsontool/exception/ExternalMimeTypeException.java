package com.bradetro.jsontool.exception;

/**
 * Recorded for each load with a known MIME type opened from another app; MimeTypeException for the others.
 */
public class ExternalMimeTypeException extends Exception {
    public ExternalMimeTypeException(String mimeType) {
        super(mimeType);
    }
}
