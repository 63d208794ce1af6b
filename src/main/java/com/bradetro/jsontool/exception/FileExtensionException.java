package com.bradetro.jsontool.exception;

/**
 * Thrown when file extension is incorrect.
 */
public class FileExtensionException extends Exception {
}
