// Stand-in for lzy ImagePicker's image loader interface: the app supplies one (ui.widget.ImagePickerLoader) to draw
// the picker's thumbnails.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    /** Loads the image file at path into imageView, sized about width x height px. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
