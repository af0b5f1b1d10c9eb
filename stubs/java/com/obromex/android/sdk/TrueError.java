/* Stand-in for the phone-number sign-in SDK (com.obromex.android.sdk; no artifact exists): why sharing failed. */
package com.obromex.android.sdk;

public class TrueError {
    public static final int ERROR_TYPE_INTERNAL = 0;
    public static final int ERROR_TYPE_USER_DENIED = 2;
    public static final int ERROR_TYPE_NO_PHONE_NUMBER = 13;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
