/*
 * Holds one bound view of a layout in a single field. There are four constructors, taking a
 * LinearLayout, a ProgressBar, a RelativeLayout or a themed button, and each stores its argument
 * in element after passing the bookkeeping arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class RetryRunnable extends ViewDataBinding {
	
	// Holds the single bound view, whichever type the constructor received.
	public final Object element;


	/**
	 * Because element is typed Object, callers must cast it back to the view type they passed in;
	 * the constructor overload is chosen at compile time from the argument's static type.
	 */
	public RetryRunnable(Object bindingComponent, View root, int localFieldCount
, LinearLayout element) {
		super(bindingComponent, root, localFieldCount
);
			this.element = element
;
	}



	public RetryRunnable(Object bindingComponent, View root, int localFieldCount
, ProgressBar element) {
		super(bindingComponent, root, localFieldCount
);
			this.element = element
;
	}



	public RetryRunnable(Object bindingComponent, View root, int localFieldCount
, RelativeLayout element) {
		super(bindingComponent, root, localFieldCount
);
			this.element = element
;
	}



	public RetryRunnable(Object bindingComponent, View root, int localFieldCount
, HDSCustomThemeButton element) {
		super(bindingComponent, root, localFieldCount
);
			this.element = element
;
	}


}
