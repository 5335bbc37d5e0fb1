/*
 * Reports failures on the exhibitor booth sheet as an RxJava Consumer and ignores the value it
 * receives. Kind 0 only shows a generic something-went-wrong toast. Every other kind first
 * re-enables the binding's infoLayout and then shows the same toast. The branches that touch the
 * binding need fragmentDorteRexViewMoreBinding to be set. Otherwise they throw
 * UninitializedPropertyAccessException before any toast is shown.
 */
package app.belvavia;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import app.databinding.ProfileSheetBinding;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final  class ViewMoreConsumer implements Consumer {
    public final ExhibitorBoothSheet fragment;
    /**
     * Set at construction. Values 0 and 1 have their own branches, and any other value takes the
     * default branch, which acts like 1.
     */
    public final int kind;
   @Override
   public final void accept(final Object value) {
      switch(kind){
          case 0:
              {
                  ExhibitorBoothSheet fragment = this.fragment;

                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  // requireActivity throws IllegalStateException if the sheet is detached, so the
                  // toast is never reached in that case.
                  FragmentActivity it = fragment.requireActivity();
                  AppUtils appUtils = AppUtils.INSTANCE;
                  Intrinsics.checkNotNullExpressionValue(it, "it1");
                  String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                  AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
              }break;
          case 1:
              {
                  ExhibitorBoothSheet fragment =this.fragment;

                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                 // The binding is checked before anything else, so a missing binding throws with
                 // the layout untouched and no toast shown.
                 ProfileSheetBinding binding = fragment.fragmentDorteRexViewMoreBinding;

                  if (binding != null) {
                     // infoLayout is re-enabled before the toast, so it stays enabled after the
                     // failure.
                     binding.infoLayout.setEnabled(true);
                     FragmentActivity it = fragment.requireActivity();
                     AppUtils appUtils = AppUtils.INSTANCE;

                     String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                     AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
                  } else {
                     // Throws UninitializedPropertyAccessException naming the binding, and the
                     // throw null after it is never reached.
                     Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewMoreBinding");
                     throw null;
                  }
              }break;
          default:
              {
                  ExhibitorBoothSheet fragment = this.fragment;

                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                     ProfileSheetBinding binding = fragment.fragmentDorteRexViewMoreBinding;
                  if (binding != null) {
                     // This is the same re-enable step as kind 1. Here the activity's null check
                     // also runs before the toast.
                     binding.infoLayout.setEnabled(true);
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewMoreBinding");
                     throw null;
                  }

                  FragmentActivity it = fragment.requireActivity();
                  AppUtils appUtils = AppUtils.INSTANCE;
                  Intrinsics.checkNotNullExpressionValue(it, "it1");
                  String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                  AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
              }break;
      }

   }

   /**
    * fNum is stored as kind and selects the branch for every later accept call.
    */
   public ViewMoreConsumer(final ExhibitorBoothSheet fragment,int fNum) {
      this.kind = fNum;
      this.fragment = fragment;
   }
}
