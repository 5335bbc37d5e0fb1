/*
 * Holds direct references to the views of a card with a round avatar, a name line and a body text,
 * so callers reach them without a lookup by id. A concrete subclass hands in the views it found
 * after inflation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class CircularAvatarCardBinding extends ViewDataBinding {
    public final CircularImageView avatar;
    public final HDSBodyTextView bodyText;
    public final CustomThemeLinearLayout container;
    public final CustomThemeTextView nameText;
    public static final int rootIndex = 0;

    public CircularAvatarCardBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView avatar, CustomThemeLinearLayout container, CustomThemeTextView nameText, HDSBodyTextView bodyText, CustomThemeTextView extraText1, CustomThemeTextView extraText2) {
        // The base class must be set up before the fields are stored. localFieldCount sizes the
        // base class's tracking of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.bodyText = bodyText;
    }
}
