// Stand-in for the Gigya SDK (com.gigya.socialize): a login session.
package com.gigya.socialize.android;

public class GSSession {
    private final String token;
    private final String secret;

    public GSSession(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() { return token; }

    public String getSecret() { return secret; }

    public boolean isValid() { return token != null && secret != null; }
}
