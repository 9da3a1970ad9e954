/*
 * Holds the options of one image picker run. PickerConfigBuilder fills a single instance through
 * chained calls, and ImagePickerLauncher puts the built config into the picker's intent, which is
 * why the class is Serializable. Unset fields keep their defaults: single select, no camera, up to
 * 9 images, an empty preselection and request code 1002.
 */
package app.imagepicker;

import java.io.Serializable;
import java.util.ArrayList;

import imageloader.ImageLoader;

/**
 * Settings of one image picker run, made with PickerConfigBuilder.
 */
public class ImagePickerConfig implements Serializable {

    public ImageLoader loader;
    public int themeColor;
    public int titleTextColor;
    public int backIconColor;
    /**
     * 1002 unless set.
     */
    public int requestCode = 1002;
    public String savePath;
    public boolean multiSelect;
    public int maxCount = 9;
    public boolean showCamera;
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public static class PickerConfigBuilder {

        /**
         * build returns this same instance rather than a copy, so setters called after build still
         * change a config already handed out.
         */
        public final ImagePickerConfig config = new ImagePickerConfig();

        public PickerConfigBuilder(ImageLoader loader) {
            config.loader = loader;
        }

        public PickerConfigBuilder themeColor(int color) {
            config.themeColor = color;
            return this;
        }

        public PickerConfigBuilder titleTextColor(int color) {
            config.titleTextColor = color;
            return this;
        }

        public PickerConfigBuilder backIconColor(int color) {
            config.backIconColor = color;
            return this;
        }

        /**
         * The request code that the picked paths come back with.
         */
        public PickerConfigBuilder maxSize(int requestCode) {
            // Sets only requestCode; the image limit is set with maxCount.
            config.requestCode = requestCode;
            return this;
        }

        /**
         * Folder, under external storage, for the photos taken with the camera.
         */
        public PickerConfigBuilder savePath(String path) {
            config.savePath = path;
            return this;
        }

        public PickerConfigBuilder singleSelect() {
            config.multiSelect = false;
            return this;
        }

        /**
         * The picker here hands back the images as they are: cropping is not offered.
         */
        public PickerConfigBuilder crop() {
            return this;
        }

        /**
         * Like crop(), takes the aspect and output sizes but leaves the config unchanged.
         */
        public PickerConfigBuilder crop(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        public PickerConfigBuilder multiSelect() {
            config.multiSelect = true;
            return this;
        }

        public PickerConfigBuilder maxCount(int count) {
            config.maxCount = count;
            return this;
        }

        public PickerConfigBuilder showCamera() {
            config.showCamera = true;
            return this;
        }

        public PickerConfigBuilder selectedPaths(ArrayList<String> paths) {
            // Stores the caller's list itself, so later changes to that list show in the config.
            config.selectedPaths = paths;
            return this;
        }

        public ImagePickerConfig build() {
            return config;
        }
    }
}
