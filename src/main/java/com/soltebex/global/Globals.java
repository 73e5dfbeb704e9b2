/*
 * Keeps process-wide SDK settings as mutable statics and builds server URLs from the https root,
 * the version segment and an endpoint path.
 */
package com.soltebex.global;

public class Globals {
    private static final String SDK_VERSION = "v4.2.8".replace("-SNAPSHOT", "");
    private static final String DISPATCHER_URL = "requests.example";
    private static final String ROOT_URL = "https://" + DISPATCHER_URL + "/";

    public static int timeoutSeconds = 60;
    public static boolean enabled;
    /*
     * Builders for the server's versioned URLs
     * */
    public static class DispatcherUrls {
        public static String buildAdRequestUrl(String publisherId) {
            // For publisherId "42", the path after the root is v4.2.8/adrequest-adn/42.
            return ROOT_URL + SDK_VERSION + "/adrequest-adn/" + publisherId;
        }
        
        public static String buildEventUrl(String publisherId) {
            return ROOT_URL + SDK_VERSION + "/event/" + publisherId;
        }
        
        public static String buildUrl(String endpoint) {
            return ROOT_URL + SDK_VERSION + "/" + endpoint;
        }
    }
}
