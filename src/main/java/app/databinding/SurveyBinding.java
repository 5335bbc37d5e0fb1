/*
 * Concrete binding for a survey screen. Its views include an app bar with a toolbar, themed texts,
 * a circular progress indicator, a shimmer list, three themed buttons, a confetti view and a step
 * view. The tree is mapped into 19 slots, and each slot is cast to its view type and passed to the
 * superclass by position. There are no variables or observables, so the dirty flag only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torritra.amcoe2023.R;
import com.torritra.customview.CustomRelativeLayout;
import com.torritra.customview.StepView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public class SurveyBinding extends ConfettiScreenBinding {
  public static final  SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings sets it to
   * zero.
   */
  public long mDirtyFlags = -1L;

  public SurveyBinding(DataBindingComponent bindingComponent, View root) {
    // 19 slots: slot 0 is the tagged root CustomThemeLinearLayout, and slots 1 to 18 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private SurveyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three HDSCustomThemeButton arguments come from slots in a different order from the
    // arguments. ivNext (slot 16) is passed seventh, ivPrev (slot 14) eighth and submit (slot 15)
    // twelfth. Because they share a type, reordering them compiles but binds the wrong button.
    super(bindingComponent, root, 0
        , (CustomThemeAppBarLayout) bindings[1]
        , (CustomRelativeLayout) bindings[13]
        , (CustomThemeLinearLayout) bindings[0]
        , (CustomThemeDividerLine) bindings[10]
        , (CustomThemeDividerLine) bindings[12]
        , (CustomThemeImageView) bindings[4]
        , (HDSCustomThemeButton) bindings[16]
        , (HDSCustomThemeButton) bindings[14]
        , (CircularProgressIndicator) bindings[8]
        , (CustomThemeRelativeLayout) bindings[3]
        , (ShimmerRecyclerView) bindings[11]
        , (HDSCustomThemeButton) bindings[15]
        , (HDSCustomThemeTextView) bindings[7]
        , (HDSToolbar) bindings[2]
        , (RelativeLayout) bindings[6]
        , (HDSCustomThemeTextView) bindings[5]
        , (HDSCustomThemeTextView) bindings[9]
        , (KonfettiView) bindings[17]
        , (StepView) bindings[18]
        );
    // Clears the layout tag that mapBindings used to locate this view.
    this.linearLayout.setTag(null);
    // Registering the binding under R.id.dataBinding makes it retrievable from the root view
    // later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Held under the lock so a concurrent executeBindings cannot clear the flag halfway
        // through invalidation.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, because this binding has no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }

  static {
      // Maps each of the 18 view ids to its slot. For example, progressBar maps to slot 8 and is
      // cast to CircularProgressIndicator.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 1);
      sViewsWithIds.put(R.id.toolBar, 2);
      sViewsWithIds.put(R.id.rlTop, 3);
      sViewsWithIds.put(R.id.ivBack, 4);
      sViewsWithIds.put(R.id.tvTitle, 5);
      sViewsWithIds.put(R.id.topLayout, 6);
      sViewsWithIds.put(R.id.surveyHeading, 7);
      sViewsWithIds.put(R.id.progressBar, 8);
      sViewsWithIds.put(R.id.txtProgress, 9);
      sViewsWithIds.put(R.id.divider, 10);
      sViewsWithIds.put(R.id.rvSurveysList, 11);
      sViewsWithIds.put(R.id.dividerBottom, 12);
      sViewsWithIds.put(R.id.bottomLayout, 13);
      sViewsWithIds.put(R.id.ivPrev, 14);
      sViewsWithIds.put(R.id.submit, 15);
      sViewsWithIds.put(R.id.ivNext, 16);
      sViewsWithIds.put(R.id.viewKonfetti, 17);
      sViewsWithIds.put(R.id.stepView, 18);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without keeping the value, so no rebind follows.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a change to an observed field never triggers a rebind here.
    return false;
  }
}
