/*
 * Binds a lounge list screen that embeds four included layouts next to its own views. sIncludes
 * and sViewsWithIds tell mapBindings where each included binding and each id-tagged view lands in
 * a 21-slot array. The constructor casts those slots into ParticipantListBinding's parameters,
 * registers the included bindings as contained, tags the root and invalidates everything.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own dirty flags
 * first and then on the four included bindings, always in the same order: ad pager, title, bottom
 * loader, empty screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class LoungeBinding extends ParticipantListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 binding slots, the same count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Each call gives the slot of the parent view that holds an include, then the include's
        // name, its target slot and its layout resource. For example, the screen title include
        // inside slot 1 lands at slot 6, which the constructor casts to ScreenTitleBinding.
        sIncludes.setIncludes(1, new String[] {"screen_title_layout"}, new int[] {6}, new int[] {com.torritra.amcoe2023.R.layout.screen_title_layout});
        // In the same way, the ad pager inside slot 2 lands at slot 5, the bottom loader inside
        // slot 3 at slot 7, and the empty screen inside slot 4 at slot 8. Slots 5 to 8 therefore
        // hold bindings, not views.
        sIncludes.setIncludes(2, new String[] {"layout_sponsor_ad_viewpager"}, new int[] {5}, new int[] {com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager});
        sIncludes.setIncludes(3, new String[] {"layout_bottom_loader"}, new int[] {7}, new int[] {com.torritra.amcoe2023.R.layout.layout_bottom_loader});
        sIncludes.setIncludes(4, new String[] {"layout_empty_screen"}, new int[] {8}, new int[] {com.torritra.amcoe2023.R.layout.layout_empty_screen});
        // Plain views with ids take slots 9 to 20, after the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLiveLounge, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swtchLiveLounge, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLiveLounge, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtons, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgFilter, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linFilterSelectedCount, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvFilterCount, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.imgSearch, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnLounge, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.loungeListRecyclerView, 20);
    }
    public long mDirtyFlags = -1L;

    public LoungeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes means the include slots are filled with the included layouts' binding
        // objects rather than their root views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoungeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields take dirty bits 0x1 through 0x8, which is why invalidateAll() uses the next bit,
        // 0x10. The bindings with zero fields use 0x1.
        super(bindingComponent, root, 4
            , (EmptyScreenBinding) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (BottomLoaderBinding) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (ShimmerRecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]
            , (ScreenTitleBinding) bindings[6]
            , (ViewPagerBinding) bindings[5]
            , (SwipeRefreshLayout) bindings[9]
            , (com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[12]
            , (TextView) bindings[17]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[13]
            );
        // included layouts report to this binding as their container
        if (this.emptyScreenLayout != null) {
            setContainedBinding(this.emptyScreenLayout);
        }
        // The tags of the tagged container views are cleared after mapping. Slot 1 is not passed
        // to the superclass, so it is reached through the array.
        this.elementModerator.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.swtchShowBannedSpectators.setTag(null);
        this.relativeLayout.setTag(null);
        this.mainRelativeLayout.setTag(null);
        if (this.bottomLoaderLayout != null) {
            setContainedBinding(this.bottomLoaderLayout);
        }
        if (this.include != null) {
            setContainedBinding(this.include);
        }
        if (this.viewPageParticipant != null) {
            setContainedBinding(this.viewPageParticipant);
        }
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs after all contained bindings are registered, because it calls into all four
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, so a full refresh of this screen also
        // rebinds the embedded layouts. These calls dereference the included bindings without null
        // checks.
        this.viewPageParticipant.invalidateAll();
        this.include.invalidateAll();
        bottomLoaderLayout.invalidateAll();
        emptyScreenLayout.invalidateAll();
        // Requested after the included bindings are invalidated, so a single pass can cover the
        // screen and its includes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Only the own flags are tested under the lock. The included bindings are then asked
            // outside it, and any one with pending work makes the whole screen report pending.
            if (viewPageParticipant.hasPendingBindings()) {
                return true;
            }
            if (include.hasPendingBindings()) {
                return true;
            }
            if (bottomLoaderLayout.hasPendingBindings()) {
                return true;
            }
            if (emptyScreenLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            // After its own flags are cleared, executeBindingsOn() is called on each included binding, in the same
            // order used by invalidateAll() and hasPendingBindings().
            executeBindingsOn(this.viewPageParticipant);
            // The title include, then the bottom loader, then the empty screen follow the ad
            // pager, matching invalidateAll.
            executeBindingsOn(this.include);
            executeBindingsOn(bottomLoaderLayout);
            executeBindingsOn(emptyScreenLayout);
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so changes to the four tracked fields never mark
        // this binding dirty.
        return false;
    }
}
