/*
 * Abstract base that receives the views of a question status screen from its subclass and keeps
 * only the scroll view.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_ask_question_status. Only the scroll view root is kept.
 */
public abstract class QnaBindingBase extends ViewDataBinding {
  public final androidx.core.widget.NestedScrollView qnaScrollView;

  public QnaBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivEmptyImage
      , android.widget.LinearLayout lnEmptyImage
      , androidx.core.widget.NestedScrollView qnaScrollView
      , android.widget.RelativeLayout relSort
      , com.cooltechworks.views.shimmer.ShimmerRecyclerView rvQNAState
      , com.torritra.theme.views.CustomThemeTextView tvEmptyText
      , com.torritra.hdscomponents.button.HDSCustomThemeButton txtSort
  ) {
    // Of the seven views passed in, only qnaScrollView is stored. The rest are accepted but not
    // kept, so callers cannot reach them through this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.qnaScrollView = qnaScrollView;
  }
}
