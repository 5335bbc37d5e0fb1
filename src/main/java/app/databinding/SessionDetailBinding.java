/*
 * Binds a layout that holds two WebViews, a VideoView, a SeekBar and a NestedScrollView to view
 * fields held by its superclass. sessionViewIds gives forty-one layout ids slots 1 to 41.
 * mapBindings collects them, plus the root, into a 42-slot array, and the private constructor
 * casts each slot into the superclass fields in that class's parameter order. The binding then
 * tags the root with itself and calls invalidateAll. A rebind only clears the dirty flag, since no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class SessionDetailBinding extends VideoPlayerBinding5  {

    /**
     * Built once in the static block. Its numbers decide which slot each view lands in, so
     * renumbering an entry moves that view to a different bindings index.
     */
    public static final SparseIntArray sessionViewIds = new SparseIntArray();
    /**
     * Goes from -1 after the superclass constructor, to 1 after invalidateAll, to 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    // layout view ids mapped to their binding indexes
    static {
        sessionViewIds.put(R.id.relNotch, 1);
        sessionViewIds.put(R.id.linMain, 2);
        sessionViewIds.put(R.id.relTop, 3);
        sessionViewIds.put(R.id.linearYoutubeView, 4);
        sessionViewIds.put(R.id.wvVideo, 5);
        sessionViewIds.put(R.id.overlayWebView, 6);
        sessionViewIds.put(R.id.relControls, 7);
        sessionViewIds.put(R.id.linControls, 8);
        sessionViewIds.put(R.id.play, 9);
        sessionViewIds.put(R.id.seekTime, 10);
        sessionViewIds.put(R.id.seekBar, 11);
        sessionViewIds.put(R.id.totalTime, 12);
        sessionViewIds.put(R.id.ivFullScreen, 13);
        sessionViewIds.put(R.id.webviewProgress, 14);
        sessionViewIds.put(R.id.relVimeoWebvie, 15);
        sessionViewIds.put(R.id.wvVideoVimeo, 16);
        sessionViewIds.put(R.id.webviewProgressVimeo, 17);
        sessionViewIds.put(R.id.linVimeoVideoNotStated, 18);
        sessionViewIds.put(R.id.tvVimeoNoVideoMsg, 19);
        sessionViewIds.put(R.id.frameVideoView, 20);
        sessionViewIds.put(R.id.videoView, 21);
        sessionViewIds.put(R.id.tvSessionLive, 22);
        sessionViewIds.put(R.id.progressBarVimeo, 23);
        sessionViewIds.put(R.id.bottomSheetNestedScroll, 24);
        sessionViewIds.put(R.id.linSessionBottomSheetTime, 25);
        sessionViewIds.put(R.id.linSessionDateTime, 26);
        sessionViewIds.put(R.id.tvStartTimeEndTime, 27);
        sessionViewIds.put(R.id.tvSessionDate, 28);
        sessionViewIds.put(R.id.linSessionTitle, 29);
        sessionViewIds.put(R.id.tvSessionTitle, 30);
        sessionViewIds.put(R.id.imgdownArrow, 31);
        sessionViewIds.put(R.id.txtSessionDate, 32);
        sessionViewIds.put(R.id.division, 33);
        sessionViewIds.put(R.id.linSessionDetailContainer, 34);
        sessionViewIds.put(R.id.tvSessionDescription, 35);
        sessionViewIds.put(R.id.linSessionWatching, 36);
        sessionViewIds.put(R.id.linRating, 37);
        sessionViewIds.put(R.id.lnNote, 38);
        sessionViewIds.put(R.id.frmNote1, 39);
        sessionViewIds.put(R.id.imgNote1, 40);
        sessionViewIds.put(R.id.divderForDetaiActivity, 41);
    }

    public SessionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 42 = slots 1 to 41, plus slot 0, which is cast to LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sessionViewIds));
    }
    private SessionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes the argument order: slot 0 comes first, then slot 24
        // (bottomSheetNestedScroll). Runs of the same type need care, for example the ProgressBars
        // at slots 23, 14 and 17 or the WebViews at slots 5 and 16. Swapping them compiles but
        // binds the wrong views. A slot whose view has another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.VideoView) bindings[21]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[17]
            , (android.webkit.WebView) bindings[5]
            , (android.webkit.WebView) bindings[16]
            );
        // Clears the tag on the view held in the inherited rootLayout field.
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root view through the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Last step, after every field is set; it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the -1 seen before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is all a rebind does: no view is touched, and the flag just returns to 0.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered.
        return false;
    }
}
