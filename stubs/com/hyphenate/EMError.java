// Stand-in for the Hyphenate (环信) chat SDK: com.hyphenate.EMError.
// Plain replacement written from this app's callers: the codes the stand-in reports.
package com.hyphenate;

/**
 * Chat error codes.
 */
public class EMError {
    /** 没有错误 */
    public static final int EM_NO_ERROR = 0;
    /** 一般错误 */
    public static final int GENERAL_ERROR = 1;
    /** 用户名无效 (empty) */
    public static final int INVALID_USER_NAME = 101;
    /** 账号在其他设备登录 */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    /** 账号已被移除 (MyConnectionListener checks this one as the literal 207) */
    public static final int USER_REMOVED = 207;
}
