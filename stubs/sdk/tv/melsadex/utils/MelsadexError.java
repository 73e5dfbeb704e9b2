// Stand-in for the Melsadex ad server SDK (tv.melsadex): request errors.
package tv.melsadex.utils;

public enum MelsadexError {
    Timeout, VastParseTimeout, InternalError, ConnectionError, AdServerError, AdServerBadResponse, NotFilled;

    private String additionalError;

    public void setAdditionalError(String additionalError) { this.additionalError = additionalError; }
}
