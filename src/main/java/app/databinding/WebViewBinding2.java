/*
 * Concrete binding for a screen with a themed app bar, a cancel image view, a title text and a
 * WebView, passed to WebViewBinding. The constructor maps the root and five ids into a six-slot
 * array, casts each slot to its view type, clears the root tag, registers itself on the root and
 * invalidates. Afterwards invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags
 * under the instance lock, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class WebViewBinding2 extends WebViewBinding {
    /**
     * appBarLayout through webView take slots 1 to 5. Slot 0 is the root CustomThemeLinearLayout,
     * giving the 6 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.lnAppBar, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.nameToolbar, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before super so that the superclass receives every view as a
        // constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot map, so slot 3 (cancelBtn) becomes a CustomThemeImageView and slot
        // 5 the WebView. A view whose real class differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (CustomThemeAppBarLayout)bindings[1], (CustomThemeLinearLayout)bindings[0], (CustomThemeImageView)bindings[3], (LinearLayout)bindings[2], (CustomThemeTextView)bindings[4], (WebView)bindings[5]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value works, since hasPendingBindings only tests the flag against 0.
        synchronized (this){this.mDirtyFlags=1;}

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this){this.mDirtyFlags=0;}

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized (this){return this.mDirtyFlags != 0;}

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
