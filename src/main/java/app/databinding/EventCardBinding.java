/*
 * Abstract binding for a lounge list item card that exposes a thumbnail, a sponsor list, side
 * panels, containers and text views as public final fields. A subclass passes the layout's views
 * to the constructor, which stores them under this class's own field names once the
 * ViewDataBinding super constructor has run. The static inflate method builds a detached instance
 * from R.layout.lounge_list_item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

@SuppressWarnings("unchecked")
public abstract class EventCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final HDSCaptionTextView titleText;

    @NonNull
    public final CustomThemeLinearLayout linearContainer;

    @NonNull
    public final CustomThemeRelativeLayout relativeContainer;

    @NonNull
    public final HDSCaptionTextView subtitleText;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final HDSBodyTextView bodyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final CustomThemeFrameLayout frameLayout;

    public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView linearCard, CustomThemeFrameLayout frameLayout,
        ImageView thumbnailImage, RecyclerView staticSponsorRecyclerView,
        RelativeLayout thumbnailLayout, RelativeLayout sponsorLayout,
        RelativeLayout staticSponsorLayout, CustomThemeRelativeLayout staticResourcesLayout,
        CustomThemeLinearLayout infoLayout, HDSCaptionTextView meetingTypeText,
        HDSBodyTextView titleText, HDSCaptionTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = frameLayout;
        this.thumbnailImage = thumbnailImage;
        this.recyclerView = staticSponsorRecyclerView;
        // sponsorLayout is stored as leftPanel and staticSponsorLayout as rightPanel, and
        // staticResourcesLayout and infoLayout likewise take the container names.
        this.leftPanel = sponsorLayout;
        this.rightPanel = staticSponsorLayout;
        this.relativeContainer = staticResourcesLayout;
        this.linearContainer = infoLayout;
        // Field names do not follow parameter names here. The meeting type caption lands in
        // titleText and the title body view lands in bodyText, so callers must reach those roles
        // through these fields.
        this.titleText = meetingTypeText;
        this.bodyText = titleText;
        this.subtitleText = subtitleText;
    }

    public static EventCardBinding inflate(LayoutInflater inflater) {
        // A null parent with false for attach means the returned root is not in any hierarchy yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lounge_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
