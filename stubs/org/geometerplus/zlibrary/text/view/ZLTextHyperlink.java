// Stand-in for the FBReader e-book engine's ZLTextHyperlink: a link's type and target id.
package org.geometerplus.zlibrary.text.view;

public class ZLTextHyperlink {
    public final byte Type;
    public final String Id;

    public ZLTextHyperlink(byte type, String id) {
        this.Type = type;
        this.Id = id;
    }
}
