// Stand-in for lzy ImagePicker's ImageItem: one picked image, returned in the "extra_result_items" list.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** The image file path. */
    public String path;
}
