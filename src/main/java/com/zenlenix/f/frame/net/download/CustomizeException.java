/*
 * Unchecked exception carrying a message and the underlying cause.
 */
package com.zenlenix.f.frame.net.download;

public class CustomizeException extends RuntimeException {

    public CustomizeException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
