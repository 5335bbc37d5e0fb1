/*
 * Abstract data-binding base whose constructor takes a long, typed list of a layout's views: text
 * fields and their input layouts, chips, buttons, radio controls, progress bars, tab layouts,
 * containers and text views. It keeps the last twenty-three arguments, all plain View, as the
 * public final fields contentView1 to contentView23. The binding component, root view and
 * observed-field count go to ViewDataBinding first, because Java runs the superclass constructor
 * before any field assignment. A subclass has to pass every view in exactly this positional order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.accordian.HDSAccordian;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip;
import com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.progress.HDSCircularProgress;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Declared abstract, so it is only ever created through a subclass, which must call the single
 * constructor below with every argument.
 */
public abstract class BaseExhibitorFragment extends ViewDataBinding {
    /**
     * contentView1 to contentView23 are typed as plain View, so any widget can fill them. Code
     * that needs a specific widget type has to cast, and a wrong cast only fails at run time with
     * ClassCastException.
     */
    public final View contentView1;
    public final View contentView2;
    public final View contentView3;
    public final View contentView4;
    public final View contentView5;
    public final View contentView6;
    public final View contentView7;
    public final View contentView8;
    public final View contentView9;
    public final View contentView10;
    public final View contentView11;
    public final View contentView12;
    public final View contentView13;
    public final View contentView14;
    public final View contentView15;
    public final View contentView16;
    public final View contentView17;
    public final View contentView18;
    public final View contentView19;
    public final View contentView20;
    public final View contentView21;
    public final View contentView22;
    public final View contentView23;

