/*
 * Binds the search-all-results screen, which holds three included layouts and thirty-eight
 * directly named views. INCLUDES and VIEWS tell mapBindings which slot of a 45-slot array each
 * binding or view goes into. The constructor casts the entries and passes them to
 * FilterScreenBinding, then registers the included bindings as children. After that,
 * invalidateAll, executeBindings and hasPendingBindings act on this binding's own dirtyFlags and
 * then on each included binding in the same order: eventContainer, include31, utils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SearchAllResultsBinding extends FilterScreenBinding  {

    /**
     * Sized to 45 slots, the same count passed to mapBindings in the constructor. Every index
     * below must stay in 0..44.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(45);
    /**
     * Holds only directly named views, in slots 7 to 44. Slots 1 to 3 are the container views set
     * through INCLUDES, and slots 4 to 6 receive the included bindings themselves.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        // An included layout is declared inside the view at the first index, and its binding is
        // stored at the slot in the second array. Here the search_layout_with_back binding lands
        // in slot 4, which the constructor casts to SearchBarBinding. Slots 5 and 6 likewise
        // become BottomLoaderBinding and EventContainerBinding.
        INCLUDES.setIncludes(1, new String[]{"search_layout_with_back" }, new int[]{4}, new int[]{R.layout.search_layout_with_back});
        INCLUDES.setIncludes(2, new String[]{"layout_bottom_loader" }, new int[]{5}, new int[]{R.layout.layout_bottom_loader});
        INCLUDES.setIncludes(3, new String[]{"layout_search_empty_screen" }, new int[]{6}, new int[]{R.layout.layout_search_empty_screen});
                // Each id gets a unique slot. For example, R.id.peopleRecyclerView maps to slot
                // 24, and the constructor casts that entry to ShimmerRecyclerView.
                VIEWS.put(R.id.searchAppBar, 7);
                VIEWS.put(R.id.toolBar, 8);
                VIEWS.put(R.id.radioGroup1, 9);
                VIEWS.put(R.id.radioAll, 10);
                VIEWS.put(R.id.radioSpeaker, 11);
                VIEWS.put(R.id.radioDelegate, 12);
                VIEWS.put(R.id.radioScrollView, 13);
                VIEWS.put(R.id.radioGrpSelection, 14);
                VIEWS.put(R.id.relParent, 15);
                VIEWS.put(R.id.swipeToRefresh, 16);
                VIEWS.put(R.id.nestedScrollView, 17);
                VIEWS.put(R.id.txtResultCont, 18);
                VIEWS.put(R.id.linSpeakers, 19);
                VIEWS.put(R.id.txtSpeakerHeading, 20);
                VIEWS.put(R.id.linViewAllSpeaker, 21);
                VIEWS.put(R.id.txtSpeaker, 22);
                VIEWS.put(R.id.txtViewAllSpeakers, 23);
                VIEWS.put(R.id.peopleRecyclerView, 24);
                VIEWS.put(R.id.linDelegates, 25);
                VIEWS.put(R.id.txtDelegateHeading, 26);
                VIEWS.put(R.id.linViewAllDelegate, 27);
                VIEWS.put(R.id.txtDelegate, 28);
                VIEWS.put(R.id.txtViewAllDelegate, 29);
                VIEWS.put(R.id.delegateRecyclerView, 30);
                VIEWS.put(R.id.linSessions, 31);
                VIEWS.put(R.id.tvSessionSearchInput, 32);
                VIEWS.put(R.id.sessionRecyclerView, 33);
                VIEWS.put(R.id.linRooms, 34);
                VIEWS.put(R.id.tvRoomSearchInput, 35);
                VIEWS.put(R.id.roomsRecyclerView, 36);
                VIEWS.put(R.id.linLounge, 37);
                VIEWS.put(R.id.tvLoungeSearchInput, 38);
                VIEWS.put(R.id.loungeListRecyclerView, 39);
                VIEWS.put(R.id.linearDorteRex, 40);
                VIEWS.put(R.id.dorteRexRecyclerView, 41);
                VIEWS.put(R.id.linearDorteRexAll, 42);
                VIEWS.put(R.id.dorteRexRecyclerSearchViewAll, 43);
                VIEWS.put(R.id.layoutNoResult, 44);
    }

    public long dirtyFlags = -1L;

    public SearchAllResultsBinding(DataBindingComponent bindingComponent, View root) {
        // Passing INCLUDES, not null, makes mapBindings inflate-bind the three included layouts
        // into slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEWS));
    }
    private SearchAllResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observed local field count. The arguments are positional against the
        // FilterScreenBinding parameter list, so slot 44 (R.id.layoutNoResult) is passed last as a
        // LinearLayout, and slot 6 is passed second as an EventContainerBinding.
        super(bindingComponent, root, 3
            , (ShimmerRecyclerView) bindings[30]
            , (EventContainerBinding) bindings[6]
            , (BottomLoaderBinding) bindings[5]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[42]
            , (RecyclerView) bindings[39]
            , (NestedScrollView) bindings[17]
            , (ShimmerRecyclerView) bindings[24]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[9]
            , (RadioGroup) bindings[14]
            , (HorizontalScrollView) bindings[13]
            , (RadioButton) bindings[11]
            , (RelativeLayout) bindings[2]
            , (CustomThemeRelativeLayout) bindings[3]
            , (RelativeLayout) bindings[15]
            , (ShimmerRecyclerView) bindings[36]
            , (AppBarLayout) bindings[7]
            , (SearchBarBinding) bindings[4]
            , (ShimmerRecyclerView) bindings[33]
            , (SwipeRefreshLayout) bindings[16]
            , (Toolbar) bindings[8]
            , (CustomThemeTextView) bindings[38]
            , (HDSBodyTextView) bindings[35]
            , (HDSBodyTextView) bindings[32]
            , (HDSHeadingTextView) bindings[28]
            , (HDSBodyTextView) bindings[26]
            , (HDSBodyTextView) bindings[18]
            , (HDSHeadingTextView) bindings[22]
            , (HDSBodyTextView) bindings[20]
            , (HDSBodyTextView) bindings[29]
            , (HDSBodyTextView) bindings[23]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[41]
            , (LinearLayout) bindings[44]
        );
        // setContainedBinding records this binding as the parent of the included one, so the
        // child's rebind requests go through this binding.
        if(utils != null){
            setContainedBinding(utils);
        }
        if(include31 != null){
            setContainedBinding(include31);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CustomThemeRelativeLayout) bindings[1]).setTag(null);
        this.sw.setTag(null);
        // Clears the tag on swipeToRefresh after mapping, as is done for the slot 0 and slot 1
        // layouts above.
        this.swipeToRefresh.setTag(null);
        if(eventContainer != null) {
            setContainedBinding(eventContainer);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after all three included bindings are registered, so the invalidation also reaches
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding as pending. The bit chosen here is only
                // ever tested against zero.
                this.dirtyFlags = 0x8L;
        }
        // The included bindings are invalidated before requestRebind, so one scheduled pass finds
        // all four bindings dirty.
        eventContainer.invalidateAll();
        include31.invalidateAll();
        utils.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work in the same pass as the
        // parent, in the same order used by invalidateAll.
        executeBindingsOn(eventContainer);
        executeBindingsOn(include31);
        executeBindingsOn(utils);
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each included binding in turn, and returns at the first
        // one that is still pending. It is false only when all four are clean.
        synchronized(this) {
            if(this.dirtyFlags!=0){
                return true;
            }
        }if(eventContainer.hasPendingBindings()){
            return !false;
        }
        if(include31.hasPendingBindings()){
            return !false;
        }
        if(utils.hasPendingBindings()){
            return !false;
        }
        return !!false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change to an observed field marks this
        // binding dirty.
        return false;
    }
}
