/*
 * Abstract binding base that keeps three frame containers and a body text view from a mapped
 * layout, ready for a concrete subclass to construct.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ScreenFramesBinding extends ViewDataBinding {

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final HDSBodyTextView bodyText;

    /**
     * Views arrive by position; frame sits between frameTwo and frameThree, so the order matters.
     * uniqueIdTv is exposed as bodyText.
     */
    public ScreenFramesBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView backBtn, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frame, FrameLayout frameThree, CustomThemeImageView menuBtn, CustomThemeImageView messageBtn, LinearLayout screenRoot, HDSToolbar toolbar, HDSBodyTextView uniqueIdTv) {
        super(bindingComponent, root, localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.bodyText = uniqueIdTv;
    }
}
