/*
 * Gathers the views of one large form screen into public final fields. These cover text fields
 * with counters, icon and suffix input fields, a search view, several lists, images and avatars,
 * layout containers, text views, a switch, a button, an animation view and three nested bindings
 * for included layouts. A concrete subclass hands every view to the constructor in a fixed
 * positional order, and the constructor copies each one into the field of the same name. After
 * that, callers read the fields directly; this class has no variables and no rebinding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormBinding2 extends ViewDataBinding {
  /**
   * First of eight CustomEditTextWithCounter fields, editTextFirst through editTextEighth. Their
   * numbering follows their order in the constructor's parameter list, where editTextSixth comes
   * after the two left-icon fields.
   */
  public final CustomEditTextWithCounter editTextFirst;

  public final CustomEditTextWithCounter editTextSecond;

  public final CustomEditTextWithCounter editTextThird;

  public final CustomEditTextWithCounter editTextFourth;

  public final CustomEditTextWithCounter editTextFifth;

  /**
   * Three HDSLeftIconTextField fields are numbered First to Third. They are separate from
   * leftIconInputLayout, which is the distinct HDSLeftIconTextInputLayout type.
   */
  public final HDSLeftIconTextField leftIconFieldFirst;

  public final HDSLeftIconTextField leftIconFieldSecond;

  public final CustomEditTextWithCounter editTextSixth;

  /**
   * The two HDSSuffixTextField fields sit next to each other in the parameter list, so passing
   * them in swapped order would still compile.
   */
  public final HDSSuffixTextField suffixFieldFirst;

  public final HDSSuffixTextField suffixFieldSecond;

  public final CustomEditTextWithCounter editTextSeventh;

  /**
   * The only CustomThemeEditText field; the other text inputs use the counter or HDS field types.
   */
  public final CustomThemeEditText themeEditText;

  public final CustomEditTextWithCounter editTextEighth;

  public final HDSLeftIconTextField leftIconFieldThird;

  public final HDSSearchView searchView;

  /**
   * A nested binding for an included layout: its views are reached through includedBar's own
   * fields, not through this class. includedPanel has the same EmptyScreenBinding type but is a
   * separate instance with its own views.
   */
  public final EmptyScreenBinding includedBar;

  /**
   * dividerTop and dividerBottom are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  public final View dividerTop;

  public final View dividerBottom;

  public final CustomThemeImageView themeImageTop;

  public final ImageView imageViewFirst;

  public final HDSCustomAvatarCircularImageView avatarImageFirst;

  public final HDSLeftIconTextInputLayout leftIconInputLayout;

  /**
   * One of four plain RecyclerView fields, alongside shimmerList. A RecyclerView shows no items
   * until it has both an adapter and a layout manager.
   */
  public final RecyclerView recyclerViewFirst;

  public final HDSCustomInfoView infoViewFirst;

  /**
   * baseLinearText and includedFooter are both BaseLinearTextBinding, but each one wraps its own
   * separate copy of the included layout.
   */
  public final BaseLinearTextBinding baseLinearText;

  public final HDSCustomAvatarCircularImageView avatarImageSecond;

  public final CustomThemeImageView themeImageSecond;

  /**
   * Themed and plain linear containers are numbered separately: CustomThemeLinearLayout fields run
   * First to Fifth and LinearLayout fields run First to Tenth, each in parameter order.
   */
  public final CustomThemeLinearLayout themeLinearFirst;

  public final LinearLayout linearFirst;

  public final CustomThemeLinearLayout themeLinearSecond;

  public final CustomThemeLinearLayout themeLinearThird;

  public final LinearLayout linearSecond;

  public final CustomThemeLinearLayout themeLinearFourth;

  public final LinearLayout linearThird;

  public final CustomThemeLinearLayout themeLinearFifth;

  public final LinearLayout linearFourth;

  public final LinearLayout linearFifth;

  public final LinearLayout linearSixth;

  public final LinearLayout linearSeventh;

  public final LinearLayout linearEighth;

  public final LinearLayout linearNinth;

  public final LinearLayout linearTenth;

  public final RecyclerView recyclerViewSecond;

  public final BaseLinearTextBinding includedFooter;

  public final HDSFloatingHintTextInputLayout floatingHintFirst;

  public final NestedScrollView nestedScroll;

  public final EmptyScreenBinding includedPanel;

  public final HDSFloatingHintTextInputLayout floatingHintSecond;

  public final RecyclerView recyclerViewThird;

  /**
   * LottieAnimationView comes from the Lottie library and renders the animation it is given.
   */
  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerViewFourth;

  public final RelativeLayout relativeFirst;

  public final CustomThemeRelativeLayout themeRelative;

  public final RelativeLayout relativeSecond;

  /**
   * ShimmerRecyclerView is a RecyclerView subclass from the shimmer views library, so it also
   * needs an adapter to show items.
   */
  public final ShimmerRecyclerView shimmerList;

  /**
   * A nested binding of the included cover image item; that layout's views are accessed through
   * this object's fields.
   */
  public final CoverImageItemBinding includedList;

  public final HDSCustomThemeSwitch themeSwitch;

  /**
   * The text fields use five types (AppCompatTextView, CustomThemeTextView, HDSBodyTextView,
   * TextView and HDSHeadingTextView), so which methods are available depends on the declared type
   * of each field.
   */
  public final AppCompatTextView appCompatText;

  public final CustomThemeTextView themeTextFirst;

  public final HDSBodyTextView bodyTextFirst;

  public final HDSCustomThemeButton themeButton;

  public final HDSBodyTextView bodyTextSecond;

  public final TextView textFirst;

  public final CustomThemeTextView themeTextSecond;

  public final TextView textSecond;

  public final HDSHeadingTextView headingText;

  /**
   * All arguments are positional, and long runs share a type: LinearLayout, CustomThemeTextView
   * and TextView. The compiler cannot catch two same-typed arguments being swapped, and such a
   * swap would silently bind the wrong view to a field. For example, infoViewSecond and
   * infoViewFirst are adjacent HDSCustomInfoView parameters, with infoViewFirst coming second.
   */
  public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextWithCounter editTextFirst, CustomEditTextWithCounter editTextSecond,
      CustomEditTextWithCounter editTextThird, CustomEditTextWithCounter editTextFourth,
      CustomEditTextWithCounter editTextFifth, HDSLeftIconTextField leftIconFieldFirst,
      HDSLeftIconTextField leftIconFieldSecond, CustomEditTextWithCounter editTextSixth,
      HDSSuffixTextField suffixFieldFirst, HDSSuffixTextField suffixFieldSecond,
      CustomEditTextWithCounter editTextSeventh, CustomThemeEditText themeEditText,
      CustomEditTextWithCounter editTextEighth, HDSLeftIconTextField leftIconFieldThird,
      HDSSearchView searchView, EmptyScreenBinding includedBar, View dividerTop,
      View dividerBottom, FrameLayout container, CustomThemeImageView themeImageTop,
      ImageView imageViewFirst, HDSCustomAvatarCircularImageView avatarImageFirst,
      ImageView imageViewSecond, HDSLeftIconTextInputLayout leftIconInputLayout,
      RecyclerView recyclerViewFirst, HDSCustomInfoView infoViewSecond,
      HDSCustomInfoView infoViewFirst, BaseLinearTextBinding baseLinearText,
      HDSCustomAvatarCircularImageView avatarImageSecond, CustomThemeImageView themeImageSecond,
      CustomThemeLinearLayout themeLinearFirst, LinearLayout linearFirst,
      LinearLayout extraLinearOne, CustomThemeLinearLayout themeLinearSecond,
      LinearLayout extraLinearTwo, LinearLayout extraLinearThree, LinearLayout extraLinearFour,
      LinearLayout extraLinearFive, LinearLayout extraLinearSix,
      CustomThemeLinearLayout themeLinearThird, LinearLayout linearSecond,
      LinearLayout extraLinearSeven, CustomThemeLinearLayout themeLinearFourth,
      LinearLayout linearThird, CustomThemeLinearLayout themeLinearFifth,
      LinearLayout extraLinearEight, LinearLayout linearFourth, LinearLayout linearFifth,
      LinearLayout extraLinearNine, LinearLayout linearSixth, LinearLayout linearSeventh,
      LinearLayout linearEighth, LinearLayout linearNinth, LinearLayout linearTenth,
      LinearLayout extraLinearTen, CustomThemeLinearLayout extraThemeLinear,
      RecyclerView recyclerViewSecond, BaseLinearTextBinding includedFooter,
      HDSFloatingHintTextInputLayout floatingHintFirst, NestedScrollView nestedScroll,
      EmptyScreenBinding includedPanel, HDSFloatingHintTextInputLayout floatingHintSecond,
      RecyclerView recyclerViewThird, LottieAnimationView lottieView,
      RecyclerView recyclerViewFourth, RelativeLayout relativeFirst,
      RelativeLayout extraRelative, CustomThemeRelativeLayout themeRelative,
      RelativeLayout relativeSecond, LinearLayout extraLinearEleven, HDSToolbar toolbar,
      ShimmerRecyclerView shimmerList, RecyclerView extraRecycler,
      CoverImageItemBinding includedList, HDSCustomThemeSwitch themeSwitch,
      HDSLeftIconTextInputLayout leftIconInputLayoutSecond,
      HDSLeftIconTextInputLayout leftIconInputLayoutThird, CustomThemeTextView extraThemeText1,
      CustomThemeTextView extraThemeText2, CustomThemeTextView extraThemeText3,
      AppCompatTextView appCompatText, CustomThemeTextView extraThemeText4,
      CustomThemeTextView extraThemeText5, CustomThemeTextView extraThemeText6,
      CustomThemeTextView themeTextFirst, CustomThemeTextView extraThemeText7,
      CustomThemeTextView extraThemeText8, CustomThemeTextView extraThemeText9,
      HDSBodyTextView bodyTextFirst, CustomThemeTextView extraThemeText10, TextView extraText1,
      TextView extraText2, HDSCustomThemeButton themeButton, TextView extraText3,
      TextView extraText4, HDSBodyTextView bodyTextSecond, TextView extraText5,
      TextView extraText6, TextView textFirst, TextView extraText7,
      CustomThemeTextView extraThemeText11, CustomThemeTextView extraThemeText12,
      TextView extraText8, CustomThemeTextView themeTextSecond, TextView extraText9,
      TextView textSecond, TextView extraText10, HDSHeadingTextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so Java requires each one to be assigned exactly once in this
    // constructor. Dropping or duplicating any of these lines fails compilation.
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.editTextThird = editTextThird;
    this.editTextFourth = editTextFourth;
    this.editTextFifth = editTextFifth;
    this.leftIconFieldFirst = leftIconFieldFirst;
    this.leftIconFieldSecond = leftIconFieldSecond;
    this.editTextSixth = editTextSixth;
    this.suffixFieldFirst = suffixFieldFirst;
    this.suffixFieldSecond = suffixFieldSecond;
    this.editTextSeventh = editTextSeventh;
    this.themeEditText = themeEditText;
    this.editTextEighth = editTextEighth;
    this.leftIconFieldThird = leftIconFieldThird;
    this.searchView = searchView;
    // The nested bindings are stored exactly as passed in. This constructor makes no
    // setContainedBinding call for them.
    this.includedBar = includedBar;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.themeImageTop = themeImageTop;
    this.imageViewFirst = imageViewFirst;
    this.avatarImageFirst = avatarImageFirst;
    this.leftIconInputLayout = leftIconInputLayout;
    this.recyclerViewFirst = recyclerViewFirst;
    this.infoViewFirst = infoViewFirst;
    this.baseLinearText = baseLinearText;
    this.avatarImageSecond = avatarImageSecond;
    this.themeImageSecond = themeImageSecond;
    this.themeLinearFirst = themeLinearFirst;
    this.linearFirst = linearFirst;
    this.themeLinearSecond = themeLinearSecond;
    this.themeLinearThird = themeLinearThird;
    this.linearSecond = linearSecond;
    this.themeLinearFourth = themeLinearFourth;
    this.linearThird = linearThird;
    this.themeLinearFifth = themeLinearFifth;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.linearSixth = linearSixth;
    this.linearSeventh = linearSeventh;
    this.linearEighth = linearEighth;
    this.linearNinth = linearNinth;
    this.linearTenth = linearTenth;
    this.recyclerViewSecond = recyclerViewSecond;
    this.includedFooter = includedFooter;
    this.floatingHintFirst = floatingHintFirst;
    this.nestedScroll = nestedScroll;
    this.includedPanel = includedPanel;
    this.floatingHintSecond = floatingHintSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.lottieView = lottieView;
    this.recyclerViewFourth = recyclerViewFourth;
    this.relativeFirst = relativeFirst;
    this.themeRelative = themeRelative;
    this.relativeSecond = relativeSecond;
    this.shimmerList = shimmerList;
    this.includedList = includedList;
    this.themeSwitch = themeSwitch;
    this.appCompatText = appCompatText;
    this.themeTextFirst = themeTextFirst;
    this.bodyTextFirst = bodyTextFirst;
    this.themeButton = themeButton;
    this.bodyTextSecond = bodyTextSecond;
    this.textFirst = textFirst;
    this.themeTextSecond = themeTextSecond;
    this.textSecond = textSecond;
    this.headingText = headingText;
  }
}
