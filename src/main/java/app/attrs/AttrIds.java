/*
 * Holds a fixed array of seven int identifiers that other code reads by index.
 */
package app.attrs;

public final class AttrIds {

    public static final int[] ids = new int[]{
            2130969918,
            2130969919,
            2130969920,
            2130969921,
            2130969932,
            2130969933,
            2130969934,
    };
}
