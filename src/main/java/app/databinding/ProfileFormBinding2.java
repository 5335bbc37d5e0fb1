/*
 * Holds final references to a profile form's three suffix text fields, a text area, an avatar
 * image, a title and two containers, all handed in by the caller and stored once. Several fields
 * are filled from parameters with different names, so the link between argument position and field
 * is fixed by the constructor's assignments rather than by matching names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
	
	public final HDSSuffixTextField firstField;
	public final HDSSuffixTextField secondField;
	public final HDSTextAreaTextField textArea;
	public final HDSSuffixTextField thirdField;

	public final CustomThemeTextView titleText;
	public final PorterShapeImageView avatarImage;

	public final LinearLayout contentPanel;

	public final CustomThemeFrameLayout frameContainer;

	/**
	 * The parameters first, second and third fill firstField, secondField and thirdField, and
	 * disclaimer fills textArea; the form root comes first, ahead of all of them.
	 */
	public ProfileFormBinding2(Object bindingComponent, View root, int localFieldCount
, NestedScrollView form, HDSSuffixTextField first, HDSSuffixTextField second, HDSTextAreaTextField disclaimer, HDSSuffixTextField third, CustomThemeFrameLayout frameContainer, PorterShapeImageView avatarImage, CustomThemeLinearLayout avatarContainer, LinearLayout contentPanel, CustomThemeFrameLayout topPanel, CustomThemeTextView titleText) {
		super(bindingComponent, root, localFieldCount
);
			this.firstField = first;
			this.secondField = second;
			this.textArea = disclaimer;
			this.thirdField = third;
			this.avatarImage = avatarImage;
			this.contentPanel = contentPanel;
			this.frameContainer = topPanel;
			this.titleText = titleText;
	}

}
