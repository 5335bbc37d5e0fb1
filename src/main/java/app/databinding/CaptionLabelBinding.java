/*
 * Abstract binding that exposes one HDSCaptionTextView, captionView, which a concrete subclass
 * passes in together with the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class CaptionLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final HDSCaptionTextView captionView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CaptionLabelBinding(Object bindingComponent, View root, int localFieldCount, HDSCaptionTextView captionView) {
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
    }

}
