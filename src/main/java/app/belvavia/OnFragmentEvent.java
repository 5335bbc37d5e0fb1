/*
 * Callback that hands a BaseFragment3 to its implementer when invoked.
 */
package app.belvavia;

public interface OnFragmentEvent {
    void onEvent(BaseFragment3 fragment);
}
