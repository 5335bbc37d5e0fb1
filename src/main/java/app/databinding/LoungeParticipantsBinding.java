/*
 * Declares an abstract binding base that stores six view references given by a subclass
 * constructor. It also offers a static inflate helper built on ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class LoungeParticipantsBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final CustomThemeLinearLayout headerContainer;
    public final LinearLayout rootLayout;
    public final RecyclerView participantsList;
    public final CustomThemeTextView loungeName;
    public final CustomThemeTextView loungeMemberCount;
    public final CustomThemeTextView loungeDescription;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The local field count is passed straight to ViewDataBinding; each stored reference is final
     * and is set exactly once here.
     */
    public LoungeParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeImageView loungeImage, CustomThemeImageView loungeModeratorImage
        , CustomThemeLinearLayout headerContainer, LinearLayout rootLayout
        , RecyclerView participantsList, CustomThemeTextView loungeName
        , CustomThemeTextView loungeMemberCount, CustomThemeTextView loungeDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.rootLayout = rootLayout;
        this.participantsList = participantsList;
        this.loungeName = loungeName;
        this.loungeMemberCount = loungeMemberCount;
        this.loungeDescription = loungeDescription;
    }

    /**
     * Inflates the layout with no parent and attachToParent false, using the default binding
     * component, and returns the result as this type. The caller must add the root view to a view
     * hierarchy itself.
     */
    public static LoungeParticipantsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upcomming_session_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
