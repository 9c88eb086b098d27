/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.briletec.core.error;

public class CoreException extends RuntimeException {
    public CoreException(String message) {
        super(message);
    }
}
