/*
 * Observes values through a lifecycle Observer, with the behaviour chosen by an integer code and
 * exposed as four shared instances. Only code 0 inspects the value: it casts it to CommonResponse
 * and, when the response carries an error, requires that error's message to be non-null. Every
 * other code returns without touching the value.
 */
package app.session3;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;

import java.util.Objects;

public final class ResponseObserver implements Observer<Object> {
   public static final ResponseObserver responseHandler = new ResponseObserver(0);
   public static final ResponseObserver errorLogger = new ResponseObserver(1);
   public static final ResponseObserver errorHandler = new ResponseObserver(2);
   public static final ResponseObserver settingsHandler = new ResponseObserver(3);
   public final int type;

   public ResponseObserver(int type) {
      this.type = type;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         CommonResponse response = (CommonResponse)value;
         if (response.getError() != null) {
            // A null error message throws NullPointerException.
            Objects.requireNonNull(response.getError().getMessage());
         }
         return;
      }
      // The remaining sources need no handling here.
      case 1:
         return;
      case 2:
         return;
      default:
         return;
      }
   }
}
