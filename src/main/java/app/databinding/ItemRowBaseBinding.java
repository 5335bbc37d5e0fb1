/*
 * Holds final references to a row layout's left and right panels, its body and caption text, and
 * two nested bindings for its header and footer, all supplied already resolved by the
 * constructor's caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public abstract class ItemRowBaseBinding extends ViewDataBinding {
	
	public static final int sBindingIndex = 0
;
	
	public final HDSBodyTextView bodyText;
	public final HDSCaptionTextView captionText;
	public final CaptionBaseBinding footer;
	public final AvatarItemBinding3 header;
	public final LinearLayout leftPanel;
	public final LinearLayout rightPanel;

	/**
	 * Parameters come in a different order from the fields: the footer binding is first and the
	 * header binding later. Callers must match the parameter list exactly.
	 */
	public ItemRowBaseBinding(Object bindingComponent, View root, int localFieldCount
, CaptionBaseBinding footer, LinearLayout leftPanel, LinearLayout rightPanel, CustomThemeConstraintLayout topPanel, AvatarItemBinding3 header, HDSBodyTextView bodyText, HDSCaptionTextView captionText) {
		super(bindingComponent, root, localFieldCount
);
		
			this.bodyText = bodyText;
			this.captionText = captionText;
			this.footer = footer;
			this.header = header;
			this.leftPanel = leftPanel;
			this.rightPanel = rightPanel;
	}

}
