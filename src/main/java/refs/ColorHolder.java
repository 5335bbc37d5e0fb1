package refs;

/**
 * A mutable int shared between a listener that measures a value (e.g. the toolbar height, by
 * HeightMeasureListener) and the code that reads it later (the scroll fade of ActionDispatcher).
 */
public final class ColorHolder {
    public int value;
}
