// Stand-in for the FBReader e-book engine's ZLTextWordRegionSoul: a text region that is one word.
package org.geometerplus.zlibrary.text.view;

public class ZLTextWordRegionSoul extends ZLTextRegion.Soul {

    public static class Text {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        public String getString() {
            return text;
        }
    }

    public final Text Word;

    public ZLTextWordRegionSoul(Text word) {
        this.Word = word;
    }
}
