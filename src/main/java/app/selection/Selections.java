/*
 * Holds a list of Selection2 plus a count and an enabled flag. Equality and hashing use only the
 * list and the flag, so two instances that differ only in count are equal.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

public final class Selections {
    /**
     * ArrayList copy made at construction, so later changes to the caller's list are not seen
     * here. A null list throws NullPointerException.
     */
    public final List<Selection2> items;
    public final int count;
    public final boolean enabled;

    public Selections(List<Selection2> items, int count, boolean enabled) {
        this.items = new ArrayList<>(items);
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Selections)) {
            return false;
        }
        Selections sel = (Selections) o;
        // The list comparison is order-sensitive and uses Selection2.equals element by element.
        return this.items.equals(((Selections) o).items)
                && this.enabled == sel.enabled;
    }
    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.enabled).hashCode();
    }
    @Override
    public String toString() {
        // Shows only the items; count and enabled are not printed.
        return "{ " + this.items + " }";
    }
}
