// Stand-in for the Amap (高德) search SDK: com.amap.api.services.core.AMapException.
// Plain replacement written from this app's callers: the result codes the stand-in searches
// hand to their listeners.
package com.amap.api.services.core;

/**
 * Search error, and the codes search listeners receive.
 */
public class AMapException extends Exception {

    /** 成功 */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in could not answer the query from its input: 无结果. */
    public static final int CODE_AMAP_NO_RESULT = 1901;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
