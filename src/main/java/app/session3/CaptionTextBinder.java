package app.session3;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class CaptionTextBinder {
    /**
     * The view receives the result of StringUtils2.trim as a String, not text unchanged.
     */
    public static void setCaptionText(String text, HDSCaptionTextView captionView) {
        captionView.setText(app.text.StringUtils2.trim(text).toString());
    }
}
