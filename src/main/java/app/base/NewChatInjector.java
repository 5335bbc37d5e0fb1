package app.base;

import com.torritra.ui.activity.chat.NewChatActivity;

/**
 * The object returned by generatedComponent is cast to this in NewChatBaseActivity.onCreate.
 */
public interface NewChatInjector {
    void inject(NewChatActivity newChatActivity);
}
