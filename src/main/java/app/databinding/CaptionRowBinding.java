/*
 * Abstract binding that holds a themed relative layout and three caption text views, and offers a
 * static inflate for the profile meeting slot item layout. Its views are fixed at construction,
 * and subclasses supply the rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract  class CaptionRowBinding extends ViewDataBinding {

    public static final int NO_ID= 0;
    public final CustomThemeRelativeLayout layoutRoot;
    public final HDSCaptionTextView captionFirst;
    public final HDSCaptionTextView captionSecond;
    public final HDSCaptionTextView captionThird;
    public CaptionRowBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeRelativeLayout layoutRoot, HDSCaptionTextView captionFirst, HDSCaptionTextView captionSecond, HDSCaptionTextView captionThird) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.captionFirst = captionFirst;
        this.captionSecond = captionSecond;
        this.captionThird = captionThird;
    }

    /**
     * Inflates through the default binding component. When attachToParent is false, parent only
     * supplies layout parameters and the new view is not added to it.
     */
    public static CaptionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_meeting_slot_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
