/*
 * Holds eighteen parts of an image-viewing layout as public final fields: a zoomable image, a web
 * view, a progress bar, a nested included binding and several containers and text views. The
 * constructor receives the layout's parts in parameter order and stores them by position. The root
 * view goes only to the superclass, so each field refers to a view inside the root.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.ZoomImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {

    public final ZoomImageView zoomImage;
    /**
     * Nested binding for an included layout; its own fields give access to its views.
     */
    public final EmptyScreenBinding includedLayout;
    public final LinearLayout topContainer;
    public final LinearLayout middleContainer;
    public final LinearLayout bottomContainer;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    /**
     * The Button argument comes directly after the second RelativeLayout in the constructor.
     */
    public final Button actionButton;
    public final TextView titleText;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat compatLayout;
    public final CustomThemeRelativeLayout themeLayout;
    public final RelativeLayout overlayLayout;
    public final CustomThemeTextView captionText;
    /**
     * Set from the view2 argument, not from the root view passed as view.
     */
    public final View dimView;
    public final WebView webView;

    /**
     * Mapping by position: topContainer, middleContainer and bottomContainer are the first three
     * LinearLayouts; headerLayout and footerLayout are the first two RelativeLayouts;
     * overlayLayout is the third. imageLeft takes the first ImageView and imageRight the second.
     */
    public ZoomImageBinding(Object object, View view, int i, ZoomImageView zoomImageView,  EmptyScreenBinding emptyScreenBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Button button, LinearLayout linearLayout4, TextView textView, ImageView imageView, ImageView imageView2, ProgressBar progressBar, LinearLayoutCompat linearLayoutCompat, CustomThemeRelativeLayout customThemeRelativeLayout, RelativeLayout relativeLayout3, CustomThemeTextView customThemeTextView, View view2, WebView webView) {
        super(object, view, i);
        this.zoomImage = zoomImageView;
        // Kept as a binding object so callers reach the included layout's views through it.
        this.includedLayout = emptyScreenBinding;
        this.topContainer = linearLayout;
        this.middleContainer = linearLayout2;
        this.bottomContainer = linearLayout3;
        this.headerLayout = relativeLayout;
        this.footerLayout = relativeLayout2;
        this.actionButton = button;
        this.titleText = textView;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.progressBar = progressBar;
        this.compatLayout = linearLayoutCompat;
        this.themeLayout = customThemeRelativeLayout;
        this.overlayLayout = relativeLayout3;
        this.captionText = customThemeTextView;
        this.dimView = view2;
        this.webView = webView;
    }

}
