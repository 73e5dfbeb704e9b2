// Stand-in for the Facebook SDK (com.facebook): its error type.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) { super(message); }
}
