/*
 * Abstract binding base for a settings screen whose rows are built from icons, text views, row
 * containers and one biometric switch. The constructor takes those views as arguments and forwards
 * only the binding component, root and field count to ViewDataBinding. It declares no fields or
 * inflate method of its own, so a subclass decides how the views are exposed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsItemsBinding extends ViewDataBinding {

    /**
     * Arguments are grouped by type: image views first, then LinearLayout containers, then the
     * switch, then text views. Within each group many share a type, so a swapped argument compiles
     * silently; subclasses must keep this exact order.
     */
    public SettingsItemsBinding(Object bindingComponent, View root,
                                int localFieldCount,
                                CustomThemeImageView imgThemes,
                                CustomThemeImageView imgPrivacy,
                                CustomThemeImageView imgShowProfile,
                                CustomThemeImageView imgBiometric,
                                CustomThemeImageView imgUseLang,
                                CustomThemeImageView imgFontSize,
                                CustomThemeImageView imgConnectedAPP,
                                CustomThemeImageView imgHelpAndSupport,
                                CustomThemeImageView imdAboutUs,
                                LinearLayout llMessage,
                                LinearLayout linLang,
                                LinearLayout llFontSize,
                                LinearLayout linConnectedAPPs,
                                LinearLayout tvBiometricContainer,
                                LinearLayout linEncryption,
                                LinearLayout helpAndSupportContainer,
                                LinearLayout sendAboutUsContainer,
                                LinearLayout layoutExtra,
                                CustomThemeSwitchCompatView switchBiometricUnlock,
                                CustomThemeTextView tvThemes,
                                CustomThemeTextView tvMessage,
                                CustomThemeTextView tvLanguage,
                                CustomThemeTextView tvUseLiveOCR,
                                CustomThemeTextView tvFontSize,
                                CustomThemeTextView tvConnectedApplications,
                                CustomThemeTextView tvBiometricLogin,
                                CustomThemeTextView tvHelpSupport,
                                CustomThemeTextView tvAbout) {
        // ViewDataBinding records the root and local field count here.
        super(bindingComponent, root, localFieldCount);
    }



}
