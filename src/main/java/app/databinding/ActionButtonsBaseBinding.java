/*
 * Holds typed references to the views of a layout with three button rows, a body text and three
 * themed buttons, so callers can reach them without looking them up by id. The caller supplies
 * views that are already resolved. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and keeps seven of the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
	
	public final HDSBodyTextView bodyText;
	public final LinearLayout firstRow;

	public final LinearLayout secondRow;

	public final LinearLayout thirdRow;

	public final HDSCustomThemeButton primaryButton;
	public final HDSCustomThemeButton secondaryButton;

	public final HDSCustomThemeButton tertiaryButton;


	/**
	 * Arguments are taken by position, so each view must go in its declared slot; the three rows
	 * come first, before the text and button views.
	 */
	public ActionButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, RelativeLayout include_bottom, HDSBodyTextView bodyText, HDSHeadingTextView descText, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, HDSCustomThemeButton tertiaryButton) {
		super(bindingComponent, root, localFieldCount
);
			this.bodyText = bodyText;
			this.firstRow = firstRow;
			this.secondRow = secondRow;
			this.thirdRow = thirdRow;
			this.primaryButton = primaryButton;
			this.secondaryButton = secondaryButton;
			this.tertiaryButton = tertiaryButton;
	}

}
