/*
 * Callback that receives a PeopleFilterFragment through its single onError method.
 */
package app.ui2;

public interface ErrorCallback {
    void onError(PeopleFilterFragment error);
}
