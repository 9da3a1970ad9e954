// Stand-in for the FBReader e-book engine's ZLTextView: there is no text engine, so the view holds one empty page and nothing is outlined.
package org.geometerplus.zlibrary.text.view;

public class ZLTextView {

    public static class PagePosition {
        public final int Current;
        public final int Total;

        PagePosition(int current, int total) {
            this.Current = current;
            this.Total = total;
        }
    }

    public void gotoHome() {
    }

    public void gotoPage(int page) {
    }

    public PagePosition pagePosition() {
        // Fixed at page 1 of 1, whatever gotoPage was given.
        return new PagePosition(1, 1);
    }

    public ZLTextRegion getOutlinedRegion() {
        return null;
    }

    public void outlineRegion(ZLTextRegion region) {
    }

    public void hideOutline() {
    }
}
