/*
 * Answers a request shown in a NotificationAdapter row. Both modes look up the item at the stored
 * position. When that item has a context, they call the adapter's listener with the item's context
 * id as text, YES or NO, the position, and APPROVED or DECLINED. Mode 0 approves and any other
 * mode declines.
 */
package app.ui.adapters;

import android.view.View;

import com.torritra.models.notification.ListItem;

public final class NotificationActionListener implements View.OnClickListener {
    // 0 approves the request, anything else declines it
    public final int mode;
    public final NotificationAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    ListItem item = adapter.items.get(position);
                    // Items that are null or have no context are ignored, so the click does
                    // nothing.
                    if (item != null && item.getContext() != null) {
                        ListItem current = adapter.items.get(position);
                        // String.valueOf turns a null context id into the text "null" instead of
                        // passing null.
                        adapter.listener.onCtaClicked(String.valueOf(current != null ? current.getContextId() : null),
                                "YES", position, "APPROVED");
                    }
                    return;
                }
            default:
                {
                    ListItem item = adapter.items.get(position);
                    if (item != null && item.getContext() != null) {
                        ListItem current = adapter.items.get(position);
                        adapter.listener.onCtaClicked(String.valueOf(current != null ? current.getContextId() : null),
                                "NO", position, "DECLINED");
                    }
                    return;
                }
        }
    }

    /**
     * Position is fixed here; items.get throws when it is outside the list at click time.
     */
    public NotificationActionListener(NotificationAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }
}
