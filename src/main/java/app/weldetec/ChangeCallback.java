package app.weldetec;

public interface ChangeCallback {
   /**
    * Single-method callback that receives an WeldeTecSocialLinkFragment.
    */
   void onChange(WeldeTecSocialLinkFragment fragment);
}
