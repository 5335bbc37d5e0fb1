/*
 * Holds typed references to a list row's two icons, top and bottom panels, row container and title
 * and subtitle texts, which a concrete subclass finds in the inflated layout and passes to the
 * constructor. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores each view in a final field for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomThemeImageView leftIcon;
    @NonNull
    public final CustomThemeImageView rightIcon;
    @NonNull
    public final CustomThemeLinearLayout topPanel;
    @NonNull
    public final CustomThemeLinearLayout bottomPanel;
    @NonNull
    public final RelativeLayout rowContainer;
    @NonNull
    public final HDSBodyTextView titleText;
    @NonNull
    public final HDSBodyTextView subtitleText;

    public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeImageView leftIcon, CustomThemeImageView rightIcon, CustomThemeLinearLayout topPanel
        , CustomThemeLinearLayout bottomPanel, CustomThemeLinearLayout textContainer, RelativeLayout rowContainer
        , HDSBodyTextView titleText, HDSBodyTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.rowContainer = rowContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
