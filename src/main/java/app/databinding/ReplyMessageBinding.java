/*
 * Binds the reply preview layout, whose text, image, video and document blocks are located once
 * and passed to the superclass grouped by view type. A dirty flag marks a pending binding pass;
 * executeBindings only clears it, and setVariable and onFieldChange never set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;

public class ReplyMessageBinding extends RoundishImageBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray replyIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        replyIdMap = sparseIntArray;
        // Map order is layout order, constructor order is by type: imgDocument (2), imgMessage (5)
        // and imgVideoThumbnail (7) lead as the three rounded images.
        sparseIntArray.put(com.torritra.amcoe2023.R.id.linReplyDocument, 1);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.imgDocument, 2);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvDocumentName, 3);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.linReplyImage, 4);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.imgMessage, 5);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relReplyVideo, 6);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.imgVideoThumbnail, 7);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.relReplyText, 8);
        sparseIntArray.put(com.torritra.amcoe2023.R.id.tvTextMessage, 9);
    }

    public ReplyMessageBinding(DataBindingComponent component, View view) {
        // Ten slots: indexes 1 to 9 from the map plus slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, replyIdMap));
    }

    private ReplyMessageBinding(DataBindingComponent component, View view, Object[] objects) {
        // objects[0] is passed sixth, as the last LinearLayout, after the two blocks at 1 and 4.
        super(component, view, 0, (RoundishImageView) objects[2], (RoundishImageView) objects[5], (RoundishImageView) objects[7], (LinearLayout) objects[1], (LinearLayout) objects[4], (LinearLayout) objects[0], (RelativeLayout) objects[8], (RelativeLayout) objects[6], (AppCompatTextView) objects[3], (AppCompatTextView) objects[9]);
        this.dirtyFlags = -1L;

        // Clears contentLayout's untyped tag; the R.id.dataBinding tag on the root is a separate
        // key.
        this.contentLayout.setTag(null);
        view.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // True from construction until executeBindings first runs, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }


    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
