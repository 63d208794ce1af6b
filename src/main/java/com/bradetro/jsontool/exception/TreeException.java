package com.bradetro.jsontool.exception;

/**
 * Thrown when the tree can not be built or changed as asked.
 */
public class TreeException extends Exception {
    public TreeException(String message) {
        super(message);
    }
}
