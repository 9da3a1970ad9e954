// Stand-in for the FBReader e-book engine's ZLTextImageRegionSoul: a text region that is an image.
package org.geometerplus.zlibrary.text.view;

public class ZLTextImageRegionSoul extends ZLTextRegion.Soul {

    public static class Image {
        public final String URL;

        public Image(String url) {
            this.URL = url;
        }
    }

    public final Image ImageElement;

    public ZLTextImageRegionSoul(Image imageElement) {
        this.ImageElement = imageElement;
    }
}
