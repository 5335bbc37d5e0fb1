package app.weldetec;

/**
 * Single-method callback that receives an WeldeTecEngagementFragment.
 */
public interface ExhibitorCallback {
   void onResult(WeldeTecEngagementFragment fragment);
}
