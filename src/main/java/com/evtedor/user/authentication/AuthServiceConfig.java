package com.evtedor.user.authentication;

/** Sign-in settings of the app's flavour: the server client id Google issues id tokens for. */
public interface AuthServiceConfig {
    String getGoogleSignInRequestIdToken();
}
