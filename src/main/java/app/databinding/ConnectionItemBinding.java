/*
 * Abstract base for a list item layout showing two avatars, a divider, an info block and two text
 * lines. A concrete subclass passes the mapped views into the constructor, which gives the first
 * three arguments to ViewDataBinding and keeps seven views as final fields. The static inflate
 * method builds the item from R.layout.item_virtual_booth_search_list with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ConnectionItemBinding extends ViewDataBinding {

    public ConnectionItemBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    CustomThemeDividerLine divider,
                                    HDSCustomThemeButton actionButton,
                                    CustomThemeImageView logoImage,
                                    HDSCustomAvatarCircularImageView leftAvatar,
                                    HDSCustomAvatarCircularImageView rightAvatar,
                                    LinearLayout avatarContainer,
                                    CustomThemeLinearLayout infoContainer,
                                    CustomThemeConstraintLayout rootLayout,
                                    HDSCaptionTextView captionText,
                                    HDSBodyTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.infoContainer = infoContainer;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    /**
     * Each field is set once in the constructor, so an instance stays tied to the views of the one
     * layout it was built from.
     */
    public final CustomThemeDividerLine divider;
    public final HDSCustomAvatarCircularImageView leftAvatar;
    public final HDSCustomAvatarCircularImageView rightAvatar;
    public final CustomThemeLinearLayout infoContainer;
    public final CustomThemeConstraintLayout rootLayout;
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;


    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container. inflateInternal is generic: if the layout maps to a binding class that is not a
     * ConnectionItemBinding, the assignment fails with a ClassCastException at run time.
     */
    public static ConnectionItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_search_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
