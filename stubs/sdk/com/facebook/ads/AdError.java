// Stand-in for Facebook Audience Network (com.facebook.ads): an error.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No Fill");
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() { return errorCode + ": " + errorMessage; }
}
