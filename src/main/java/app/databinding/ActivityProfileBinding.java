package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_profile: a container frame and a progress bar. Nothing reads them through
 * the binding, so neither is kept.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frmProfileContainer
      , android.widget.ProgressBar progress
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
