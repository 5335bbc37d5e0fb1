/*
 * Abstract binding base that keeps an image view, a themed badge image, and title and subtitle
 * text views as public final fields. It also offers a static inflate that builds its layout
 * detached from any parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CustomThemeImageView badgeImage;
    public final HDSBodyTextView titleText;
    public final HDSCaptionTextView subtitleText;
    public static final int bindingVersion = 0;

    public ImageTextBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               ImageView imageView, CustomThemeImageView imgCost, CustomThemeRelativeLayout groupThumbnail,
                               HDSBodyTextView groupTitle, HDSCaptionTextView textMemberCount) {
        super(_bindingComponent, _root, _localFieldCount)
;        this.imageView = imageView;
        // The field names differ from the parameter names: badgeImage takes imgCost, titleText
        // takes groupTitle and subtitleText takes textMemberCount.
        this.badgeImage = imgCost;
        this.titleText = groupTitle;
        this.subtitleText = textMemberCount;
    }

    /**
     * Inflates with no parent and attachToParent set to false, so the root gets no LayoutParams
     * from a container. The caller has to attach the returned root view itself.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_files_broucher_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
