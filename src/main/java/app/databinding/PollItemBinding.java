/*
 * Holds direct references to the views of a poll card: a themed card, an image, a divider view, a
 * shaped image, a linear layout, a RecyclerView and body, heading and caption text views. It is
 * abstract, so a subclass passes the views into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class PollItemBinding extends ViewDataBinding {

    public final CustomThemeCardView cardView;
    public final ImageView imageView;
    public final View dividerView;
    public final PorterShapeImageView shapeImage;
    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;
    public final HDSCaptionTextView captionText;

    /**
     * Calls ViewDataBinding first, then stores the views in their final fields. The cardView field
     * is taken from the parameter named cardView, the second of the two card arguments, so the
     * argument order decides which card the field holds.
     */
    public PollItemBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeCardView cardViewAlt, CustomThemeCardView cardView, ImageView imageView, View dividerView, PorterShapeImageView shapeImage, LinearLayout linearLayout, CustomThemeLinearLayout themeLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, HDSBodyTextView bodyText, HDSHeadingTextView headingText, HDSCaptionTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.shapeImage = shapeImage;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.bodyText = bodyText;
        this.headingText = headingText;
        this.captionText = captionText;
    }

}
