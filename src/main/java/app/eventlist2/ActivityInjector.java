package app.eventlist2;

import com.torritra.ui.activity.event_list.EventListActivity;

/**
 * Implemented by the component that generatedComponent() returns; onCreate casts that component to this type.
 */
public interface ActivityInjector {
    void injectActivity(EventListActivity activity);
}
