/*
 * Routes a click on an exhibitor row to the ExhibitorAdapter: mode 0 sends the exhibitor's id as
 * text to onCategoryClick, and any other mode passes the whole ExhibitorItem to onItemClick.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.profile.ExhibitorItem;

public final class ExhibitorClickListener implements View.OnClickListener {
    public final int mode;
    public final ExhibitorAdapter adapter;
    public final ExhibitorItem exhibitor;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Example: id 42 is sent as "42". A null exhibitor or null id sends null
                    // rather than skipping the callback.
                    String exhibitorId = null;
                    if (exhibitor != null) {
                        Integer id = exhibitor.getId();
                        if (id != null) {
                            exhibitorId = id.toString();
                        }
                    }
                    adapter.onCategoryClick.invoke(exhibitorId);
                    return;
                }
            default:
                {
                    adapter.onItemClick.invoke(exhibitor);
                    return;
                }
        }
    }

    public ExhibitorClickListener(ExhibitorAdapter adapter, ExhibitorItem exhibitor, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.exhibitor = exhibitor;
    }
}