    /**
     * The parameter order is the contract. Long runs of parameters share one type: eleven
     * HDSCustomThemeButton from btnDeleteHappy to btnCopy, thirty-five HDSBodyTextView from
     * txtLiveBody to descriptionText6, and twenty-three View at the end. A call that swaps two
     * views within a run still compiles, and the mistake only shows up as the wrong view being
     * used.
     */
    public BaseExhibitorFragment(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    HDSLeftIconTextField atDropdownField, HDSLeftIconTextField rightAImageInput,
                                    HDSLeftIconTextInputLayout rightImageContainer,
                                    HDSLeftIconTextInputLayout rightImageInputContainer,
                                    HDSStandardTextField caption2Input, HDSStandardTextField captionInput,
                                    HDSStandardTextInputLayout captionInputContainer,
                                    HDSStandardTextInputLayout caption2InputContainer, HDSAccordian accordionAI,
                                    HDSDefaultChip videosVisitorChip, HDSDefaultChip filesVisitorChip,
                                    HDSDefaultChip photosVisitorChip,
                                    HDSCustomThemeButton btnDeleteHappy, HDSCustomThemeButton btnDownloadHappy,
                                    HDSCustomThemeButton btnMoreHappy, HDSCustomThemeButton btnReactionsHappy,
                                    HDSCustomThemeButton btnCopyHappy, HDSCustomThemeButton btnDeleteNeutral,
                                    HDSCustomThemeButton btnReactionsNeutral, HDSCustomThemeButton btnMoreNeutral,
                                    HDSCustomThemeButton btnDownloadNeutral, HDSCustomThemeButton btnCopyNeutral,
                                    HDSCustomThemeButton btnCopy,
                                    Button btnBottomSheet, RadioButton btnCloud, RadioButton btnPreset,
                                    RadioButton btnUpload, Button btnFilterBottomSheet, Button btnSettings,
                                    Button btnQr, HDSCircularProgress circularProgress,
                                    HDSCircularProgress circularProgress4, LinearLayoutCompat coHostsLayout,
                                    LinearLayoutCompat coHostsLayoutNeutral, LinearLayoutCompat coHostsLayoutSent,
                                    LinearLayoutCompat topicPanelLayout,
                                    LinearLayoutCompat topicPanelLayoutNeutral, LinearLayoutCompat topicPanelLayoutSent,
                                    LinearLayoutCompat topicMainLayout, LinearLayoutCompat infoTopicLayout,
                                    LinearLayoutCompat qnaOptions, LinearLayoutCompat issueOptions,
                                    LinearLayoutCompat pollOptions,
                                    LinearLayout lnrAnonymous,
                                    LinearLayoutCompat contentContainer, LinearLayout linLawSupport,
                                    LinearLayout linViewLegal, LinearLayoutCompat mediaLayout,
                                    LinearLayout mediaLayoutOthers, LinearLayout mediaLayoutSent,
                                    LinearLayout mediaLayoutNeutral, RelativeLayout mediaControlLayout,
                                    LinearLayoutCompat floatingButtonLayout, RelativeLayout mediaInfoLayout,
                                    ImageView imgPatronSupport, HDSRemovableChip attachedChip,
                                    HDSRemovableChip audioChip, HDSRemovableChip photoChip,
                                    HDSRemovableThumbnailChip audioChip4, HDSRemovableThumbnailChip audioChip1,
                                    HDSRemovableThumbnailChip fileChip, HDSStepper loadingStepper,
                                    HDSCustomTabLayout bottomTabLayout, HDSCustomTabLayout receivedBottomTabLayout,
                                    HDSCustomTabLayout starredTabLayout, HDSCustomTabLayout natureTabLayout,
                                    ImageView imgClose, HDSCustomThemeButton btnSendMessage,
                                    LinearLayoutCompat mediaOptionsPanel,
                                    LinearLayoutCompat textMediaLayout, LinearLayoutCompat contentTypePanel,
                                    HDSLinearProgress intentLinearProgress,
                                    HDSLinearProgress intentLinearProgress2,
                                    HDSLinearProgress intentLinearProgress6, LinearLayout linFlip,
                                    RadioGroup audioGroup, HDSLinearProgress intentLinearProgress5,
                                    LinearLayoutCompat coachMark2, NestedScrollView peopleScrollView,
                                    HDSPrefixTextField wsbInput, HDSPrefixTextField chatInput2,
                                    HDSPrefixTextInputLayout inputPanelLayout,
                                    HDSPrefixTextInputLayout inputPanelLayoutNeutral, RadioGroup addButtonLayout,
                                    Button btnAttachmentsHappy, HDSSuffixTextField redirectLinkInput,
                                    HDSSuffixTextField channelNameInput,
                                    HDSSuffixTextInputLayout channelNameContainer,
                                    HDSFloatingHintTextInputLayout hintLayoutEmail,
                                    HDSTextAreaTextField descriptionInput, HDSFloatingHintTextInputLayout fullNameLayout,
                                    HDSThumbnailChip moderatorChip, HDSThumbnailChip eventStatusChip,
                                    HDSThumbnailChip userRoleChip, HDSBodyTextView txtLiveBody,
                                    HDSBodyTextView txtLiveCategory, HDSBodyTextView txtName,
                                    HDSBodyTextView txtSponsorDetails,
                                    HDSBodyTextView textView49, HDSBodyTextView txtEventLocation,
                                    HDSBodyTextView txtSponsorDetails3,
                                    HDSBodyTextView txtSponsorDetails2,
                                    HDSBodyTextView txtEventLocation2, HDSBodyTextView subtitleText6,
                                    HDSBodyTextView descriptionText2,
                                    HDSBodyTextView titleText3, HDSBodyTextView descriptionText,
                                    HDSBodyTextView subtitleText,
                                    HDSBodyTextView titleText, HDSBodyTextView subtitleText2,
                                    HDSBodyTextView descriptionText4,
                                    HDSBodyTextView descriptionText3, HDSBodyTextView titleText2,
                                    HDSBodyTextView contentCategory2,
                                    HDSBodyTextView timestampText2, HDSBodyTextView senderName,
                                    HDSBodyTextView nameTextCard,
                                    HDSBodyTextView moderatorName, HDSBodyTextView timestampText,
                                    HDSBodyTextView contentCategory,
                                    HDSBodyTextView contentCategoryNeutral, HDSBodyTextView timestampNeutral,
                                    HDSBodyTextView subtitleText3, HDSBodyTextView subtitleText4,
                                    HDSBodyTextView subtitleText5, HDSBodyTextView titleText4,
                                    HDSBodyTextView titleText5, HDSBodyTextView descriptionText5,
                                    HDSBodyTextView descriptionText6,
                                    HDSCaptionTextView contentLabel, HDSHeadingTextView descriptionCard2,
                                    HDSHeadingTextView descriptionCard, HDSHeadingTextView reactionCount,
                                    HDSHeadingTextView nameTextCardNew,
                                    HDSHeadingTextView usernameText, HDSHeadingTextView moderatorTitle,
                                    HDSBodyTextView contentCategoryNew,
                                    HDSBodyTextView contentDescription, HDSBodyTextView replyDescription,
                                    HDSBodyTextView commentDescription,
                                    HDSBodyTextView contentDescriptionNeutral, HDSBodyTextView chatInput,
                                    View contentView1,
                                    View contentView2, View contentView3, View contentView4,
                                    View contentView5, View contentView6, View contentView7,
                                    View contentView8, View contentView9,
                                    View contentView10, View contentView11, View contentView12,
                                    View contentView13, View contentView14,
                                    View contentView15, View contentView16, View contentView17,
                                    View contentView18, View contentView19,
                                    View contentView20, View contentView21, View contentView22,
                                    View contentView23) {
        // This must be the first statement. ViewDataBinding stores the root and makes one listener
        // slot for each observed field from _localFieldCount, so a count of 0 means no field is
        // observed.
        super(_bindingComponent, _root, _localFieldCount)
;        this.contentView1 = contentView1;
        // The fields are final, so these assignments are the only place their values are set, and
        // each one runs exactly once per instance.
        this.contentView2 = contentView2;
        this.contentView3 = contentView3;
        this.contentView4 = contentView4;
        this.contentView5 = contentView5;
        this.contentView6 = contentView6;
        this.contentView7 = contentView7;
        this.contentView8 = contentView8;
        this.contentView9 = contentView9;
        this.contentView10 = contentView10;
        this.contentView11 = contentView11;
        this.contentView12 = contentView12;
        this.contentView13 = contentView13;
        this.contentView14 = contentView14;
        this.contentView15 = contentView15;
        this.contentView16 = contentView16;
        this.contentView17 = contentView17;
        this.contentView18 = contentView18;
        this.contentView19 = contentView19;
        this.contentView20 = contentView20;
        this.contentView21 = contentView21;
        this.contentView22 = contentView22;
        this.contentView23 = contentView23;
    }
}
