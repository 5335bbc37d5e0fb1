/*
 * Exposes the icon and text views of a themed card layout as final fields set once at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class BaseCardTextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final ImageView imageView;
    public final CustomThemeTextView titleText;

    /**
     * Of the four views passed, only iconView is kept, as imageView, and only texts is kept, as
     * titleText.
     */
    public BaseCardTextBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeCardView cardBox, ImageView iconView, RelativeLayout textLayout, CustomThemeTextView texts) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = iconView;
        this.titleText = texts;
    }
}
