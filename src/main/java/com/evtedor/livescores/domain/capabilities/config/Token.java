package com.evtedor.livescores.domain.capabilities.config;

/** The API token the server registered for this device. */
public class Token {
    public static final Token EMPTY_TOKEN = new Token("");

    public final String tokenValue;

    public Token(String tokenValue) {
        this.tokenValue = tokenValue;
    }
}
