/*
 * Gives typed access to a phone-code row: a divider line, a selected-item icon, a container and
 * the code text. A static inflate builds the row from phone_code_text_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class PhoneCodeItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomThemeDividerLine line;

    @NonNull
    public final CustomThemeImageView selectedItem;

    /**
     * This is a RelativeLayout, not a text view; the code text is txtPhoneCode.
     */
    @NonNull
    public final RelativeLayout txtContent;

    @NonNull
    public final HDSBodyTextView txtPhoneCode;

    public PhoneCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomThemeDividerLine line, CustomThemeImageView selectedItem, RelativeLayout txtContent,
        HDSBodyTextView txtPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.selectedItem = selectedItem;
        this.txtContent = txtContent;
        this.txtPhoneCode = txtPhoneCode;
    }

    @NonNull
    public static PhoneCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PhoneCodeItemBinding) ViewDataBinding.inflateInternal(inflater,
                com.torritra.amcoe2023.R.layout.phone_code_text_view, null, false, component);
    }
}
