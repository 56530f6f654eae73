// Stand-in for lzy ImagePicker's CropImageView; only its crop-frame style enum (callers' name c_2) is used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum c_2 {
        RECTANGLE, CIRCLE
    }
}
