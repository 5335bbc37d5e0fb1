/*
 * Serves the exhibitor profile fragment in two ways. As a scroll listener it fades a heading in
 * proportion to the scroll distance. As an RxJava Consumer it reports failures with a generic
 * toast. The kind value fixed at construction picks the Consumer branch, and scroll handling
 * ignores it. The scroll path and the default Consumer branch both read the fragment's binding,
 * which must be set before events arrive, or an UninitializedPropertyAccessException is thrown.
 */
package app.belvavia;

import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.FragmentActivity;
import app.databinding.ActivityMeetingBinding;
import app.util.AppUtils;
import com.torritra.amcoe2023.R;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final  class ProfileScrollListener implements NestedScrollView.OnScrollChangeListener, Consumer {
    /**
     * Values 1 and 2 select their own Consumer branches. Any other value, including 0, takes the
     * default branch.
     */
    public final int kind;
    public final ExhibitorProfileFragment fragment;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ExhibitorProfileFragment fragment = this.fragment;

        ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Alpha is the scroll offset divided by the combined content and header height, capped at
        // 1. For example, heights 200 and 100 with scrollY 150 give 0.5, and scrollY 450 gives
        // 1.0.
        float alphaValue = Math.min(1.0F, (float) scrollY / (fragment.contentHeight + fragment.headerHeight));
        ActivityMeetingBinding binding = fragment.binding;
        // A binding that is not yet set raises UninitializedPropertyAccessException, and the throw
        // null that follows is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
            throw null;
        }

        binding.headingEight .setAlpha(alphaValue);
    }

    @Override
    public void accept(final Object value) {
        switch (kind)
        {
            case 1:
            {
                ExhibitorProfileFragment fragment = this.fragment;

                ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
               // getActivity, unlike requireActivity, does not throw when the fragment is
               // detached. The isAdded check below then skips the toast.
               FragmentActivity it = fragment.getActivity();

                if (fragment.isAdded())
                {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(it, "it1");
                    String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");

                    AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);


                }

            }break;
            case 2:
            {
                ExhibitorProfileFragment fragment = this.fragment;

                ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch shows the toast unconditionally and fails with IllegalStateException
                // if the fragment is detached.
                FragmentActivity it = fragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(it, "it1");
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);

            }break;
            default:
            {
                ExhibitorProfileFragment fragment = this.fragment;

                ExhibitorProfileFragment.Companion companion = ExhibitorProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When bookmarkEnabled is false, buttonOne is re-enabled before the toast. When it
                // is true, the button state is left as it is.
                if (!fragment.bookmarkEnabled) {
                    ActivityMeetingBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.buttonOne.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentDorteRexViewProfileBinding");
                        throw null;
                    }
                }


                // The toast is shown whatever the value of bookmarkEnabled.
                FragmentActivity it = fragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(it, "it1");
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.INSTANCE.showCustomToast( it, message, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000, false, true);
            }
        }
    }
    /**
     * fNum becomes kind and picks the Consumer branch for the listener's whole lifetime.
     */
    public ProfileScrollListener(final ExhibitorProfileFragment fragment,int fNum) {
        super();
        this.kind = fNum;
        this.fragment = fragment;
    }
}
