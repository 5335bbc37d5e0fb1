/*
 * Holds direct references to the views of a card row: a card, three frames, plain, shaped, avatar
 * and circular images, nested linear and relative layouts, a Lottie animation view and two text
 * views. An instance comes either from the static inflate method, which inflates the
 * layout_video_call_item layout, or from a subclass that passes the views into the constructor.
 * Each field is final and is set once there, so it always points at the view given at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final CardView cardView;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final ImageView iconImage;
    public final PorterShapeImageView shapedImage;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final CustomThemeImageView themeImage;

    public final ImageView badgeImage;
    public final CircularImageView circleImageOne;
    public final CircularImageView circleImageTwo;

    public final CustomThemeImageView themeImageTwo;
    public final LinearLayout linearLayoutOne;
    public final RelativeLayout relativeLayoutOne;
    public final LinearLayout linearLayoutTwo;
    public final RelativeLayout relativeLayoutTwo;
    public final RelativeLayout relativeLayoutThree;

    public final LottieAnimationView animationView;

    public final TextView titleText;
    public final HDSCaptionTextView captionText;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Passes the component, root and local field count to ViewDataBinding before any field is set,
     * then stores all twenty view arguments in the fields of the same name, in the order they are
     * declared.
     */
    public CardItemBinding2(Object param, View root, int localFieldCount, CardView cardView, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, ImageView iconImage, PorterShapeImageView shapedImage, HDSCustomAvatarCircularImageView avatarImage, CustomThemeImageView themeImage, ImageView badgeImage, CircularImageView circleImageOne, CircularImageView circleImageTwo, CustomThemeImageView themeImageTwo, LinearLayout linearLayoutOne, RelativeLayout relativeLayoutOne, LinearLayout linearLayoutTwo, RelativeLayout relativeLayoutTwo, RelativeLayout relativeLayoutThree, LottieAnimationView animationView, TextView titleText, HDSCaptionTextView captionText) {
        super(param, root, localFieldCount);
        this.cardView = cardView;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.iconImage = iconImage;
        this.shapedImage = shapedImage;
        this.avatarImage = avatarImage;
        this.themeImage = themeImage;
        this.badgeImage = badgeImage;
        this.circleImageOne = circleImageOne;
        this.circleImageTwo = circleImageTwo;
        this.themeImageTwo = themeImageTwo;
        this.linearLayoutOne = linearLayoutOne;
        this.relativeLayoutOne = relativeLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.relativeLayoutThree = relativeLayoutThree;
        this.animationView = animationView;
        this.titleText = titleText;
        this.captionText = captionText;
    }

    /**
     * Inflates R.layout.layout_video_call_item and returns the binding the data binding runtime
     * creates for it, typed as this class. When attachToParent is true the inflated root is added
     * to parent; otherwise parent only supplies layout parameters.
     */
    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent() supplies whatever component was set as the
        // process-wide default, so binding adapters that need a component get that one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_call_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
