/*
 * Holds final references to the controls of a settings layout: three dividers, two rows, three
 * switches, three buttons, two labels, two body texts and a status text. The caller passes all
 * sixteen views already resolved. After ViewDataBinding has taken the binding component, root and
 * local field count, the constructor copies each view into its matching field once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SettingsBaseBinding extends ViewDataBinding {
	
	public final CustomThemeDividerLine dividerBottom;
	public final CustomThemeDividerLine dividerMiddle;
	public final CustomThemeDividerLine dividerTop;

	public final CustomThemeLinearLayout rowOne;
	public final CustomThemeLinearLayout rowTwo;
	public final HDSCustomThemeSwitch switchOne;
	public final HDSCustomThemeSwitch switchThree;
	public final HDSCustomThemeSwitch switchTwo;
	public final HDSCustomThemeButton buttonOne;
	public final HDSCustomThemeButton buttonThree;
	public final HDSCustomThemeButton buttonTwo;
	public final CustomThemeTextView labelOne;
	public final CustomThemeTextView labelTwo;
	public final HDSBodyTextView bodyOne;
	public final HDSBodyTextView bodyTwo;
	/**
	 * A plain platform TextView, unlike the themed text views declared around it.
	 */
	public final TextView statusText;

	/**
	 * statusText sits between buttonTwo and buttonThree in the parameter list, and the dividers
	 * are taken top, middle, bottom although they are declared in reverse. A caller must follow
	 * these positions: neighbouring parameters share types, so a swapped argument still compiles.
	 */
	public SettingsBaseBinding(Object bindingComponent, View root, int localFieldCount
, CustomThemeDividerLine dividerTop, CustomThemeDividerLine dividerMiddle, CustomThemeDividerLine dividerBottom, CustomThemeLinearLayout rowOne, CustomThemeLinearLayout rowTwo, HDSCustomThemeSwitch switchOne, HDSCustomThemeSwitch switchTwo, HDSCustomThemeSwitch switchThree, HDSCustomThemeButton buttonOne, HDSCustomThemeButton buttonTwo, TextView statusText, HDSCustomThemeButton buttonThree, CustomThemeTextView labelOne, CustomThemeTextView labelTwo, HDSBodyTextView bodyOne, HDSBodyTextView bodyTwo) {
		super(bindingComponent, root, localFieldCount
);
			this.dividerTop = dividerTop;
			this.dividerMiddle = dividerMiddle;
			this.dividerBottom = dividerBottom;
			this.rowOne = rowOne;
			this.rowTwo = rowTwo;
			this.switchOne = switchOne;
			this.switchTwo = switchTwo;
			this.switchThree = switchThree;
			this.buttonOne = buttonOne;
			this.buttonTwo = buttonTwo;
			this.buttonThree = buttonThree;
			this.labelOne = labelOne;
			this.labelTwo = labelTwo;
			this.bodyOne = bodyOne;
			this.bodyTwo = bodyTwo;
				this.statusText = statusText;
	}

}
