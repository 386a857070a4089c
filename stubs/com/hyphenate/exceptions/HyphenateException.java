// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.exceptions.HyphenateException.
// Plain replacement written from this app's callers.
package com.hyphenate.exceptions;

/**
 * A failed synchronous chat call, with its EMError code.
 */
public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public HyphenateException(String description) {
        this(com.hyphenate.EMError.GENERAL_ERROR, description);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
