/*
 * Holds the heading view and a status-bar frame of a title layout. ContestScreenBinding casts its
 * included screen_title_layout binding to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class ScreenTitleBinding extends ViewDataBinding {
    @NonNull
    public final HDSHeadingTextView txtTitle;

    @NonNull
    public final CustomThemeFrameLayout viewStatusBar;

    public ScreenTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HDSHeadingTextView txtTitle, CustomThemeFrameLayout viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.viewStatusBar = viewStatusBar;
    }
}
