/*
 * Abstract data-binding holder for a post-editing layout with a message input, avatar, options
 * row, content container, mention text and two body text views. A subclass supplies the views
 * through the constructor, which stores them in public final fields. inflate() creates an instance
 * from a fixed layout resource with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class EditPostBinding extends ViewDataBinding {

    public final CustomThemeEditText messageInput;
    public final HDSCustomAvatarCircularImageView avatar;
    public final CustomThemeLinearLayout optionsLayout;
    public final RelativeLayout contentLayout;
    public final MentionTextView mentionText;
    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextTwo;


    public static final int flagNone = 0;


    /**
     * Several arguments share a type, such as the two HDSBodyTextView values, so the compiler
     * cannot catch a swapped order; subclasses must keep this sequence.
     */
    public EditPostBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           CustomThemeEditText messageInput,
                           HDSCustomAvatarCircularImageView avatar,
                           CustomThemeLinearLayout optionsLayout,
                           CustomThemeLinearLayout saveContainer,
                           CustomThemeImageView tickCloseButton,
                           RelativeLayout contentLayout,
                           MentionTextView mentionText,
                           HDSBodyTextView bodyTextOne,
                           HDSBodyTextView bodyTextTwo) {
        super(bindingComponent, root, localFieldCount);

        this.messageInput = messageInput;
        this.avatar = avatar;
        this.optionsLayout = optionsLayout;
        this.contentLayout = contentLayout;
        this.mentionText = mentionText;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;

    }

    /**
     * Passes parent and attachToParent straight through. Under LayoutInflater rules, a non-null
     * parent supplies LayoutParams for the root, and true also adds the root to that parent.
     */
    public static EditPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mainstage_qna, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
