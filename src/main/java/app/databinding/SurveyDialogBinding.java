/*
 * Binds a dialog with a survey row and a quiz row, each made of a label layout, a history icon and
 * a start text, inside a rounded container under a notch. The constructor maps nine slots, passes
 * eight of them to the superclass and clears the tag on the top LinearLayout in slot 0. Only
 * mDirtyFlags, locked on this binding, carries state between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class SurveyDialogBinding extends ListItemBinding2 {
    
    public static final SparseIntArray sViewIndexes;
    static { 
        // Survey views take slots 3 to 5 and quiz views slots 6 to 8, each in label layout,
        // history icon, start text order; slots 1 and 2 are the notch and the rounded dialog.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.llSurveyLabel, 3);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.imSurveyHistory, 4);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.startSurvey, 5);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.llQuizLabel, 6);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.imQuizHistory, 7);
        sViewIndexes.put(com.torritra.amcoe2023.R.id.tvStartQuiz, 8);
    }
    
    public long mDirtyFlags = -1L;

    public SurveyDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the top view plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIndexes));
    }

    // The views are mapped first so they can be handed to the superclass constructor.
    private SurveyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is by type. Icons come as slots 7 then 4 and label layouts as 6 then 3,
        // so quiz precedes survey; then come the rounded dialog 2 and the notch 1, and finally the
        // texts as 5 then 8, survey before quiz.
        super(bindingComponent, root, 0
        , (CustomThemeImageView) bindings[7], (CustomThemeImageView) bindings[4],
                (CustomThemeLinearLayout) bindings[6], (CustomThemeLinearLayout) bindings[3],
                (CustomThemeLinearLayout) bindings[2], (RelativeLayout) bindings[1], (HDSBodyTextView) bindings[5],
                (HDSBodyTextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than now, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without updating any view.
        synchronized (this) {
            mDirtyFlags = 0;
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
