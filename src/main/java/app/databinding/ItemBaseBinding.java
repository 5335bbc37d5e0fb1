/*
 * Abstract binding holding three included sub-bindings and four views, plus a static helper that
 * inflates the contest_post_text layout. The constructor forwards the component, root and index
 * count to ViewDataBinding and stores each remaining argument in its matching field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block; being final, it cannot change afterwards.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding of an included layout, not a view.
     */
    public final AvatarBinding headerSection;
    public final BaseImageCaptionBinding2 footerSection;
    public final CustomThemeLinearLayout toolbarLayout;
    public final LinearLayoutCompat bodyLayout;
    public final ProfileHeaderBinding7 actionBar;
    public final RelativeLayout rootPanel;
    public final HDSBodyTextView titleText;

    public ItemBaseBinding(Object bindingComponent, View root
            , int numIndices,
            AvatarBinding headerSection,
            BaseImageCaptionBinding2 footerSection,
            CustomThemeLinearLayout toolbarLayout,
            LinearLayoutCompat bodyLayout,
            ProfileHeaderBinding7 actionBar,
            RelativeLayout rootPanel,
            HDSBodyTextView titleText ) {
        super(bindingComponent, root, numIndices);
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.toolbarLayout = toolbarLayout;
        this.bodyLayout = bodyLayout;
        this.actionBar = actionBar;
        this.rootPanel = rootPanel;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent and without attaching, using the app-wide default
     * DataBindingComponent, so the caller must add the returned root to a container itself. The
     * generic result is cast to ItemBaseBinding on return, so the layout's generated binding must
     * be a subclass of it.
     */
    public static ItemBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_post_text, null, false, DataBindingUtil.getDefaultComponent());
    }
}
