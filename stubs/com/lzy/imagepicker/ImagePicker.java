// Stand-in for lzy ImagePicker's ImagePicker: the process-wide picker settings. ImageGridActivity uses the loader
// and the camera entry; it always returns one image, uncropped, so the crop and selection settings are only kept.
package com.lzy.imagepicker;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean crop;
    private FreeCropImageView.CropMode cropMode;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    private int selectLimit = 9;
    private boolean multiMode = true;
    private int focusWidth;
    private int focusHeight;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /** Sets the image loader. */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Show a camera entry. */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Crop the picked image, with the given crop mode. */
    public void setFreeCrop(boolean crop, FreeCropImageView.CropMode cropMode) {
        this.crop = crop;
        this.cropMode = cropMode;
    }

    /** Save the crop as a rectangle. */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /** Crop frame style. */
    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** Most images one pick may return. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Multi-select mode. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }
}
