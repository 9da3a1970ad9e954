// Stand-in for LQR image picker's ImageItem: one picked image, by its file path.
package com.lqr.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /**
     * Only the path is kept here, whereas the library's ImageItem also carries the name, size,
     * dimensions, MIME type and time added.
     */
    public String path;
}
