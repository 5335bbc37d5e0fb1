/*
 * Handles RxJava Boolean emissions for a ReceptionFragment. For any kind, accept casts the value
 * to Boolean and calls requireActivity, which throws IllegalStateException when the fragment has
 * no activity.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FragmentConsumer implements Consumer {

    public final int kind;
    public final ReceptionFragment fragment;

    public FragmentConsumer(ReceptionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {

        // Kind 0 and the path below it do the same work, so the kind changes nothing.
        switch (this.kind) {

            case 0: {
                Fragment fragment = (Fragment) this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity();
                return;
            }

        }

        ReceptionFragment agendaHomeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(agendaHomeFragment, "this$0");
        agendaHomeFragment.requireActivity();
    }
}
