// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): thrown when consent blocks a network.
package com.soltebex.exceptions;

public class MAdvertiseBlockedByGDPRException extends Exception {
    public MAdvertiseBlockedByGDPRException(String message) { super(message); }
}
