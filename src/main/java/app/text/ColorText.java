package app.text;

import android.graphics.Color;

import app.strings.StringUtils;

public final class ColorText {

    // Appends the formatted text to the builder and returns the parsed color.
    public static int appendColored(
            String source,
            String tag,
            String value,
            boolean bold,
            int colorPos,
            StringBuilder stringBuilder,
            String color) {
        stringBuilder.append(StringUtils.format(source, tag, value, bold, colorPos));
        // Color.parseColor throws IllegalArgumentException for an unknown color string, and by
        // then the text above is already appended.
        int colorInt = Color.parseColor(color);
        return colorInt;
    }
}
