/*
 * Abstract data-binding base that keeps just two views of a card layout, both typed only as
 * Object. Each of the three constructors accepts a different set of views and passes the binding
 * component, root and index count straight to ViewDataBinding. Each one then picks which received
 * view becomes primaryView and which becomes secondaryView. Subclasses choose the layout shape by
 * which constructor they call, and readers of the two fields must cast them to the types that
 * constructor used.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    /**
     * Typed as Object so each constructor can assign its own view type here (an ImageView, a
     * CustomThemeCardView or a FrameLayout), so any cast must match the constructor that ran.
     */
    public final Object primaryView;
    /**
     * Not always filled from the parameter named secondaryView: each constructor assigns a
     * different argument, as noted at its assignment.
     */
    public final Object secondaryView;

    /**
     * Variant for plain ImageViews, a CircularImageView thumbnail, four LinearLayout corners, a
     * RelativeLayout and five TextViews.
     */
    public CardItemBaseBinding(Object bindingComponent, View root
            , int numIndices
            , ImageView primaryView,
            ImageView secondaryView,
            CircularImageView thumbView,
            LinearLayout topLeftContainer,
            LinearLayout topRightContainer,
            LinearLayout bottomLeftContainer,
            LinearLayout bottomRightContainer,
            RelativeLayout panelStart,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            TextView timeText,
            TextView statsText ) {
        super(bindingComponent, root, numIndices);
        this.primaryView = primaryView;
        // Holds panelStart, the RelativeLayout, rather than the ImageView passed as secondaryView.
        this.secondaryView = panelStart;
    }

    /**
     * Variant whose views are themed custom views and text views.
     */
    public CardItemBaseBinding(Object bindingComponent, View root
            , int numIndices
            , CustomThemeCardView primaryView,
            CustomThemeImageView secondaryView,
            CustomThemeImageView thumbView,
            CustomThemeImageView primaryCornerBadgeView,
            CustomThemeImageView secondaryCornerBadgeView,
            HDSBodyTextView titleSecondaryText,
            HDSBodyTextView titleText,
            HDSBodyTextView subtitleText,
            HDSBodyTextView captionText,
            LinearLayout topLeftContainer,
            LinearLayout topRightContainer,
            LinearLayout bottomLeftContainer,
            LinearLayout bottomRightContainer ) {
        super(bindingComponent, root, numIndices);
        this.primaryView = primaryView;
        // Holds the first corner badge image view.
        this.secondaryView = primaryCornerBadgeView;
    }

    /**
     * Variant whose primary view is a FrameLayout and which receives a RecyclerView.
     */
    public CardItemBaseBinding(Object bindingComponent, View root
            , int numIndices
            , FrameLayout primaryView,
            ImageView secondaryView,
            LinearLayout topLeftContainer,
            LinearLayout topRightContainer,
            LinearLayout bottomLeftContainer,
            RelativeLayout bottomRightContainer,
            RecyclerView thumbView,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            TextView timeText,
            TextView statsText,
            TextView textView ) {
        super(bindingComponent, root, numIndices);
        this.primaryView = primaryView;
        // Holds the RecyclerView passed in as thumbView.
        this.secondaryView = thumbView;
    }

}
