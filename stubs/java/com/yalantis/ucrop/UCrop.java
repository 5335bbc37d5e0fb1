// Stand-in for uCrop's UCrop (com.yalantis.ucrop), which no registry serves: the request code and
// the intent extras that the app puts together for UCropActivity.
package com.yalantis.ucrop;

/**
 * Holds only constants; uCrop's UCrop also builds and starts the request (of, withAspectRatio,
 * start) and reads the result (getOutput).
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;

    private static final String PREFIX = "com.yalantis.ucrop.";
    public static final String EXTRA_INPUT_URI = PREFIX + "InputUri";
    public static final String EXTRA_OUTPUT_URI = PREFIX + "OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = PREFIX + "AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = PREFIX + "AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = PREFIX + "MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = PREFIX + "MaxSizeY";

    public static class Options {
        public static final String EXTRA_COMPRESSION_QUALITY = PREFIX + "CompressionQuality";
        public static final String EXTRA_TOOL_BAR_COLOR = PREFIX + "ToolbarColor";
        public static final String EXTRA_STATUS_BAR_COLOR = PREFIX + "StatusBarColor";
        public static final String EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = PREFIX + "UcropToolbarWidgetColor";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = PREFIX + "HideBottomControls";
        public static final String EXTRA_SHOW_CROP_GRID = PREFIX + "ShowCropGrid";
    }
}
