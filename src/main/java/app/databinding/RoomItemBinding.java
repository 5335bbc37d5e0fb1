/*
 * Abstract data-binding holder for a list-item layout made of frames, themed buttons, images, an
 * avatar, several linear layouts and text views. A subclass passes the views into the constructor
 * in a fixed order. The constructor forwards the root to ViewDataBinding and keeps references in
 * public final fields for adapter code to read. inflate() builds one item from a fixed layout
 * resource with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class RoomItemBinding extends ViewDataBinding {

    public static final int flagNone = 0;
    /**
     * The field names are positional rather than descriptive, so the constructor's argument order
     * is the only link between each field and its view.
     */
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final HDSCustomThemeButton buttonFirst;
    public final CustomThemeImageView themeImage;
    public final ImageView imageFirst;
    public final HDSCustomAvatarCircularImageView avatar;
    public final HDSCustomThemeButton buttonSecond;
    public final HDSCustomThemeButton buttonThird;
    public final HDSCustomThemeButton buttonFourth;
    public final ImageView imageSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final TextView textView;
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;


    /**
     * Many arguments share a type, such as four HDSCustomThemeButton and five LinearLayout values,
     * so a swapped argument still compiles but wires the wrong view to a field. Subclasses must
     * match this sequence exactly.
     */
    public RoomItemBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           FrameLayout frameFirst,
                           FrameLayout frameSecond,
                           ImageView extraImage,
                           HDSCustomThemeButton buttonFirst,
                           CustomThemeImageView themeImage,
                           ImageView imageFirst,
                           HDSCustomAvatarCircularImageView avatar,
                           HDSCustomThemeButton buttonSecond,
                           HDSCustomThemeButton buttonThird,
                           HDSCustomThemeButton buttonFourth,
                           ImageView imageSecond,
                           LinearLayout layoutFirst,
                           LinearLayout layoutSecond,
                           LinearLayout layoutThird,
                           LinearLayout layoutFourth,
                           LinearLayout layoutFifth,
                           RelativeLayout relativeLayout,
                           TextView textView,
                           HDSCaptionTextView captionText,
                           HDSBodyTextView bodyText) {
        // Java requires the super call first; ViewDataBinding records the root and the field count
        // before any field is assigned.
        super(bindingComponent, root, localFieldCount);

        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.buttonFirst = buttonFirst;
        this.themeImage = themeImage;
        this.imageFirst = imageFirst;
        this.avatar = avatar;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.textView = textView;
        this.captionText = captionText;
        this.bodyText = bodyText;

    }

    /**
     * With a null parent, LayoutInflater ignores the root's layout_* attributes. A list that needs
     * them must set LayoutParams itself or inflate through a parent-taking path.
     */
    public static RoomItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_participate_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
