/*
 * Exposes the views of an event card as public final fields for a subclass to fill: a constraint
 * and a frame layout, ivEventLogo, a CardView, ivEventToCalender, and title, subtitle, date and
 * location texts. There is no inflate helper, so instances come only from subclass construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EventCardBinding4 extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;
  public final FrameLayout frameLayout;
  public final ShapeableImageView ivEventLogo;
  public final CardView ivEventLogoText;
  public final ShapeableImageView ivEventToCalender;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView dateText;
  public final TextView locationText;
  /**
   * Each argument is stored as passed with no null check, so a view that was not found shows up
   * later as a null field rather than failing here.
   */
  public EventCardBinding4(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout,
      ShapeableImageView ivEventLogo,
      CardView ivEventLogoText,
      ShapeableImageView ivEventToCalender, Barrier banner,
      TextView titleText, TextView subtitleText, TextView dateText, TextView locationText) {
    super(bindingComponent, root, localFieldCount );
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.ivEventLogo = ivEventLogo;
    this.ivEventLogoText = ivEventLogoText;
    this.ivEventToCalender = ivEventToCalender;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.locationText = locationText;
  }


}
