// Stand-in for Appsee (com.appsee, retired session recording): start opens a session; nothing is recorded or sent.
package com.appsee;

public class Appsee {
    private static String apiKey;

    public static void start(String key) { apiKey = key; }
}
