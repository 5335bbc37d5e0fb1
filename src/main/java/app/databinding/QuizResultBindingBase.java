/*
 * Abstract base whose constructor receives five views from a subclass and stores two of them as
 * final fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of quiz_contest_finish: the time-taken box and the close text are kept.
 */
public abstract class QuizResultBindingBase extends ViewDataBinding {
  public final android.widget.RelativeLayout contentLayout;
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public QuizResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView ivQuizFinish
      , androidx.appcompat.widget.AppCompatImageView ivTimer
      , android.widget.RelativeLayout contentLayout
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView tvTimeTakenLabel
  ) {
    // ivQuizFinish, ivTimer and tvTimeTakenLabel are accepted but not kept, so only contentLayout
    // and titleText are reachable through this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
