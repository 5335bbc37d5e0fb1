/*
 * Holds the views of a card layout: two rounded images, an avatar, an included image binding, and
 * caption and body texts, each kept in a public final field for direct access. A subclass passes
 * the views positionally into the constructor. The static inflate method builds a bound instance
 * from a layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ExhibitorCardBinding2 extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;
    public final RoundishImageView roundishImageOne;
    public final RoundishImageView roundishImageTwo;
    public final LinearLayout linearLayout;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final RelativeLayout relativeLayout;
    public final RoundishImageBinding includedBinding;
    public final FrameLayout frameLayout;
    public final HDSCaptionTextView captionOne;
    public final AppCompatTextView bodyText;
    public final HDSCaptionTextView captionTwo;

    public ExhibitorCardBinding2(Object bindingComponent, View root, int localFieldCount, RoundishImageView roundishImageOne, RoundishImageView roundishImageTwo, LinearLayout innerLayout, LinearLayout linearLayout, HDSCustomAvatarCircularImageView avatarView, RelativeLayout relativeLayout, RoundishImageBinding includedBinding, FrameLayout frameLayout, HDSCaptionTextView captionOne, AppCompatTextView bodyText, HDSCaptionTextView captionTwo) {
        // localFieldCount goes to ViewDataBinding unchanged, where it sizes the table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.roundishImageOne = roundishImageOne;
        this.roundishImageTwo = roundishImageTwo;
        this.linearLayout = innerLayout;
        this.avatarView = avatarView;
        this.relativeLayout = relativeLayout;
        this.includedBinding = includedBinding;
        this.frameLayout = frameLayout;
        this.captionOne = captionOne;
        this.bodyText = bodyText;
        this.captionTwo = captionTwo;
    }

    public static ExhibitorCardBinding2 inflate(LayoutInflater inflater) {
        // Inflates item_chat_conversation_document with no parent and without attaching, using the
        // default binding component. The generic result of inflateInternal is inferred as this
        // type, so the layout's binding must be this class or a subclass of it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_conversation_document, null, false, DataBindingUtil.getDefaultComponent());
    }
}
