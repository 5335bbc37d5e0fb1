package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_set_password. The header and powered-by includes are kept.
 */
public abstract class BaseFragment2 extends ViewDataBinding {
  public final LayoutSignupHeaderBinding headerLayout;
  public final BaseImageCaptionBinding footerLayout;

  public BaseFragment2(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout edtConfirmPasswordInputLayout
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtPassword
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout edtPasswordInputLayout
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField etConfirmPassword
      , com.torritra.theme.views.CustomThemeFrameLayout frmCancel
      , com.torritra.theme.views.CustomThemeImageView imgClose
      , android.widget.LinearLayout linPassword
      , android.widget.LinearLayout llConfirmPassword
      , LayoutSignupHeaderBinding headerLayout
      , BaseImageCaptionBinding footerLayout
      , com.torritra.hdscomponents.toolbar.HDSToolbar relToolbar
      , com.torritra.hdscomponents.textview.HDSBodyTextView txtSkipPassword
      , com.torritra.hdscomponents.button.HDSCustomThemeButton txtVerify
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }
}
