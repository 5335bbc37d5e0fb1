/*
 * Single-method callback interface whose onResult receives a LoungeFragment.
 */
package app.ui2;

public interface ResultCallback2 {

    void onResult(LoungeFragment ctx);
}
