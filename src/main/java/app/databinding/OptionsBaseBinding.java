/*
 * Keeps final references to four option rows and the root RelativeLayout of an options layout. The
 * constructor receives fifteen views in fixed positions and keeps five of them in fields, passing
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class OptionsBaseBinding extends ViewDataBinding {
	
	public final LinearLayout optionFour;
	public final LinearLayout optionOne;
	public final LinearLayout optionThree;
	public final LinearLayout optionTwo;

	public final RelativeLayout rootLayout;

	/**
	 * The option rows are interleaved with icons and other views in the parameter list. optionOne
	 * is first, optionTwo sixth, optionThree eighth, optionFour tenth and rootLayout twelfth, so a
	 * caller must place each view by position.
	 */
	public OptionsBaseBinding(Object bindingComponent, View root, int localFieldCount
, LinearLayout optionOne, CustomThemeImageView firstIcon, CustomThemeImageView fourthIcon, CustomThemeImageView secondIcon, CustomThemeImageView thirdIcon, LinearLayout optionTwo, RelativeLayout immersiveSpeakerLayout, LinearLayout optionThree, LinearLayout translateTextLayout, LinearLayout optionFour, CustomThemeLinearLayout mainContainer, RelativeLayout rootLayout, CustomThemeTextView secondTextView, CustomThemeTextView titleText, HDSBodyTextView txtImmersiveSpeaker) {
		super(bindingComponent, root, localFieldCount
);
			this.optionOne = optionOne;
			this.optionTwo = optionTwo;
			this.optionThree = optionThree;
			this.optionFour = optionFour;
			this.rootLayout = rootLayout;
	}

}
