/*
 * Binds one inflated screen layout to its views. It finds 165 views under a given root by resource
 * id and passes them, each cast to a fixed type, to the superclass constructor. No data variables
 * or observed fields are involved. The static id-to-index table drives the lookup: the public
 * constructor hands it and an array size of 166 to mapBindings, and the filled array goes to the
 * private constructor, which casts each slot and then tags the root with this binding. One long
 * field of dirty bits carries the rebind state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. Every read
 * and write of that field happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Extends BaseExhibitorFragment through its constructor that takes a binding component, the root
 * view, a count of 0 and then the typed views in one fixed order. The casts in the private
 * constructor must follow that parameter order. Two views of the same type that swap places would
 * still compile, but each would reach the other's parameter, for example two of the many
 * HDSBodyTextView slots.
 */
public class ShowcaseBindingImpl extends BaseExhibitorFragment  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because the private constructor reads bindings[0] separately as a
        // LinearLayout. Here hdsBackButton lands in bindings[1] and reaches the superclass cast as
        // an ImageView, tvTitle at 2 as an HDSBodyTextView, and ivMore at 3 as another ImageView.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsBackButton, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTitle, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivMore, 3);
        // parentScroll at 4 is cast to NestedScrollView and parent at 5 to LinearLayoutCompat. A
        // layout change that swaps either widget type makes the matching cast in the private
        // constructor throw.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.parentScroll, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.parent, 5);
        // tvPallets at 6 becomes an HDSBodyTextView and contPallet at 7 a LinearLayoutCompat. In
        // the colour block that follows, up to index 38, each txt entry is cast to HDSBodyTextView
        // and each view entry to plain View. For example, txtBGColor at 8 is a text view and
        // viewBG at 9 a View.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPallets, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contPallet, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtBGColor, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewBG, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtPrimaryColor, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewPrimaryColor, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtAccentColor, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewAccentColor, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewAccentHoverColor, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewAccentFocusedColor, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtPrimaryFontColor, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewPrimaryFontColor, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSecondaryFontColor, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSecondaryBodyColor, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSecondaryCaptionColor, 20);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSecondaryGhostColor, 21);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTertiaryFontColor, 22);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewTertiaryFontColor, 23);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtStatesColor, 24);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewStateDisableColor, 25);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewStateStorkeColor, 26);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewStateHoverColor, 27);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewStateHoverColor2, 28);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSemanticColor, 29);
        // The semantic entries from 30 to 38 are all passed as plain View, so any view class in
        // the layout satisfies these casts.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticPositiveGreen, 30);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticErrorRed, 31);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticWarningYellow, 32);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticInfoBlue, 33);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticToast, 34);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticPositiveGreen5, 35);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticErrorRed5, 36);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticWarningYellow5, 37);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewSemanticInfoBlue5, 38);
        // tvHead at 39 is an HDSBodyTextView and contTextView at 40 a LinearLayoutCompat. txtH1 to
        // txtH6, at indices 41 to 46, are all cast to HDSHeadingTextView, while txtBody and
        // txtBodyMedium (47, 48) are cast to HDSBodyTextView and txtCaption at 49 to
        // HDSCaptionTextView.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvHead, 39);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contTextView, 40);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH1, 41);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH2, 42);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH3, 43);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH4, 44);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH5, 45);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtH6, 46);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtBody, 47);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtBodyMedium, 48);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtCaption, 49);
        // tvButton at 50, contButton at 51 and lBtn at 52 reach the superclass as an
        // HDSBodyTextView, a LinearLayoutCompat and an HDSCustomThemeButton, in that order.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvButton, 50);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contButton, 51);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lBtn, 52);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvEditText, 53);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contEditText, 54);
        // From 55 to 76, each text input layout and its field are cast to the matching edittext
        // types. The layout type does not always follow the id: suffixTextInputLayoutSmall at 59
        // and textAreaTextInputLayoutSmall at 61 are cast to HDSFloatingHintTextInputLayout, while
        // suffixTextInputLayoutLarge at 73 is cast to HDSSuffixTextInputLayout. Any layout edit to
        // these views must keep the cast in step.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.StandardTextInputLayoutSmall, 55);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.StandardTextFieldSmall, 56);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.LeftIconTextInputLayoutSmall, 57);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.LeftIconTextFieldSmall, 58);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.suffixTextInputLayoutSmall, 59);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.suffixTextFieldSmall, 60);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.textAreaTextInputLayoutSmall, 61);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.textAreaTextFieldSmall, 62);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.prefixTextInputLayoutSmall, 63);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.prefixTextFieldSmall, 64);
        // Indices 65 to 68 and 77 to 78 are all cast to HDSCustomThemeButton. Their order in the
        // super call is 78, 77, 67, 68, 65, 66, not numeric.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnSmallError, 65);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnSmallUndoError, 66);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnSmallDisable, 67);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnSmallEnable, 68);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.StandardTextInputLayoutLarge, 69);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.StandardTextFieldLarge, 70);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.LeftIconTextInputLayoutLarge, 71);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.LeftIconTextFieldLarge, 72);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.suffixTextInputLayoutLarge, 73);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.suffixTextFieldLarge, 74);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.prefixTextInputLayoutLarge, 75);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.prefixTextFieldLarge, 76);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnLargeError, 77);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnLargeDisable, 78);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCheckBox, 79);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constCheckBox, 80);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvRadioButton, 81);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constRadioButton, 82);
        // constRadioButton at 82 is a LinearLayoutCompat and rdGrp at 83 a RadioGroup. The
        // RadioButtons inside the group have no ids here, so they are reached only through the
        // group.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rdGrp, 83);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAvatar, 84);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constAvatar, 85);
        // In the avatar block, constAvatar (85) and the rows linAvatar1x (86) and linAvatar3x (91)
        // are LinearLayoutCompat. The size labels at 87 to 90 and 92 to 94 are each an
        // HDSBodyTextView.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linAvatar1x, 86);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt1x, 87);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt1_5x, 88);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt2x, 89);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt2_5x, 90);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linAvatar3x, 91);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt3x, 92);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt3_5x, 93);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txt4x, 94);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvChipTag, 95);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contChiTag, 96);
        // The chip entries fall into four type groups of three: 97–99 HDSDefaultChip, 100–102
        // HDSRemovableChip, 103–105 HDSThumbnailChip and 106–108 HDSRemovableThumbnailChip.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.baseContainedChip, 97);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.baseContainedChiptwo, 98);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.baseContainedChiptwoo, 99);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_small_primary, 100);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_medium_primary, 101);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_medium_primary_outlined_filled, 102);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.thumbnailOne, 103);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.thumbnailOneoutline, 104);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.thumbnailOneOutlineFilled, 105);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_thumb_small_primary, 106);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_thumb_medium_primary, 107);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hds_removable_thumb_medium_primary_outlined_filled, 108);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSwitch, 109);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constSwitch, 110);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSeekBar, 111);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constSeekBar, 112);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvAccordian, 113);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contAccordian, 114);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.accordian, 115);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvRating, 116);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contRating, 117);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvProgress, 118);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contProgress, 119);
        // circular_indeterminate and circular_progress (120, 121) are cast to HDSCircularProgress.
        // All four linear entries from 122 to 125 are cast to HDSLinearProgress, including
        // linear_indeterminate_progress and plain linear. btnUpdateProgress at 126 is an
        // HDSCustomThemeButton.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.circular_indeterminate, 120);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.circular_progress, 121);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear_indeterminate_progress, 122);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear_indeterminate, 123);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear_progress, 124);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear, 125);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnUpdateProgress, 126);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDialog, 127);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constDialog, 128);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnDialogPreview, 129);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnBottomSheetPreview, 130);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvBadge, 131);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constBadge, 132);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linBadgeCode, 133);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvInfoView, 134);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constInfo, 135);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTabLayout, 136);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constTabs, 137);
        // The four tab layouts at 138 to 141 are each an HDSCustomTabLayout, and they go to the
        // superclass in numeric order.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsTabLayout, 138);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsTabLayout1, 139);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsTabLayout2, 140);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsTabLayout3, 141);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDatePicker, 142);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constDatePicker, 143);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnDatePickerPreview, 144);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTimePicker, 145);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.constTimePicker, 146);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnCustomTimePickerPreview, 147);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvToolTip, 148);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contTooltip, 149);
        // Index 150 is a RadioGroup holding the RadioButtons at 151 to 153. tooltipAnchor at 154
        // is an HDSBodyTextView, 155 a LinearLayout, and 156 to 159 plain android Buttons.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear_layout_buttons_align, 150);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_align_left, 151);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_align_center, 152);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_align_right, 153);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tooltipAnchor, 154);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linear_layout_buttons_above_below, 155);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_above, 156);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_below, 157);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_left_to, 158);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.button_right_to, 159);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvStepper, 160);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contStepper, 161);
        // hdsStepper at 162 is cast to HDSStepper, and showToolTipOnStepper at 163 to a plain
        // Button.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.hdsStepper, 162);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.showToolTipOnStepper, 163);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSearchView, 164);
        // 165 is the highest index, so the array length passed to mapBindings must be at least
        // 166. Any entry added after this one needs that length raised.
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.contSearchView, 165);
    }
    /**
     * Starts with all 64 bits set (-1L), so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. After that, only the 0x1 bit or 0 is ever stored.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes a root that already holds the inflated layout, resolves its views into an array, and
     * hands that array to the private constructor.
     */
    public ShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the views under root and fills a 166-slot array by the indices in
        // sViewsWithIds, one more than the largest index of 165. The null argument means no
        // included layouts are indexed. An id not found under root leaves its slot null, and
        // casting null passes null on to the superclass unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 166, null, sViewsWithIds));
    }
    /**
     * Private so that only the public constructor supplies the array, with its length and index
     * layout fixed by sViewsWithIds.
     */
    private ShowcaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which matches the empty switch in
        // onFieldChange, followed by the casts in the superclass's parameter order. A slot holding
        // a view of another class throws ClassCastException here. For example, if the view under
        // suffixTextInputLayoutSmall were not an HDSFloatingHintTextInputLayout, construction
        // would fail before the root is tagged.
        super(bindingComponent, root, 0
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[72]
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField) bindings[58]
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[71]
            , (com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout) bindings[57]
            , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextField) bindings[70]
            , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextField) bindings[56]
            , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout) bindings[69]
            , (com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout) bindings[55]
            , (com.torritra.hdscomponents.accordian.HDSAccordian) bindings[115]
            , (com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip) bindings[97]
            , (com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip) bindings[98]
            , (com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip) bindings[99]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[130]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[147]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[144]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[129]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[78]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[77]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[67]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[68]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[65]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[66]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[126]
            , (android.widget.Button) bindings[156]
            , (android.widget.RadioButton) bindings[152]
            , (android.widget.RadioButton) bindings[151]
            , (android.widget.RadioButton) bindings[153]
            , (android.widget.Button) bindings[157]
            , (android.widget.Button) bindings[158]
            , (android.widget.Button) bindings[159]
            , (com.torritra.hdscomponents.progress.HDSCircularProgress) bindings[120]
            , (com.torritra.hdscomponents.progress.HDSCircularProgress) bindings[121]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[85]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[132]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[143]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[128]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[135]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[82]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[112]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[110]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[137]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[146]
            , (android.widget.LinearLayout) bindings[114]
            , ( androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.RelativeLayout) bindings[161]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.RelativeLayout) bindings[149]
            , (android.widget.ImageView) bindings[1]
            , (com.torritra.hdscomponents.chip.removable.HDSRemovableChip) bindings[101]
            , (com.torritra.hdscomponents.chip.removable.HDSRemovableChip) bindings[102]
            , (com.torritra.hdscomponents.chip.removable.HDSRemovableChip) bindings[100]
            , (com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip) bindings[107]
            , (com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip) bindings[108]
            , (com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip) bindings[106]
            , (com.torritra.hdscomponents.stepper.HDSStepper) bindings[162]
            , (com.torritra.hdscomponents.tablayout.HDSCustomTabLayout) bindings[138]
            , (com.torritra.hdscomponents.tablayout.HDSCustomTabLayout) bindings[139]
            , (com.torritra.hdscomponents.tablayout.HDSCustomTabLayout) bindings[140]
            , (com.torritra.hdscomponents.tablayout.HDSCustomTabLayout) bindings[141]
            , (android.widget.ImageView) bindings[3]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[91]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[133]
            , (com.torritra.hdscomponents.progress.HDSLinearProgress) bindings[125]
            , (com.torritra.hdscomponents.progress.HDSLinearProgress) bindings[123]
            , (com.torritra.hdscomponents.progress.HDSLinearProgress) bindings[122]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.RadioGroup) bindings[150]
            , (com.torritra.hdscomponents.progress.HDSLinearProgress) bindings[124]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField) bindings[76]
            , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField) bindings[64]
            , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout) bindings[75]
            , (com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout) bindings[63]
            , (android.widget.RadioGroup) bindings[83]
            , (android.widget.Button) bindings[163]
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[74]
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField) bindings[60]
            , (com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout) bindings[73]
            , (com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout) bindings[59]
            , (com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField) bindings[62]
            , (com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout) bindings[61]
            , (com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip) bindings[103]
            , (com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip) bindings[105]
            , (com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip) bindings[104]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[154]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[113]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[84]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[131]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[50]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[79]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[95]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[142]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[127]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[53]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[39]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[134]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[6]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[118]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[81]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[116]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[164]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[111]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[160]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[109]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[136]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[145]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[148]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[88]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[87]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[90]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[89]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[93]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[92]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[94]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[12]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[8]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[47]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[48]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[49]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[41]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[42]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[43]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[44]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[45]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[46]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[10]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[16]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[18]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[29]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[24]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[22]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[14]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[17]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[31]
            , (View) bindings[36]
            , (View) bindings[33]
            , (View) bindings[38]
            , (View) bindings[30]
            , (View) bindings[35]
            , (View) bindings[34]
            , (View) bindings[32]
            , (View) bindings[37]
            , (View) bindings[25]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[26]
            , (View) bindings[23]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under the dataBinding tag key, so code that holds only
        // the root view can get the binding back. This happens after the root LinearLayout's plain
        // tag has been cleared just above.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // Runs last, once all views are in place, so the scheduled pass sees a fully built binding
        // and the initial -1 flags are replaced by 0x1.
        invalidateAll();
    }

    /**
     * Called from the private constructor and usable again later to force one more binding pass.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, so the write cannot interleave with the read in hasPendingBindings or the
        // clear in executeBindings on another thread.
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including all 64 from the
                // initial -1L, collapse to the single 0x1 bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The superclass only schedules the executeBindings pass, so
        // invalidateAll returns before any binding work runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: -1 right after field initialisation, 0x1 after
            // invalidateAll. The value is 0 only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0; the answer depends on that one field alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored for this layout. Any variableId and any value, null included,
        // give true, and mDirtyFlags is left unchanged, so setting a variable never triggers a
        // rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the superclass was given 0 observed local fields, so no
        // localFieldId is expected. Returning false reports that no change was recorded and no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Run by the scheduled pass that requestRebind sets up after invalidateAll.
     */
    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole binding pass. No expressions are bound,
        // so no view is written, and hasPendingBindings returns false afterwards until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
