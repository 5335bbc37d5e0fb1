/*
 * Abstract binding base shared by several row layouts. Each constructor overload takes three views
 * of layout-specific types and stores up to three of them in Object fields, so callers must cast
 * firstView, secondView and thirdView back to the type they expect. The compile-time types of the
 * arguments decide which overload runs, and the mapping from parameter to field differs between
 * overloads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ItemRowBinding extends ViewDataBinding {

    /**
     * Final, so every constructor assigns both firstView and secondView exactly once.
     */
    public final Object firstView;
    public final Object secondView;
    /**
     * Not final and set by only two overloads; after any other constructor it stays null.
     */
    public Object thirdView;
    /**
     * Stores all three views in order. With a ConstraintLayout first, the more specific overload
     * taking a CustomThemeImageView and a CustomThemeTextView is chosen instead whenever the
     * arguments have those narrower types.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout firstView, View secondView, View thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
    /**
     * Keeps the first two views and does not store the TextView. A RelativeLayout second argument
     * selects the next overload instead, because it is more specific.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout mapViewMap, View secondView, TextView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = mapViewMap;
        this.secondView = secondView;
    }

    /**
     * The first argument, named thirdView, goes to firstView; the TextView is not stored.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout thirdView, RelativeLayout secondView, TextView firstView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = thirdView;
        this.secondView = secondView;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView mapViewMap, RecyclerView secondView, RecyclerView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = mapViewMap;
        this.secondView = secondView;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView imgCreate, CustomThemeTextView btnCancel, CustomThemeTextView imgGroupIcon) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = imgCreate;
        this.secondView = btnCancel;
    }

    /**
     * Reverses the first two: the CircularImageView goes to secondView and the LinearLayout to
     * firstView, while the third view fills thirdView.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView firstView, LinearLayout firstView1, View imgMessageStatus) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = firstView;
        this.firstView = firstView1;
        this.thirdView = imgMessageStatus;
    }



    /**
     * Shares a FrameLayout first argument with the next overload. A CustomThemeTextView second
     * argument selects this one, and a CircularImageView second argument selects the next.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout mapViewMap, CustomThemeTextView secondView, LottieAnimationView thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = mapViewMap;
        this.secondView = secondView;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout thirdView, CircularImageView secondView, TextView firstView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = thirdView;
        this.secondView = secondView;
    }


    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout lytSelectParti, RecyclerView recyclerSelectPaticipate, AppCompatTextView txtSelectedCount) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = lytSelectParti;
        this.secondView = recyclerSelectPaticipate;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, HDSCustomAvatarCircularImageView imgViewProfileTemp, HDSBodyTextView txtProfileNameTemp, HDSBodyTextView txtViewStatus) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = imgViewProfileTemp;
        this.secondView = txtProfileNameTemp;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgTemp, RelativeLayout mainTempLayout, AppCompatTextView txtTempHeader) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = imgTemp;
        this.secondView = mainTempLayout;
    }

    /**
     * The LinearLayout in the third position becomes firstView and the CardView becomes
     * secondView; the ImageView is not stored.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, CardView thirdView, ImageView secondView, LinearLayout linearNearbyIcon) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = thirdView;
        this.firstView = linearNearbyIcon;
    }

    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout firstView, CustomThemeImageView secondView, CustomThemeTextView thridView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Assigns by name rather than position, so the LinearLayout second argument becomes firstView.
     */
    public ItemRowBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView secondView, LinearLayout firstView, HDSBodyTextView thridView) {
        super(bindingComponent, root, localFieldCount);
        this.secondView = secondView;
        this.firstView = firstView;
    }


}
