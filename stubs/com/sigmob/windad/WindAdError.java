package com.sigmob.windad;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class WindAdError {
    /** The SDK's code for a request that no ad filled. */
    public static final int ERROR_NO_FILL = 200000;
    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** The error of a load that no ad filled. */
    public static WindAdError noFill() {
        return new WindAdError(ERROR_NO_FILL, "no fill");
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
