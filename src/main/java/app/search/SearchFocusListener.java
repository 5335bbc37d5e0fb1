/*
 * On every focus change, gained or lost alike since hasFocus is not read, recolours the search
 * view's icons. It uses the tint given at construction, or the ACCENT_COLOR resource when that
 * tint is null, paired with the STATE_DISABLE_50 resource string. The fallback is looked up on
 * each focus change.
 */
package app.search;

import android.view.View;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.search.HDSSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final HDSSearchView searchView;
    public final String tintColor;
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String tintColor = this.tintColor;
        // Falls back to the accent color when no value was given
        if (tintColor == null) {
            tintColor = this.searchView.getResources().getString(R.string.ACCENT_COLOR);
        }
        this.searchView.updateIconTint(tintColor, this.searchView.getResources().getString(R.string.STATE_DISABLE_50));
    }

    public SearchFocusListener(HDSSearchView searchView, String tintColor) {
        this.searchView = searchView;
        this.tintColor = tintColor;
    }
}
