// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): an adapter's init state.
package com.soltebex.models;

public class BlueStackAdapterStatus {
}
