/*
 * Abstract binding that exposes a frame layout, a shaped image and a heading text view, with a
 * static inflate() that builds the concrete binding from a layout resource using the app-wide
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final FrameLayout frameLayout;

    public final PorterShapeImageView shapeImage;

    public final HDSHeadingTextView headingText;

    public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, FrameLayout frameLayout, PorterShapeImageView shapeImage, HDSHeadingTextView headingText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.shapeImage = shapeImage;
        this.headingText = headingText;
    }

    /**
     * With attachToParent true, the inflated root is added to parent; with false, parent only
     * supplies layout parameters and may be null, and the caller adds the root itself.
     */
    public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lounge_list_participate_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
