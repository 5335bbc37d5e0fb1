/*
 * Handles RxJava callbacks for an AttendeeProfileFragment by showing the SOMETHING_WENT_WRONG
 * string as a custom toast over the activity's decor view, with a duration argument of 3000 and
 * the flags false and true. The emitted value is ignored. Kind only decides whether the fragment's
 * attachment is checked before the toast is built, so every path that reaches showCustomToast
 * passes the same arguments.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torritra.amcoe2023.R;
import app.util.AppUtils;

import io.reactivex.functions.Consumer;

public final class ErrorToastObserver implements Consumer {
    public final AttendeeProfileFragment owner;
    public final int kind;

    public ErrorToastObserver(AttendeeProfileFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AttendeeProfileFragment fragment = this.owner;
        // Kinds 0, 1 and 2 call requireActivity directly, which throws IllegalStateException when
        // the fragment is not attached. Kind 3 and any other kind check isAdded first and show
        // nothing when detached.
        switch (kind) {
        case 1: {
            FragmentActivity it1 = fragment.requireActivity();
            AppUtils appUtils = AppUtils.INSTANCE;
            String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            View decorView = fragment.requireActivity().getWindow().getDecorView();
            // showCustomToast takes a ViewGroup, hence the cast of the window's decor view.
            AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) decorView, 3000, false, true);
            return;
        }
        case 0: {
            FragmentActivity it1 = fragment.requireActivity();
            AppUtils appUtils = AppUtils.INSTANCE;
            String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            View decorView = fragment.requireActivity().getWindow().getDecorView();
            AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) decorView, 3000, false, true);
            return;
        }
        case 2: {
            FragmentActivity it1 = fragment.requireActivity();
            AppUtils appUtils = AppUtils.INSTANCE;
            String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            View decorView = fragment.requireActivity().getWindow().getDecorView();
            AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) decorView, 3000, false, true);
            return;
        }
        case 3: {
            // getActivity returns null instead of throwing when detached, so it can be read before
            // the isAdded check; the value is only passed on once isAdded holds.
            FragmentActivity it1 = fragment.getActivity();
            if (fragment.isAdded()){
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                View decorView = fragment.requireActivity().getWindow().getDecorView();
                AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) decorView, 3000, false, true);
            }
            // break and return end the same way here, since nothing follows the switch.
            break;
        }
        default: {
            FragmentActivity it1 = fragment.getActivity();
            if (fragment.isAdded()){
                AppUtils appUtils = AppUtils.INSTANCE;
                String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                View decorView = fragment.requireActivity().getWindow().getDecorView();
                AppUtils.INSTANCE.showCustomToast( it1, string, (ViewGroup) decorView, 3000, false, true);
            }
            return;
        }
        }
    }
}
