/*
 * Runnable that reloads a ParticipantFragment's list; caseId 0 first puts up a shimmer
 * placeholder, sets innerLayout3 visibility, redraws any existing adapter and then calls
 * refreshData, while any other caseId only calls refreshData.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantListRefresher implements Runnable {
    public final int caseId;
    public final ParticipantFragment fragment;

    public ParticipantListRefresher(ParticipantFragment participantFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = participantFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ParticipantFragment participantFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(participantFragment, "this$0");
                // The shimmer item layout is set before showShimmerAdapter so the placeholder rows
                // use it.
                participantFragment.getBinding().noListView2.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item);
                participantFragment.getBinding().noListView2.showShimmerAdapter();
                // innerLayout3 is visible only on the "Spectators" tab when showSpectators is
                // true; every other combination hides it.
                if (Intrinsics.areEqual(participantFragment.tabType, "Spectators")) {
                    if (participantFragment.showSpectators) {
                        participantFragment.getBinding().innerLayout3.setVisibility(View.VISIBLE);
                    } else {
                        participantFragment.getBinding().innerLayout3.setVisibility(View.GONE);
                    }
                } else {
                    participantFragment.getBinding().innerLayout3.setVisibility(View.GONE);
                }
                // Skipped when the list has no adapter yet.
                if (participantFragment.getBinding().noListView2 != null && participantFragment.getBinding().noListView2.getAdapter() != null) {
                    RecyclerView.Adapter adapter = participantFragment.getBinding().noListView2.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                // Data is reloaded after the placeholder and layout changes are applied.
                participantFragment.refreshData();
                return;
            default:
                Intrinsics.checkNotNullParameter(participantFragment, "this$0");
                participantFragment.refreshData();
                return;
        }
    }
}
