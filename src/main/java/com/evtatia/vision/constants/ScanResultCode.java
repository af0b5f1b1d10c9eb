package com.evtatia.vision.constants;

/**
 * The result codes a host receives with a verified scan (onReceiveResponse), the host-facing subset
 * of ResponseCode. PARAMETERS_MISMATCH reaches the host as INVALID.
 */
public enum ScanResultCode {
    GENUINE(100),
    INACTIVE(101),
    INVALID(102),
    ATTEMPTS_EXHAUSTED(103),
    EXTERNAL(104),
    ATTEMPTS_ERROR(105);

    private final int code;

    ScanResultCode(final int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
