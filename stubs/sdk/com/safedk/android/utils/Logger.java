// Stand-in for SafeDK (com.safedk.android): its injected calls keep working and do nothing else.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {}
}
