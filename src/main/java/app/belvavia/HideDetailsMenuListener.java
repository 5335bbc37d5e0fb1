/*
 * Handles popup menu clicks on the exhibitor profile. Choosing the hide-my-details item opens a
 * confirmation dialog on the fragment, and other items do nothing.
 */
package app.belvavia;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.torritra.amcoe2023.R;
import kotlin.jvm.internal.Intrinsics;

public final class HideDetailsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ExhibitorProfileFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ExhibitorProfileFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(it);
        if (it.getItemId() == R.id.menu_dont_share_data) {
            // The dialog gets a localized title, description, proceed label and decline label,
            // each looked up through ResourceStrings.
            fragment.showDialog(false, ResourceStrings.getResourceString(fragment,R.string.HIDE_MY_DETAILS,"resources.getString(R.string.HIDE_MY_DETAILS)")
                    , ResourceStrings.getResourceString(fragment,R.string.HIDE_MY_DETAILS_DESC,
                            "resources.getString(R.string.HIDE_MY_DETAILS_DESC)"),
                    ResourceStrings.getResourceString(fragment,R.string.PROCEED, "resources.getString(R.string.PROCEED)"), ResourceStrings.getResourceString(fragment,R.string.DECLINE,"resources.getString(R.string.DECLINE)"));
        }

        // Returning true for every item, including unmatched ones, tells PopupMenu that the click
        // was consumed.
        return true;
    }

    public HideDetailsMenuListener( final ExhibitorProfileFragment fragment) {
        this.fragment = fragment;
    }
}
