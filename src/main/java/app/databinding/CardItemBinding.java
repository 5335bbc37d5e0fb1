/*
 * Abstract data-binding base with two constructors for two different view sets: one of themed
 * custom views, the other of platform widgets with a CardView. Each constructor forwards only the
 * binding component, root and observed-field count to ViewDataBinding and keeps no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardItemBinding extends ViewDataBinding {

    /**
     * Java picks the overload from the static types of the view arguments. A call that passes bare
     * null for every view matches both constructors and does not compile, so the nulls need a cast
     * to choose one.
     */
    public CardItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              CustomThemeImageView imgAttendee, CustomThemeTextView txtAttendeeName,
                              CustomThemeImageView imgCategory, CustomThemeTextView txtCategory,
                              CustomThemeTextView txtDocFile, CustomThemeLinearLayout linMain, CustomThemeTextView txtFolderName, CustomThemeTextView txtNoOfFiles) {
        super(_bindingComponent, _root, _localFieldCount)
;    }

    public CardItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              CardView cardItem, FrameLayout frmImagesMain, ImageView imgAttendee,
                              ImageView imgCategory, LinearLayout linLeft, LinearLayout linRight,
                              TextView txtAttendeeName, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount)
;    }
}
