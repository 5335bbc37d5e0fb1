/*
 * Binds a video item with a plain VideoView, a PlayerView, a thumbnail and a play icon inside a
 * RelativeLayout. The constructor maps the four ids to slots 1 to 4 of a five-slot array and
 * passes them to the superclass in its parameter order. It then tags the root. With no variables,
 * binding only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.amcoe2023.R;

public class ContestVideoBinding extends VideoPlayerBinding {

    // view id -> index in the mapped views array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIdMap.put(R.id.vvContestVideo, 1);
        viewIdMap.put(R.id.vvContestExoVideo, 2);
        viewIdMap.put(R.id.ivThumbnail, 3);
        viewIdMap.put(R.id.ivPlay, 4);
    }

    public ContestVideoBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots cover the root at index 0 plus the four mapped ids; the include table is
        // null, so no child bindings are created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ContestVideoBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass order, not slot order: play icon (4), thumbnail (3),
        // container (0), then the PlayerView (2) and the VideoView (1).
        super(bindingComponent, root, 0
                , (AppCompatImageView) views[4]
                , (AppCompatImageView) views[3]
                , (RelativeLayout) views[0]
                , (PlayerView) views[2]
                , (VideoView) views[1]
        );
        this.playerContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks a pending bind until executeBindings clears it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
