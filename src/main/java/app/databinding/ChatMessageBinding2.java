/*
 * Acts as a base for chat-message bindings and keeps these views as public fields: the message
 * container, the avatar frame and image, the mention-aware text, two captions and an action
 * button. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. frameTwo and quoteContainer are accepted but not stored, so no field gives
 * access to them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public abstract class ChatMessageBinding2 extends ViewDataBinding {

    public final CustomThemeConstraintLayout container;
    public final FrameLayout frame;
    public final HDSCustomAvatarCircularImageView avatar;
    public final MentionTextView mentionText;
    public final HDSCaptionTextView captionFirst;
    public final HDSCaptionTextView captionSecond;
    public final HDSCustomThemeButton actionButton;


    /**
     * Parameter order decides which view goes into which field. A subclass that swaps two views of
     * the same type, such as the two captions, still compiles but fills the wrong fields.
     */
    public ChatMessageBinding2(Object bindingComponent, View root,
                              int localFieldCount,
                              CustomThemeLinearLayout frameTwo,
                              CustomThemeLinearLayout quoteContainer,
                              CustomThemeConstraintLayout container,
                              FrameLayout frame,
                              HDSCustomAvatarCircularImageView avatar,
                              MentionTextView mentionText,
                              HDSCaptionTextView captionFirst,
                              HDSCaptionTextView captionSecond,
                              HDSCustomThemeButton actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.frame = frame;
        this.avatar = avatar;
        this.mentionText = mentionText;
        this.captionFirst = captionFirst;
        this.captionSecond = captionSecond;
        this.actionButton = actionButton;

    }



}
