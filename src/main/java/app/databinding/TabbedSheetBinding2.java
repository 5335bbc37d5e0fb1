/*
 * Declares the typed view fields of a tabbed bottom sheet: a search input, a tab layout with a
 * pager, an included app-bar binding and a set of themed action buttons. A subclass built by the
 * data binding runtime passes every view through the single constructor, which stores most of them
 * in final fields. The class has no inflate method and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class TabbedSheetBinding2 extends ViewDataBinding {
   public final View overlay;

   public final LinearLayoutCompat toolbar;

   public final CustomThemeImageView closeButton;

   public final KeyboardEditText searchInput;

   public final CustomThemeFrameLayout frame;

   public final CustomThemeImageView iconImage;

   public final ImageView badgeImage;

   public final LinearLayout headerContainer;

   public final LinearLayout footerContainer;

   public final LinearLayout bodyContainer;

   public final LinearLayout sideContainer;

   public final CustomThemeDividerLine divider;

   /**
    * Holds a nested binding rather than a view. For this include to rebind with the sheet, a
    * subclass has to link and forward to it, the way ReactionEmojiSheetBinding does for its own
    * headerInclude.
    */
   public final AppBarLayoutBinding headerInclude;

   public final RelativeLayout actionPanel;

   public final HDSCustomThemeButton primaryAction;

   public final RelativeLayout secondaryPanel;

   public final HDSCustomThemeButton actionTwo;

   public final HDSCustomThemeButton actionThree;

   public final HDSCustomThemeButton actionFour;

   public final HDSCustomThemeButton actionFive;

   public final HDSCustomThemeButton actionSix;

   public final HDSBodyTextView label;

   public final CustomThemeTabLayout tabs;

   public final CustomThemeLinearLayout contentWrapper;

   public final HDSCustomThemeButton actionSeven;

   public final TextView titleText;

   public final BottomSheetViewPager pager;

   /**
    * There are 36 view arguments and 27 are stored. themeLinearLayout, relativeLayout,
    * linearLayout, secondLinearLayout, thirdLinearLayout, otherPanel, textView, secondTextView and
    * thirdTextView are accepted without a field. Runs of same-typed arguments, such as actionFour
    * to actionSix, mean a reordering compiles and silently wires the wrong button.
    */
   public TabbedSheetBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      View overlay,
      LinearLayoutCompat toolbar,
      CustomThemeImageView closeButton,
      KeyboardEditText searchInput,
      CustomThemeFrameLayout frame,
      CustomThemeImageView iconImage,
      ImageView badgeImage,
      LinearLayout headerContainer,
      CustomThemeLinearLayout themeLinearLayout,
      RelativeLayout relativeLayout,
      LinearLayout linearLayout,
      LinearLayout secondLinearLayout,
      LinearLayout footerContainer,
      LinearLayout bodyContainer,
      LinearLayout thirdLinearLayout,
      LinearLayout sideContainer,
      CustomThemeDividerLine divider,
      AppBarLayoutBinding headerInclude,
      RelativeLayout actionPanel,
      HDSCustomThemeButton primaryAction,
      RelativeLayout secondaryPanel,
      HDSCustomThemeButton actionTwo,
      HDSCustomThemeButton actionThree,
      RelativeLayout otherPanel,
      HDSCustomThemeButton actionFour,
      HDSCustomThemeButton actionFive,
      HDSCustomThemeButton actionSix,
      HDSBodyTextView label,
      CustomThemeTabLayout tabs,
      CustomThemeLinearLayout contentWrapper,
      HDSCustomThemeButton actionSeven,
      CustomThemeTextView textView,
      CustomThemeTextView secondTextView,
      TextView titleText,
      CustomThemeTextView thirdTextView,
      BottomSheetViewPager pager
   ) {
      // The base binding state is set before any field, so the fields are assigned on an
      // initialised binding.
      super(bindingComponent, root, localFieldCount);
      this.overlay = overlay;
      this.toolbar = toolbar;
      this.closeButton = closeButton;
      this.searchInput = searchInput;
      this.frame = frame;
      this.iconImage = iconImage;
      this.badgeImage = badgeImage;
      this.headerContainer = headerContainer;
      this.footerContainer = footerContainer;
      this.bodyContainer = bodyContainer;
      this.sideContainer = sideContainer;
      this.divider = divider;
      this.headerInclude = headerInclude;
      this.actionPanel = actionPanel;
      this.primaryAction = primaryAction;
      this.secondaryPanel = secondaryPanel;
      this.actionTwo = actionTwo;
      this.actionThree = actionThree;
      this.actionFour = actionFour;
      this.actionFive = actionFive;
      this.actionSix = actionSix;
      this.label = label;
      this.tabs = tabs;
      this.contentWrapper = contentWrapper;
      this.actionSeven = actionSeven;
      this.titleText = titleText;
      this.pager = pager;
   }
}
