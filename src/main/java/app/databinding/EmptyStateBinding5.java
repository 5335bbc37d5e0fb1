/*
 * Holds the views of an empty-state panel: an icon plus a title and a subtitle inside a constraint
 * container. A subclass passes in the views it located, and this class stores them once the base
 * class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EmptyStateBinding5 extends ViewDataBinding {
    public final CustomThemeConstraintLayout container;
    public final AppCompatImageView icon;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView titleText;

    public EmptyStateBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, CustomThemeConstraintLayout container, CustomThemeTextView titleText, CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
