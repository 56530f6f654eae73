// Stand-in for SimpleCropView's crop view as bundled with the image picker; only its crop-mode enum (callers' name a_2) is used.
package com.isseiaoki.simplecropview;

public class FreeCropImageView {
    public enum a_2 {
        FREE
    }
}
