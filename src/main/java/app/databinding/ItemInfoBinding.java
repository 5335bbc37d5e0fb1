/*
 * Abstract holder for a row's logo, profile image, container, title and subtitle views, each
 * assigned once in the constructor. The static inflate builds one from the
 * row_item_file_attachment layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public static final int defaultVariant = 0x0;
    public final LinearLayout container;
    public final CustomThemeImageView logo;
    public final AppCompatImageView profileImage;
    public final HDSCaptionTextView subtitle;
    public final HDSBodyTextView title;
    /**
     * Parameters arrive in logo, profileImage, container, title, subtitle order, which differs
     * from the field order; callers must pass views in this order.
     */
    public ItemInfoBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeImageView logo, AppCompatImageView profileImage, LinearLayout container, HDSBodyTextView title, HDSCaptionTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.profileImage = profileImage;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The root is inflated without a parent and left unattached, so the caller adds it to a view
     * hierarchy.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_file_attachment, null, false, DataBindingUtil.getDefaultComponent());
    }
}
