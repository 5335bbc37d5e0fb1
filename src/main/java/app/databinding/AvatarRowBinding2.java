/*
 * Keeps four views of an avatar row as public final fields. The one constructor passes component,
 * root and index to ViewDataBinding, then stores the avatar, caption, button and body text it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class AvatarRowBinding2 extends ViewDataBinding { 

    public final HDSCustomAvatarCircularImageView avatar;

        public final HDSCaptionTextView subtitle;

        public final HDSCustomThemeButton actionButton;

        public final HDSBodyTextView bodyText;

    /**
     * A static final int set from a literal, so Java inlines 0 into any class that reads it;
     * changing it requires those classes to be recompiled.
     */
    public static final int defaultFlag =     0;


    public AvatarRowBinding2(Object component, View root, int index,
      
        CustomThemeDividerLine lineView,
        
        HDSCustomAvatarCircularImageView avatar,
        
        HDSCaptionTextView subtitle,
        
        HDSCustomThemeButton actionButton,
        
        HDSBodyTextView bodyText
    ) {
        super(component, root, index);
        
            this.avatar = avatar;
        
            this.subtitle = subtitle;
        
            this.actionButton = actionButton;
        
            this.bodyText = bodyText;
        
          }
}
