/*
 * Handles RxJava Boolean emissions for an AttendeeFilterFragment. For any kind, accept casts the
 * value to Boolean and calls requireActivity, which throws IllegalStateException when the fragment
 * is not attached to an activity.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ActivityConsumer implements Consumer {

    public final int kind;
    public final AttendeeFilterFragment fragment;

    public ActivityConsumer(AttendeeFilterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {

        // Only kind 0 has its own case, and it does the same work as the path below, so every kind
        // behaves alike.
        switch (kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity();
                return;
            }
        }
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity();
    }
}
