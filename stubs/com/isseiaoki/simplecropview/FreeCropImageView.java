// Stand-in for SimpleCropView's crop view as bundled with the image picker; only its crop-mode enum (CropMode) is used.
package com.isseiaoki.simplecropview;

public class FreeCropImageView {
    public enum CropMode {
        FREE
    }
}
