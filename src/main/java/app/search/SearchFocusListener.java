package app.search;

import android.view.View;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.search.HDSSearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final HDSSearchView searchView;
    public final String hintText;
    @Override
    public final void onFocusChange(View view, boolean z) {
        String hintText = this.hintText;
        // Falls back to the accent color when no value was given
        if (hintText == null) {
            hintText = this.searchView.getResources().getString(R.string.ACCENT_COLOR);
        }
        this.searchView.updateIconTint(hintText, this.searchView.getResources().getString(R.string.STATE_DISABLE_50));
    }

    public SearchFocusListener(HDSSearchView hDSSearchView, String str) {
        this.searchView = hDSSearchView;
        this.hintText = str;
    }
}
