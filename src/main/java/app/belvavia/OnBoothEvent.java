/*
 * Callback that hands an ExhibitorBoothSheet to its implementer.
 */
package app.belvavia;

public interface OnBoothEvent {
    void onBoothEvent(ExhibitorBoothSheet sheet);

}
