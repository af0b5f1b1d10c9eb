/*
 * Maps each error kind to a fixed integer returned by getErrorCode; the codes are distinct but not
 * sequential.
 */
package com.evtatia.vision.constants;

public enum ErrorCode {
    UNKNOWN_ERROR(1001),
    UNAUTHORIZED_ACCESS(401),
    BAD_GATEWAY(502),
    LOCATION_REQUIRED(601),
    LOYALTY_REGISTRATION_REQUIRED(602);

     private final int errorCode;


    ErrorCode(final int code) {
        this.errorCode=code;
    }


    public final int getErrorCode() {
        return errorCode;
    }
}
