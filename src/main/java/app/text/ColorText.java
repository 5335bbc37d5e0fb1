package app.text;

import android.graphics.Color;

import kotlin.text.StringsKt;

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
        stringBuilder.append(StringsKt.replace(source, tag, value, bold));
        // Color.parseColor throws IllegalArgumentException for an unknown color string, and by
        // then the text above is already appended.
        return Color.parseColor(color);
    }
}
