package app.base;

import com.torritra.ui.activity.chat.MessageListActivity;

/**
 * The object returned by generatedComponent is cast to this in MessageListBaseActivity.onCreate.
 */
public interface MessageListInjector {
    void inject(MessageListActivity messageListActivity);
}
