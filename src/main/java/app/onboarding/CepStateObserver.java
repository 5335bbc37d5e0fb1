/*
 * Observer tied to a ProfileHomeFragment, and its kind decides what each emitted value is. With
 * kind 0 the value is an error object. When non-null it goes to AppUtils.handleApiError together
 * with the fragment's activity; a null value is ignored. With any other kind the value is a
 * CommonResponse, and the isCepEnabled value from its success data is stored as text in the
 * fragment's isCepEnabled field.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.statecall.StateCallResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CepStateObserver implements Observer
{
   /**
    * 0 sends values to error handling, and any other value sends them to the state response
    * branch.
    */
   public final int kind;
   public final ProfileHomeFragment fragment;
   @Override
   public final void onChanged(final Object response) {
      switch (this.kind) {
         case 0: {
            final Fragment fragment = this.fragment;
            final com.torritra.models.error.Error error = (com.torritra.models.error.Error)response;
            final int zero = ProfileHomeFragment.ZERO_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (error != null) {
               final AppUtils instance = AppUtils.INSTANCE;
               // requireActivity throws when the fragment is not attached, so errors must arrive
               // while it is attached.
               final FragmentActivity requireActivity = fragment.requireActivity();
               Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
               instance.handleApiError(requireActivity, error, "");
               break;
            }
            break;
         }
         default: {
            final ProfileHomeFragment fragment2 = this.fragment;
            final CommonResponse commonResponse = (CommonResponse)response;
            final int zero2 = ProfileHomeFragment.ZERO_VALUE;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            // A null response leaves isCepEnabled unchanged, but a response without success data
            // still writes a value.
            if (commonResponse != null) {
               final Success success = commonResponse.getSuccess();
               StateCallResponse stateCallResponse;
               if (success == null) {
                  stateCallResponse = null;
               }
               else {
                  stateCallResponse = (StateCallResponse)success.getData();
               }
               // String.valueOf stores the text "null" when the data or flag is missing, so the
               // field always holds text, for example "1" when the flag is "1".
               fragment2.isCepEnabled = String.valueOf((stateCallResponse == null) ? null : stateCallResponse.isCepEnabled());
               if (((stateCallResponse != null) ? stateCallResponse.isCepEnabled() : null) != null) {
                  if (Intrinsics.areEqual(stateCallResponse.isCepEnabled(), "1")) {
                     fragment2.isCepEnabled = stateCallResponse.isCepEnabled().toString();
                  }
               }
               break;
            }
            break;
         }
      }
   }
   
   public CepStateObserver(final ProfileHomeFragment fragment, final int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
