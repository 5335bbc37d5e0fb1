/*
 * Shows a response's error message as a custom toast over the host fragment's activity whenever
 * the observed data changes. It is built with the fragment and a mode and registered as a
 * lifecycle Observer. Each change is cast to CommonResponse, and only a response that carries an
 * error produces a toast.
 */
package app.belvavia;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import com.torritra.models.common.CommonResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResponseObserver implements Observer {
   public final int mode;
    public final BaseFragment3 fragment;
   @Override
   public final void onChanged(final Object t) {
    int state = this.mode;
    switch(state){
        case 0:
            {
                BaseFragment3 fragment = this.fragment;
                // The cast throws ClassCastException if the observed value is not a
                // CommonResponse.
                CommonResponse it = (CommonResponse)t;
                BaseFragment3.Companion companion = BaseFragment3.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (it.getError() != null) {
                    String msg = it.getError().getMessage();
                    // An error with a null message throws NullPointerException here, so no toast
                    // is shown for it.
                    Intrinsics.checkNotNull(msg);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached. The activity's decor view is the toast's parent ViewGroup.
                    AppUtils.INSTANCE.showCustomToast( fragment.requireActivity(), msg, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }
            }break;
        default:
            {
                BaseFragment3 fragment = this.fragment;
                CommonResponse it = (CommonResponse)t;
                BaseFragment3.Companion companion = BaseFragment3.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (it.getError() != null) {
                    String msg = it.getError().getMessage();
                    Intrinsics.checkNotNull(msg);
                    AppUtils.INSTANCE.showCustomToast( fragment.requireActivity(), msg, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                }

            }break;
    }
   }

   public ErrorResponseObserver(final BaseFragment3 fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;

   }
}
