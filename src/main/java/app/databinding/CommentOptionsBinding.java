/*
 * Concrete binding for a comment options card with delete and report rows; it maps seven views,
 * passes six of them to the InfoFragment superclass and clears the root card's tag. No variables
 * or observed fields exist, so its dirty flags only record whether invalidateAll has run since the
 * last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class CommentOptionsBinding extends InfoFragment {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.clDeleteCommentParent, 1);
    VIEW_ID_MAP.put(R.id.ivDelete, 2);
    VIEW_ID_MAP.put(R.id.tvDelete, 3);
    VIEW_ID_MAP.put(R.id.clReportContainer, 4);
    VIEW_ID_MAP.put(R.id.ivReport, 5);
    VIEW_ID_MAP.put(R.id.tvReport, 6);
  }

  public long dirtyFlags = -1;

  public CommentOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // Passing null for includes means there are no included layouts; index 0 is the root card and
    // 1 to 6 come from VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
  }
  private CommentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Zero local fields are observed here, which matches onFieldChange returning false for every
    // change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[4]
        , (com.torritra.theme.views.CustomThemeImageView) views[2]
        , (com.torritra.theme.views.CustomThemeImageView) views[5]
        , (com.torritra.theme.views.CustomThemeTextView) views[3]
        , (com.torritra.theme.views.CustomThemeTextView) views[6]
        );
    ((com.torritra.theme.views.CustomThemeCardView) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only resets the flags; there are no binding expressions to evaluate.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
