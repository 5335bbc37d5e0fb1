/*
 * Gives final references to a prefix text field, an action button and the container on its left;
 * the views are passed in already resolved and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class PrefixFieldBaseBinding extends ViewDataBinding {
	
	public final LinearLayout leftContainer;
	public final HDSCustomThemeButton actionButton;
	public final HDSPrefixTextField prefixField;


	/**
	 * leftContainer, actionButton and prefixField are taken from the first, third and fifth
	 * positions of the view arguments.
	 */
	public PrefixFieldBaseBinding(Object bindingComponent, View root, int localFieldCount
, LinearLayout leftContainer, LinearLayout activeBackground, HDSCustomThemeButton actionButton, CustomThemeLinearLayout searchBtn, HDSPrefixTextField prefixField) {
		super(bindingComponent, root, localFieldCount
);
			this.leftContainer = leftContainer;
			this.actionButton = actionButton;
			this.prefixField = prefixField;
	}

}
