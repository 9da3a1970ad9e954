// Stand-in for the FBReader e-book engine's ZLTextHyperlinkRegionSoul: a text region that is a hyperlink.
package org.geometerplus.zlibrary.text.view;

public class ZLTextHyperlinkRegionSoul extends ZLTextRegion.Soul {
    public final ZLTextHyperlink Hyperlink;

    public ZLTextHyperlinkRegionSoul(ZLTextHyperlink hyperlink) {
        this.Hyperlink = hyperlink;
    }
}
