/*
 * Returns the list's size after null checks on both the list and the adapter, each failing with
 * its given name as the message.
 */
package app.feed2;

import app.ui.adapters.QnaAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class ListSizer {
    public static int sizeOf(ArrayList list, String listName, QnaAdapter adapter, String adapterName) {
        Objects.requireNonNull(list, listName);
        Objects.requireNonNull(adapter, adapterName);
        return list.size();
    }
}
