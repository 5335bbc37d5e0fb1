/*
 * Serves DorteRexUpVoteSheet in two ways. As an RxJava Consumer it shows a generic failure toast
 * for any value. As a scroll listener on the sheet's NestedScrollView it inspects the last child
 * and changes no state.
 */
package app.belvavia;

import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.FragmentActivity;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ScrollRefreshListener implements NestedScrollView.OnScrollChangeListener, Consumer {
   public final DorteRexUpVoteSheet fragment;

   public ScrollRefreshListener(final DorteRexUpVoteSheet fragment,int mode) {
      this.fragment = fragment;
   }

   @Override
   public void accept(final Object value) {
      DorteRexUpVoteSheet fragment = this.fragment;

      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireActivity throws IllegalStateException if the sheet is detached when the value
      // arrives.
      FragmentActivity it = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(it, "it1");
      String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
      // The activity's decor view is the parent ViewGroup for the toast.
      AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
   }

   @Override
   public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      DorteRexUpVoteSheet fragment = this.fragment;

      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The Kotlin parameter check throws if the scroll view v is null.
      Intrinsics.checkNotNullParameter(v, "v");
      // The measured heights are read but not used.
      if (v.getChildAt(v.getChildCount() - 1) != null) {
         v.getChildAt(v.getChildCount() - 1).getMeasuredHeight();
         v.getMeasuredHeight();
      }

   }

}
