/*
 * Reports a failure by showing the localized SOMETHING_WENT_WRONG string as a custom toast over
 * the host fragment's activity. It works as an RxJava Consumer and never reads the value it
 * receives. The constructor sets the fragment and a click type once, and they do not change after
 * that.
 */
package app.belvavia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final  class ErrorToastConsumer implements Consumer {
  public final  int  clickType;
    public final BaseFragment3 fragment;
   @Override
   public final void accept(final Object value) {
      switch(clickType){
          case 0:
              {
                  BaseFragment3 fragment = this .fragment;

                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // requireActivity throws IllegalStateException when the fragment is detached, so
                  // this consumer must only fire while the fragment is attached.
                  FragmentActivity it = fragment.requireActivity();
                  AppUtils appUtils = AppUtils.INSTANCE;
                  Intrinsics.checkNotNullExpressionValue(it, "it1");
                  // The message comes from the fragment's string resources, so it follows the
                  // current locale.
                  String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                  // Each call fetches the activity again to get its decor view, which becomes the
                  // toast's parent ViewGroup.
                  AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
              }break;
          default:
              {
                  BaseFragment3 fragment = this.fragment;

                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  FragmentActivity it = fragment.requireActivity();
                  AppUtils appUtils = AppUtils.INSTANCE;
                  Intrinsics.checkNotNullExpressionValue(it, "it1");
                  String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                  AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
              }break;
      }

   }

    public ErrorToastConsumer(final BaseFragment3 fragment,int mode) {
      this.clickType = mode;
      this.fragment = fragment;

   }
}
