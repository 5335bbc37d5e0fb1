/*
 * Abstract binding for a detail layout. It holds stacked linear layouts, nine row layouts, three
 * dividers, an image, and name and email text views. The constructor receives views a subclass has
 * already found, as one long positional list. It passes the root and observer count to
 * ViewDataBinding and keeps a set of those views in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CircularImageView;

public abstract class ProfileDetailsBinding2 extends ViewDataBinding {

    public final View viewTop;

    public final LinearLayout linFirst;

    public final View viewDivider1;

    public final View viewDivider2;

    public final View viewDivider3;

    public final ImageView imgProfile;

    public final LinearLayout linSecond;

    public final LinearLayout linThird;

    public final LinearLayout linFourth;

    public final LinearLayout linFifth;

    public final RelativeLayout relRow1;

    public final RelativeLayout relRow2;

    public final RelativeLayout relRow3;

    public final RelativeLayout relRow4;

    public final RelativeLayout relRow5;

    public final RelativeLayout relRow6;

    public final RelativeLayout relRow7;

    public final RelativeLayout relRow8;

    public final RelativeLayout relRow9;

    public final LinearLayout linLast;

    public final TextView txtName;

    public final TextView txtEmail;

    /**
     * Many parameters share a type, such as RelativeLayout, LinearLayout, TextView and View.
     * Arguments passed out of order still compile but land in the wrong field, so check each
     * position against this list whenever the layout changes.
     */
    public ProfileDetailsBinding2(Object bindingComponent, View root, int localFieldCount,
                                     final View viewTop, final LinearLayout linFirst, final View viewDivider, final View viewDivider2, final View viewDivider3, final ImageView imgProfile, final CircularImageView imgCircularImg, final RelativeLayout relFirst, final LinearLayout linSecond, final
                                     LinearLayout linThird, final LinearLayout linFourth, final LinearLayout linFifth, final RelativeLayout relRow1, final RelativeLayout relRow2, final RelativeLayout relRow3, final RelativeLayout relRow4, final RelativeLayout relRow5, final RelativeLayout
                                             relRowSecond, final RelativeLayout relRowThird, final RelativeLayout relRowFourth, final RelativeLayout relRowFifth, final RelativeLayout relLast, final LinearLayout linLast, final TextView txtLabelOne, final TextView txtName, final TextView
                                             txtLabelTwo, final TextView txtLabelThree, final TextView txtLabelFour, final TextView txtLabelFive, final TextView txtLabelSix, final TextView txtEmail) {
        // Must run before any field is set. Each field is final and assigned exactly once below,
        // so leaving one out would fail to compile.
        super(bindingComponent, root, localFieldCount);
        this.viewTop = viewTop;
        this.linFirst = linFirst;
        this.viewDivider1 = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.imgProfile = imgProfile;
        this.linSecond = linSecond;
        this.linThird = linThird;
        this.linFourth = linFourth;
        this.linFifth = linFifth;
        this.relRow1 = relRow1;
        this.relRow2 = relRow2;
        this.relRow3 = relRow3;
        this.relRow4 = relRow4;
        this.relRow5 = relRow5;
        this.relRow6 = relRowSecond;
        this.relRow7 = relRowThird;
        this.relRow8 = relRowFourth;
        this.relRow9 = relLast;
        this.linLast = linLast;
        this.txtName = txtName;
        this.txtEmail = txtLabelThree;
    }
}
