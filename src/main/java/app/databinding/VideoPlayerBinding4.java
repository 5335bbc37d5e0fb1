/*
 * Binds a video screen with an app bar, toolbar and back control, a title, and two WebView
 * players, each with its own progress bar. It also covers an overlay view, play, seek bar, elapsed
 * and total time controls, a full-screen toggle and a no-video message area. The constructor maps
 * 23 slots, passes the typed views to BaseLayoutBinding2, registers on the root and schedules one
 * rebind. Later passes only clear the dirty flag, as no variables or observed fields drive any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class VideoPlayerBinding4 extends BaseLayoutBinding2 {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndices;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.appBarDetailLayout, 1);
        viewIndices.put(R.id.toolBar, 2);
        viewIndices.put(R.id.rlTop, 3);
        viewIndices.put(R.id.frmBack, 4);
        viewIndices.put(R.id.tvTitle, 5);
        viewIndices.put(R.id.relTop, 6);
        viewIndices.put(R.id.linearYoutubeView, 7);
        viewIndices.put(R.id.wvVideo, 8);
        viewIndices.put(R.id.overlayWebView, 9);
        viewIndices.put(R.id.relControls, 10);
        viewIndices.put(R.id.linControls, 11);
        viewIndices.put(R.id.play, 12);
        viewIndices.put(R.id.seekTime, 13);
        viewIndices.put(R.id.seekBar, 14);
        viewIndices.put(R.id.totalTime, 15);
        viewIndices.put(R.id.ivFullScreen, 16);
        viewIndices.put(R.id.webviewProgress, 17);
        viewIndices.put(R.id.relVimeoWebvie, 18);
        viewIndices.put(R.id.wvVideoVimeo, 19);
        viewIndices.put(R.id.webviewProgressVimeo, 20);
        viewIndices.put(R.id.linVimeoVideoNotStated, 21);
        viewIndices.put(R.id.tvVimeoNoVideoMsg, 22);
    }

    public VideoPlayerBinding4(DataBindingComponent bindingComponent, View root) {
        // The 23 slots are the highest viewIndices value, 22, plus one; slot 0 holds the
        // CustomThemeRelativeLayout untagged in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndices));
    }
    private VideoPlayerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass signature, not the slot numbers. For example, slot
        // 4 (frmBack) is second and slot 12 (play) is eighth. The three TextView slots 13, 15 and
        // 22 compile in any order, so they are easy to swap by mistake.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[7]
                , (View) bindings[9]
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[18]
                , (CustomThemeRelativeLayout) bindings[3]
                , (SeekBar) bindings[14]
                , (TextView) bindings[13]
                , (HDSToolbar) bindings[2]
                , (TextView) bindings[15]
                , (HDSBodyTextView) bindings[5]
                , (TextView) bindings[22]
                , (ProgressBar) bindings[17]
                , (ProgressBar) bindings[20]
                , (WebView) bindings[8]
                , (WebView) bindings[19]
        );
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so hasPendingBindings and executeBindings, which also lock on this, never
        // see a half-written flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false tells ViewDataBinding that a field change needs no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
