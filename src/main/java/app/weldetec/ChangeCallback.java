package app.weldetec;

public interface ChangeCallback {
   /**
    * Single-method callback that receives an ErrorFragment5.
    */
   void onChange(ErrorFragment5 fragment);
}
