/*
 * Binds a profile detail screen with a large fixed set of views: mapBindings walks the root view
 * and fills a 59-slot array from the include table and the id map, and the private constructor
 * casts each slot to its widget type and hands them all to the ProfileBinding superclass. One
 * included layout, layout_user_blocked, becomes the child binding includedHeader. No variables or
 * observable fields are bound, so invalidateAll, executeBindings and hasPendingBindings only
 * manage a dirty flag and pass the same call on to includedHeader, keeping the header's rebinding
 * in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.amcoe2023.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ProfileDetailBinding extends ProfileBinding {

  /**
   * Declares that the tagged view in slot 1 holds an include of layout_user_blocked whose binding
   * is placed in slot 2; the table is sized 59 to match the slot count passed to mapBindings.
   */
  public static final  ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts =
    new ViewDataBinding.IncludedLayouts(59);
    includedLayouts.setIncludes(1, new String[]{"layout_user_blocked"}, new int[]{2}, new int[]{com.torritra.amcoe2023.R.layout.layout_user_blocked});
    // Gives each listed view id a fixed slot from 3 to 58, in list order, e.g. relNotch at 3 and
    // recyclerViewSimilarProfile at 58; if the layout has no view with one of these ids, that slot
    // stays null and the matching superclass field receives null.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.torritra.amcoe2023.R.id.relNotch, 3);
    viewIdMap.put(com.torritra.amcoe2023.R.id.appBarLayout, 4);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmCancel, 5);
    viewIdMap.put(com.torritra.amcoe2023.R.id.cancelBtn, 6);
    viewIdMap.put(com.torritra.amcoe2023.R.id.nameToolbar, 7);
    viewIdMap.put(com.torritra.amcoe2023.R.id.ivReportOption, 8);
    viewIdMap.put(com.torritra.amcoe2023.R.id.bottomSheetNestedScroll, 9);
    viewIdMap.put(com.torritra.amcoe2023.R.id.profileLayout, 10);
    viewIdMap.put(com.torritra.amcoe2023.R.id.imgProfileBg, 11);
    viewIdMap.put(com.torritra.amcoe2023.R.id.imgProfile, 12);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtName, 13);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtDesignation, 14);
    viewIdMap.put(com.torritra.amcoe2023.R.id.lnVirtualOnsiteIndication, 15);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtVirtualOnsiteIndication, 16);
    viewIdMap.put(com.torritra.amcoe2023.R.id.llSocialLinks, 17);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmWebsite, 18);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmFacebook, 19);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmTwitter, 20);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmLinkedin, 21);
    viewIdMap.put(com.torritra.amcoe2023.R.id.frmInstagram, 22);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rActions, 23);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linChat, 24);
    viewIdMap.put(com.torritra.amcoe2023.R.id.llAddNote, 25);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linBookmark, 26);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linShaped, 27);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linLookingFor, 28);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtLookingFor, 29);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rvLookingFor, 30);
    viewIdMap.put(com.torritra.amcoe2023.R.id.viewBorder, 31);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linOffering, 32);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtOffering, 33);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rvOffering, 34);
    viewIdMap.put(com.torritra.amcoe2023.R.id.viewExhibitor, 35);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rlExhibitorContainer, 36);
    viewIdMap.put(com.torritra.amcoe2023.R.id.ivExhibitorIcon, 37);
    viewIdMap.put(com.torritra.amcoe2023.R.id.tvExhibitorName, 38);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtCountryHeading, 39);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtCountry, 40);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linMeetingSlot, 41);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linMeetingDetail, 42);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtMeetingSlotHeading, 43);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtTimeZone, 44);
    viewIdMap.put(com.torritra.amcoe2023.R.id.recyclerViewMeetingSlots, 45);
    viewIdMap.put(com.torritra.amcoe2023.R.id.relTapToScheduleMeet, 46);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtTapToScheduleMeet, 47);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtAboutHeading, 48);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtAbout, 49);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtIndustryHeading, 50);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rvIndustry, 51);
    viewIdMap.put(com.torritra.amcoe2023.R.id.llPersonalFields, 52);
    viewIdMap.put(com.torritra.amcoe2023.R.id.rvInterest, 53);
    viewIdMap.put(com.torritra.amcoe2023.R.id.teamMemberLine, 54);
    viewIdMap.put(com.torritra.amcoe2023.R.id.llGroupParent, 55);
    viewIdMap.put(com.torritra.amcoe2023.R.id.linSimilarProfile, 56);
    viewIdMap.put(com.torritra.amcoe2023.R.id.txtSimilarProfileHeading, 57);
    viewIdMap.put(com.torritra.amcoe2023.R.id.recyclerViewSimilarProfile, 58);
  }
  /**
   * Non-zero means a rebind is pending; the -1 initializer is replaced by invalidateAll before the
   * constructor finishes.
   */
  public long dirtyFlags = -1L;

  public ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root) {
    // 59 slots: the root LinearLayout at 0, the include holder at 1, the included binding at 2 and
    // the id-mapped views at 3 to 58.
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 59, includedLayouts, viewIdMap));
  }

  private ProfileDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View _root, Object[] bindings) {
    // Arguments are matched to the superclass parameters by position, not by slot order: slot 9
    // (bottomSheetNestedScroll) is passed fourth as the NestedScrollView, slot 2 second as the
    // ButtonBarBinding, and slot 13 (txtName) as an HDSHeadingTextView. A change to the layout or
    // to the superclass signature means re-checking every index and cast, because a slot holding
    // another type throws ClassCastException during construction. The local field count passed is
    // 1.
    super(bindingComponent, _root, 1, (CustomThemeAppBarLayout) bindings[4], (ButtonBarBinding) bindings[2], (LinearLayout) bindings[0], (NestedScrollView) bindings[9], (CustomThemeImageView) bindings[6], (FrameLayout) bindings[5], (HDSCustomThemeButton) bindings[19], (HDSCustomThemeButton) bindings[22], (HDSCustomThemeButton) bindings[21], (HDSCustomThemeButton) bindings[20], (HDSCustomThemeButton) bindings[18], (HDSCustomAvatarCircularImageView) bindings[12], (PorterShapeImageView) bindings[11], (RoundishImageView) bindings[37], (HDSCustomThemeButton) bindings[8], (HDSCustomThemeButton) bindings[26], (HDSCustomThemeButton) bindings[24], (LinearLayout) bindings[28], (RelativeLayout) bindings[1], (LinearLayout) bindings[42], (LinearLayout) bindings[41], (LinearLayout) bindings[32], (CustomThemeLinearLayout) bindings[27], (LinearLayout) bindings[56], (HDSCustomThemeButton) bindings[25], (LinearLayout) bindings[55], (LinearLayout) bindings[52], (LinearLayout) bindings[17], (CustomThemeLinearLayout) bindings[15], (HDSBodyTextView) bindings[7], (RelativeLayout) bindings[10], (RelativeLayout) bindings[23], (RecyclerView) bindings[45], (RecyclerView) bindings[58], (RelativeLayout) bindings[3], (RelativeLayout) bindings[46], (CustomThemeRelativeLayout) bindings[36], (RecyclerView) bindings[51], (RecyclerView) bindings[53], (RecyclerView) bindings[30], (RecyclerView) bindings[34], (CustomThemeDividerLine) bindings[54], (HDSBodyTextView) bindings[38], (HDSBodyTextView) bindings[49], (HDSHeadingTextView) bindings[48], (HDSBodyTextView) bindings[40], (HDSHeadingTextView) bindings[39], (HDSCaptionTextView) bindings[14], (HDSHeadingTextView) bindings[50], (HDSBodyTextView) bindings[29], (HDSHeadingTextView) bindings[43], (HDSHeadingTextView) bindings[13], (HDSBodyTextView) bindings[33], (HDSHeadingTextView) bindings[57], (HDSCaptionTextView) bindings[47], (HDSCaptionTextView) bindings[44], (HDSCaptionTextView) bindings[16], (CustomThemeDividerLine) bindings[31], (CustomThemeDividerLine) bindings[35]);
    // When present, the included binding gets this binding stored in its mContainingBinding field.
    if (this.includedHeader != null) {
      setContainedBinding(this.includedHeader);
    }
    // headerContainer and bannerContainer are superclass fields set by the super call above, so
    // they are only read after it has run.
    this.headerContainer.setTag(null);
    this.bannerContainer.setTag(null);
    // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(_root) return
    // it later.
    _root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
    // Runs last, after every field is assigned, because invalidateAll reads includedHeader.
    invalidateAll();
  }

  /**
   * Sets the flags to the non-zero 0x2, marks includedHeader dirty as well, then requestRebind has
   * the framework schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are cleared before the included header's executeBindingsOn() call.
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
    // executeBindingsOn runs the header's pending bindings within this same pass instead of
    // leaving them to a separate scheduled rebind.
    executeBindingsOn(includedHeader);
  }

  /**
   * Returns true when this binding's flags are non-zero or the header has pending work; after
   * executeBindings the flags are 0, so the answer then depends only on includedHeader.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Any variable id is reported as set, though nothing is stored or bound.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * Returns false for every change, so observable updates never mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
