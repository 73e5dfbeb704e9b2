// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): an infeed frame size in dp.
package com.soltebex.util;

public class MAdvertiseInfeedFrame extends MNGFrame {
    public MAdvertiseInfeedFrame(int width, int height) { super(width, height); }
}
