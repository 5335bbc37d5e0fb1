/*
 * Abstract binding base for four differently shaped layouts, one constructor per layout, each
 * keeping only a few of its arguments. parentLayout is final and every constructor sets it; it is
 * typed Object so it can take the View, ConstraintLayout or CardView each constructor supplies.
 * The other three fields are set only by the constructor that takes btnRetry and stay null after
 * the others.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class InfoFragment extends ViewDataBinding {

    /**
     * Holds bottomLine, parentLayout or btnExportReports, depending on which constructor ran.
     */
    @NonNull
    public final Object parentLayout;

    /**
     * Assigned only by the constructor taking btnRetry, like text and textSubtitle; null otherwise
     * and mutable from outside.
     */
    public Object progressBar;

    public Object text;

    public Object textSubtitle;

    /**
     * Of its views, only bottomLine is kept, as parentLayout.
     */
    public InfoFragment(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomLine, ImageView imgDelete,
                           CircularImageView ivProfilePic, LinearLayout layoutUser, TextView tvName, TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = bottomLine;
    }

    /**
     * Keeps only parentLayout.
     */
    public InfoFragment(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout parentLayout, ConstraintLayout contentLayout,
                           CustomThemeImageView imgPinChat, CustomThemeImageView imgDelete,
                           CustomThemeTextView tvTimeAgo, CustomThemeTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
    }

    /**
     * Keeps parentLayout plus the progress and two text views, each stored as Object.
     */
    public InfoFragment(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnRetry, ShapeableImageView ivIcon, ConstraintLayout parentLayout,
                           View progressBar, View text, View textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.progressBar = progressBar;
        this.text = text;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Of its views, only btnExportReports is kept, as parentLayout.
     */
    public InfoFragment(Object _bindingComponent, View _root, int _localFieldCount
            , CardView btnExportReports, ImageView ivIcon, LinearLayout llMeta,
                           RelativeLayout relImage, TextView tvSessionDate, TextView tvSessionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = btnExportReports;
    }

}
