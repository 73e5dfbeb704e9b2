// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin): a signed-in account.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;
    private final String email;

    GoogleSignInAccount(String idToken, String email) {
        this.idToken = idToken;
        this.email = email;
    }

    public String getIdToken() { return idToken; }

    public String getEmail() { return email; }
}
