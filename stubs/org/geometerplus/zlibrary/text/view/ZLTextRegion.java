// Stand-in for the FBReader e-book engine's ZLTextRegion: an area of text on the page and what it holds (its soul).
package org.geometerplus.zlibrary.text.view;

public class ZLTextRegion {

    public abstract static class Soul {
    }

    private final Soul soul;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ZLTextRegion(Soul soul, int left, int top, int right, int bottom) {
        this.soul = soul;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Soul getSoul() {
        return soul;
    }

    public boolean isVerticallyAligned() {
        // Always false here, whatever the region holds.
        return false;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
