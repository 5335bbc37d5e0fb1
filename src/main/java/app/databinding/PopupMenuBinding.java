/*
 * Declares typed references for a popup menu card with an arrow, three images, three texts and
 * four option layouts, and adds five extra fields that alias some of these views by role. The
 * constructor forwards the component, root and field count to ViewDataBinding, stores each view
 * and then assigns the aliases from the same arguments. The static inflate builds the
 * popup_menu_layout resource through ViewDataBinding and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class PopupMenuBinding extends ViewDataBinding {
    @NonNull
    public final CustomThemeCardView cardView;
    @NonNull
    public final CustomThemeImageView arrowIndicator;
    @NonNull
    public final CustomThemeImageView imageOne;
    @NonNull
    public final CustomThemeImageView imageTwo;
    @NonNull
    public final CustomThemeImageView imageThree;
    @NonNull
    public final HDSBodyTextView textOne;
    @NonNull
    public final HDSBodyTextView textTwo;
    @NonNull
    public final HDSBodyTextView textThree;
    @NonNull
    public final LinearLayout optionLayoutOne;
    @NonNull
    public final LinearLayout optionLayoutTwo;
    @NonNull
    public final LinearLayout optionLayoutThree;
    @NonNull
    public final LinearLayout optionLayoutFour;

    // The Q&A row's edit/delete popup (QnaAdapter) names these by their roles; each is the same
    // view as the field noted.
    /** Edit option's label (textOne). */
    public final HDSBodyTextView txtEditOption;
    /** Edit option's icon (arrowIndicator, in optionLayoutOne). */
    public final CustomThemeImageView imgEditOption;
    /** Edit option (optionLayoutOne). */
    public final LinearLayout layoutEditOption;
    /** Delete option's icon (imageOne, in optionLayoutTwo). */
    public final CustomThemeImageView imgDeleteOption;
    /** Delete option (optionLayoutTwo). */
    public final LinearLayout layoutDeleteOption;

    /**
     * Several parameters share a type, so a swapped pair compiles silently; the caller's argument
     * order must follow this list.
     */
    public PopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeCardView cardView, CustomThemeImageView arrowIndicator, CustomThemeImageView imageOne
        , CustomThemeImageView imageTwo, CustomThemeImageView imageThree, HDSBodyTextView textOne
        , HDSBodyTextView textTwo, HDSBodyTextView textThree, HDSBodyTextView textHeader
        , LinearLayout optionLayoutOne, LinearLayout optionLayoutTwo, LinearLayout optionLayoutThree
        , LinearLayout optionLayoutFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.arrowIndicator = arrowIndicator;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutThree = optionLayoutThree;
        this.optionLayoutFour = optionLayoutFour;
        // The aliases reuse the constructor arguments rather than doing new lookups, and every
        // field is final, so each alias and its original remain the same object for the binding's
        // life.
        this.txtEditOption = textOne;
        this.imgEditOption = arrowIndicator;
        this.layoutEditOption = optionLayoutOne;
        this.imgDeleteOption = imageOne;
        this.layoutDeleteOption = optionLayoutTwo;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root's layout_ attributes are
     * not resolved against a container and the caller must attach or show the returned root
     * itself.
     */
    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
            // The default component is read but the layout is inflated without one
            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
            // The cast holds only when the binding built for this layout is a PopupMenuBinding;
            // otherwise it throws ClassCastException.
            return (PopupMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_layout, null, false, null);
}
}
