/*
 * Runnable that performs one of two UI follow-ups, chosen by the constructor that built it. The
 * personal-info constructor sets type 0 and the team-member constructor sets type 1. target holds
 * the fragment, which run casts back to its type.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.dorterex.ExhibitorTeamMemberFragment;

import com.torritra.amcoe2023.R;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ViewActionRunnable(PersonalInfoFragment personalInfoFragment) {
        this.type = 0;
        this.target = personalInfoFragment;
    }

    public ViewActionRunnable(ExhibitorTeamMemberFragment exhibitorTeamMemberFragment) {
        this.type = 1;
        this.target = exhibitorTeamMemberFragment;
    }

    @Override
    public final void run() {
        // These constructors only produce types 0 and 1, and the switch has no default branch.
        switch (this.type) {
            case 0:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // The loader is dismissed first. The profile icon is then shown and the success
                // text is put into phoneErrorView; a null view is skipped.
                PersonalInfoFragment.dismissLoader(personalInfoFragment);
                ImageView imageView = personalInfoFragment.profileIconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                TextView textView = personalInfoFragment.phoneErrorView;
                if (textView != null) {
                    textView.setText(personalInfoFragment.getString(R.string.UPLOADED_SUCCESSFULLY));
                    return;
                }
                return;
            case 1:
                ExhibitorTeamMemberFragment exhibitorTeamMemberFragment = (ExhibitorTeamMemberFragment) this.target;
                Intrinsics.checkNotNullParameter(exhibitorTeamMemberFragment, "this$0");
                // Type 1 only reloads the team member list.
                exhibitorTeamMemberFragment.loadTeamMembers();
                return;
        }
    }
}
