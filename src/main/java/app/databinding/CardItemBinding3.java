/*
 * Binding for a card item with a thumbnail, a title and a value text. The static inflate() method
 * is the entry point: it inflates the item_logged_in_event layout through the data binding
 * runtime, which creates the concrete binding. That binding's constructor receives the views it
 * located and keeps four of them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int EMPTY_INDEX = 0;

    public final CustomThemeConstraintLayout rootLayout;

    public final CustomThemeImageView thumbImage;

    public final HDSHeadingTextView titleText;

    public final HDSCaptionTextView valueText;

    public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeCardView cardImage, CustomThemeConstraintLayout rootLayout,
            CustomThemeImageView thumbImage, Barrier topBar, HDSHeadingTextView titleText,
            HDSCaptionTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * When attachToParent is false, parent only supplies layout params and the caller must add the
     * returned root view itself. getDefaultComponent() supplies the DataBindingComponent
     * registered as the app default.
     */
    public static CardItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_logged_in_event, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
