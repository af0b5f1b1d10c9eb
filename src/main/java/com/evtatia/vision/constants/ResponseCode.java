/*
 * Maps each verification outcome to the integer returned by getCode. Outcomes use 100 to 109,
 * while 0 and -1 lie outside that run.
 */
package com.evtatia.vision.constants;

public enum ResponseCode {
    UN_IDENTIFIED_CODE(-1),
    DO_VERIFY(0),
    GENUINE(100),
    INACTIVE(101),
    INVALID(102),
    ATTEMPTS_EXHAUSTED(103),
    EXTERNAL(104),
    ATTEMPTS_ERROR(105),
    PARAMETERS_MISMATCH(106),
    USER_NOT_LOGGED_IN(107),
    LOYALTY_REQUIRED(108),
    LOCATION_REQUIRED(109);

     private final int code;


    ResponseCode(final int code) {
        this.code=code;
    }

    public final int getCode() {
        return code;
    }
}
