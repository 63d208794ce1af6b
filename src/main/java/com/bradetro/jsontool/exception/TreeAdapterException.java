package com.bradetro.jsontool.exception;

/**
 * Wraps a failure raised while the tree list was bound.
 */
public class TreeAdapterException extends Exception {
    public TreeAdapterException(Throwable cause) {
        super(cause);
    }
}
