/*
 * Callback that receives a PeopleFragment2 through its single onItem method.
 */
package app.ui2;

public interface ItemCallback {
    void onItem(PeopleFragment2 item);
}
