/*
 * Row click handler for the events list that hands the tapped item back to the adapter's
 * onItemClick callback. The kind fixed at construction picks the click type: 0 reports
 * ADD_EVENT_TO_CALENDER and any other value reports NAVIGATE_TO_NEXT. The item is read from
 * adapter.items when the tap happens, not at construction, so it reflects the list as it stands
 * then.
 */
package app.events.ui;

import android.view.View;

import com.torritra.models.event_list.EventListItem;
import com.torritra.ui.adapters.event_list.AllEventsAdapter;

import java.util.List;

public final class EventClickListener implements View.OnClickListener {
    public final int kind;
    public final AllEventsAdapter adapter;
    public final int position;


    public EventClickListener(AllEventsAdapter allEventsAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = allEventsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AllEventsAdapter allEventsAdapter = this.adapter;
                int itemPosition = this.position;
                // A null list or a null entry ends the click silently, but position must be a
                // valid index into items at click time, since List.get throws for any other value.
                List<EventListItem> list = allEventsAdapter.items;
                if (list != null) {
                    EventListItem eventListItem = list.get(itemPosition);
                    if (eventListItem != null) {
                        allEventsAdapter.onItemClick.invoke(eventListItem, AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER);
                        return;
                    }
                    return;
                }
                return;
            default:
                AllEventsAdapter allEventsAdapter2 = this.adapter;
                int itemPosition2 = this.position;
                List<EventListItem> list2 = allEventsAdapter2.items;
                if (list2 != null) {
                    EventListItem eventListItem2 = list2.get(itemPosition2);
                    if (eventListItem2 != null) {
                        allEventsAdapter2.onItemClick.invoke(eventListItem2, AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
