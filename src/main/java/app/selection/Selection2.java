/*
 * Holds two zxing DataCharacters and one FinderPattern in final fields, with value equality over
 * all three. equals and hashCode treat null parts consistently: equalsNullSafe matches null only
 * with null, and hashCodeNullSafe maps null to 0.
 */
package app.selection;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

public final class Selection2 {

    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern third;

    // The boolean argument is accepted but not stored.
    public Selection2(DataCharacter first, DataCharacter second, FinderPattern third, boolean ignoredFlag) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns true when both are null, and false when only a is null. Otherwise the result is
     * whatever a.equals(b) decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }
    /**
     * A null contributes 0, so a Selection2 with all three parts null hashes to 0.
     */
    public static int hashCodeNullSafe(Object a) {
        if (a == null) {
            return 0;
        }
        return a.hashCode();
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Selection2)) {
            return false;
        }
        Selection2 sel = (Selection2) o;
        return equalsNullSafe(this.first, sel.first)
                && equalsNullSafe(this.second, sel.second)
                && equalsNullSafe(this.third, sel.third);
    }
    @Override
    public int hashCode() {
        // XOR keeps equal objects at equal hashes. It also makes swapped first and second parts
        // hash alike, and two parts with equal hashes cancel to 0.
        return hashCodeNullSafe(this.first) ^ hashCodeNullSafe(this.second) ^ hashCodeNullSafe(this.third);
    }
    @Override
    public String toString() {
        // Prints the two characters with their own toString, but the pattern only by its
        // getValue().
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : this.third.getValue()) + " ]";
    }
}
