/*
 * Abstract data binding for a screen with an app bar, title and subtitle text, a close image, a
 * seek bar, two progress bars and two web views. The constructor hands the binding component, root
 * view and local field count to ViewDataBinding, then stores a subset of the view arguments in
 * public final fields that callers read directly. The class is abstract, so only a subclass
 * constructor can supply the views. Nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final RelativeLayout relativeLayoutFirst;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout relativeLayoutSecond;
    @NonNull
    public final RelativeLayout relativeLayoutThird;
    @NonNull
    public final TextView titleText;
    /**
     * Filled from the constructor argument named imageViewSecond, not from imageView.
     */
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ProgressBar progressBarSecond;
    @NonNull
    public final WebView webViewSecond;
    /**
     * Filled from the webViewFirst argument. webViewSecond takes the argument of the same name.
     */
    @NonNull
    public final WebView webView;

    /**
     * Views are matched only by position. Three LinearLayout and four RelativeLayout parameters
     * sit close together, so swapping two of them would still compile and put the wrong view in a
     * field.
     */
    public BaseLayoutBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            AppBarLayout appBarLayout, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayoutSecond,
            LinearLayout linearLayoutThird, RelativeLayout relativeLayout, View divider, ImageView imageViewSecond,
            RelativeLayout relativeLayoutFirst, RelativeLayout relativeLayoutSecond, RelativeLayout relativeLayoutThird,
            CustomThemeRelativeLayout customThemeRelativeLayout, SeekBar seekBar, TextView titleText,
            HDSToolbar toolbar, TextView subtitleText, HDSBodyTextView bodyText, TextView textView,
            ProgressBar progressBar, ProgressBar progressBarSecond, WebView webViewFirst, WebView webViewSecond) {
        // This call must come first in the constructor. It registers the root view and the number
        // of observable local fields with the data binding base class.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        // This field is assigned from the linearLayoutThird argument.
        this.linearLayoutSecond = linearLayoutThird;
        this.relativeLayout = relativeLayout;
        this.divider = divider;
        this.closeImage = imageViewSecond;
        this.relativeLayoutFirst = relativeLayoutFirst;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.relativeLayoutThird = relativeLayoutThird;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.progressBarSecond = progressBarSecond;
        this.webView = webViewFirst;
        this.webViewSecond = webViewSecond;
    }
}
