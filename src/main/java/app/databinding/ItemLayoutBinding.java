/*
 * Gives several layouts one shared shape: four view slots typed as Object, filled by whichever of
 * eight constructors matches the views a subclass passes. Each constructor takes five views,
 * forwards the binding arguments to ViewDataBinding and stores four of them. What a slot holds
 * therefore depends on which constructor ran, so code reading a slot must know the layout behind
 * the instance and cast to the right type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    /**
     * Typed as Object so that any view or included binding fits. For example, thirdView is a
     * TextView after the first constructor, a ShimmerRecyclerView after the fifth and a CardView
     * after the eighth.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;

    /**
     * Overloads are told apart only by their parameter types. A subclass therefore picks one by
     * passing views with exactly these static types, and uncast null arguments could match more
     * than one overload and fail to compile.
     */
    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, RelativeLayout firstLayout, RelativeLayout secondLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        // Java requires every final slot to be set exactly once in each constructor, so any new
        // overload must assign all four.
        firstView = firstLayout;
        secondView = secondLayout;
        thirdView = firstText;
        fourthView = secondText;
    }

    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, CircularImageView circularImage, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        firstView = imageView;
        secondView = firstText;
        thirdView = secondText;
        fourthView = thirdText;
    }

    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout firstLayout, CustomThemeLinearLayout secondLayout, CustomThemeLinearLayout thirdLayout, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton) {
        super(bindingComponent, root, localFieldCount);
        firstView = firstLayout;
        secondView = thirdLayout;
        thirdView = firstButton;
        fourthView = secondButton;
    }

    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, View view, ImageView imageView, LinearLayout layout, CircularImageView circularImage, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        firstView = view;
        secondView = imageView;
        thirdView = circularImage;
        fourthView = relativeLayout;
    }

    /**
     * Two slots hold included bindings rather than views here: firstView gets the empty screen
     * binding and fourthView the search bar binding.
     */
    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding emptyScreen, RadioGroup radioGroup, RelativeLayout relativeLayout, ShimmerRecyclerView shimmerList, SearchBarBinding searchBar) {
        super(bindingComponent, root, localFieldCount);
        firstView = emptyScreen;
        secondView = relativeLayout;
        thirdView = shimmerList;
        fourthView = searchBar;
    }

    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CustomThemeLinearLayout themeLayout, LinearLayout layout, HDSCaptionTextView caption, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        firstView = imageView;
        secondView = themeLayout;
        thirdView = caption;
        fourthView = textView;
    }

    /**
     * Assignment order differs from slot order here: the card view goes to thirdView and the
     * constraint layout to firstView.
     */
    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout layout, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        thirdView = cardView;
        firstView = constraintLayout;
        secondView = imageView;
        fourthView = relativeLayout;
    }

    public ItemLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView themeImageView, LinearLayout firstLayout, LinearLayout secondLayout, CardView cardView, CustomThemeTextView themeTextView) {
        super(bindingComponent, root, localFieldCount);
        firstView = themeImageView;
        secondView = secondLayout;
        thirdView = cardView;
        fourthView = themeTextView;
    }
}
