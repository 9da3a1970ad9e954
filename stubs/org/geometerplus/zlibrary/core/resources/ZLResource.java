// Stand-in for the FBReader e-book engine's ZLResource (localized UI strings): it holds no string tables, so a value is its own key.
package org.geometerplus.zlibrary.core.resources;

public class ZLResource {
    private final String name;

    private ZLResource(String name) {
        this.name = name;
    }

    public static ZLResource resource(String key) {
        return new ZLResource(key);
    }

    public ZLResource getResource(String key) {
        // The key is not nested under this resource.
        return new ZLResource(key);
    }

    public String getValue() {
        return name;
    }
}
