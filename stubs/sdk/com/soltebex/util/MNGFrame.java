// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): an ad frame size in dp.
package com.soltebex.util;

public class MNGFrame {
    private final int width;
    private final int height;

    public MNGFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    @Override
    public boolean equals(Object o) {
        return o instanceof MNGFrame && ((MNGFrame) o).width == width && ((MNGFrame) o).height == height;
    }

    @Override
    public int hashCode() { return 31 * width + height; }
}
