/*
 * Holds typed references to the views of the layout_ask_question_item row, so adapters reach them
 * without view lookups. A subclass passes every view to the constructor, which copies each into a
 * field; several views go to two or three fields, so the general names such as inputField or
 * attachmentImage and the role names used by the Q&A row refer to one object. Callers get an
 * instance through inflate, which hands inflation and the choice of subclass to the data binding
 * library.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

/**
 * Abstract, so the subclass picked for the layout fills these fields and implements the
 * ViewDataBinding callbacks; this class only declares the shared view references.
 */
public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * Given 0 in the static block below; a static final field without an initializer must be
     * assigned exactly once there before the class is used.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Same EditText object as replyInput, so text or listeners set through either name affect one
     * field.
     */
    @NonNull
    public final CustomThemeEditText inputField;

    @NonNull
    public final HDSCustomThemeButton likeButton;

    @NonNull
    public final HDSCustomThemeButton replyButton;

    @NonNull
    public final HDSCustomThemeButton shareButton;

    @NonNull
    public final HDSCustomThemeButton moreButton;

    @NonNull
    public final HDSCustomThemeButton deleteButton;

    @NonNull
    public final HDSCustomThemeButton reportButton;

    @NonNull
    public final CustomThemeImageView mediaImage;

    /**
     * One avatar view stored under three names (userAvatar, imgUserAvatar, avatarImage); a click
     * listener set through any of them replaces one set through another.
     */
    @NonNull
    public final HDSCustomAvatarCircularImageView userAvatar;

    /**
     * Also imgEdit and actionIcon; code that wires the popup menu through actionIcon and code that
     * changes imgEdit act on this same view.
     */
    @NonNull
    public final CustomThemeImageView attachmentImage;

    @NonNull
    public final LinearLayout actionsRow;

    @NonNull
    public final CustomThemeLinearLayout contentContainer;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final LinearLayout replyRow;

    @NonNull
    public final CustomThemeRelativeLayout headerLayout;

    /**
     * Also layoutAnsweredBy; hiding it through either name hides the answered-by block.
     */
    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final RelativeLayout menuLayout;

    @NonNull
    public final HDSCaptionTextView timeText;

    @NonNull
    public final CustomThemeTextView nameText;

    /**
     * Also txtComment; text set through either field replaces text set through the other.
     */
    @NonNull
    public final MentionTextView messageText;

    @NonNull
    public final HDSBodyTextView likeCountText;

    @NonNull
    public final HDSBodyTextView replyCountText;

    @NonNull
    public final HDSCaptionTextView dateText;

    // The Q&A row (QnaAdapter) names these views by their roles; each is the same view as the
    // constructor argument noted.
    /** Up-vote icon (customThemeImageView, also mediaImage). */
    public final CustomThemeImageView imgUpvote;
    /** Edit icon (customThemeImageView2, also attachmentImage). */
    public final CustomThemeImageView imgEdit;
    /** Asker's avatar (also userAvatar). */
    public final HDSCustomAvatarCircularImageView imgUserAvatar;
    /** "Name asked" label (customThemeTextView, also nameText). */
    public final CustomThemeTextView txtAskedBy;
    /** The question (mentionTextView, also messageText). */
    public final MentionTextView txtComment;
    /** Up-vote count (hDSBodyTextView, also likeCountText). */
    public final HDSBodyTextView txtUpvoteCount;
    /** "Name replied" label (hDSBodyTextView2, also replyCountText). */
    public final HDSBodyTextView txtAnsweredBy;
    /** Characters left in the answer field (hDSCaptionTextView, also timeText). */
    public final HDSCaptionTextView txtCharCount;
    /** On-main-stage badge (hDSCaptionTextView2, also dateText). */
    public final HDSCaptionTextView txtOnMainStage;
    /** The answer editor's row (linearLayout2). */
    public final LinearLayout linAnswer;
    /** Up-vote row (linearLayout3, also footerRow). */
    public final LinearLayout linUpvote;
    /** The question card (customThemeLinearLayout, also contentContainer). */
    public final CustomThemeLinearLayout linQuestionCard;
    /** The answered-by block (relativeLayout, also bodyLayout). */
    public final RelativeLayout layoutAnsweredBy;
    /** Opens the question on the main stage (hDSCustomThemeButton3, also shareButton). */
    public final HDSCustomThemeButton btnOpen;
    /** Cancels the answer being written (hDSCustomThemeButton4, also moreButton). */
    public final HDSCustomThemeButton btnCancel;
    /** Asker's avatar as the question-row listeners name it (also userAvatar). */
    public final HDSCustomAvatarCircularImageView avatarImage;
    /** The edit icon that opens the row's popup menu (customThemeImageView2, also imgEdit). */
    public final CustomThemeImageView actionIcon;
    /** The answer field (also inputField). */
    public final CustomThemeEditText replyInput;
    /** The answer editor with its save button (relativeLayout2, also menuLayout). */
    public final RelativeLayout replyLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order is the contract with subclasses: each position is bound to fixed fields, so
     * swapping two arguments of the same type, such as the six buttons, compiles but wires the
     * wrong views.
     */
    public CommentItemBinding(
            Object obj,
            View objView,
            int i2,
            CustomThemeEditText customThemeEditText,
            HDSCustomThemeButton hDSCustomThemeButton,
            HDSCustomThemeButton hDSCustomThemeButton2,
            HDSCustomThemeButton hDSCustomThemeButton3,
            HDSCustomThemeButton hDSCustomThemeButton4,
            HDSCustomThemeButton hDSCustomThemeButton5,
            HDSCustomThemeButton hDSCustomThemeButton6,
            CustomThemeImageView customThemeImageView,
            HDSCustomAvatarCircularImageView hDSCustomAvatarCircularImageView,
            CustomThemeImageView customThemeImageView2,
            LinearLayout linearLayout,
            CustomThemeLinearLayout customThemeLinearLayout,
            LinearLayout linearLayout2,
            LinearLayout linearLayout3,
            CustomThemeImageView customThemeImageView3,
            LinearLayout linearLayout4,
            CustomThemeRelativeLayout customThemeRelativeLayout,
            RelativeLayout relativeLayout,
            RelativeLayout relativeLayout2,
            HDSCaptionTextView hDSCaptionTextView,
            CustomThemeTextView customThemeTextView,
            MentionTextView mentionTextView,
            HDSBodyTextView hDSBodyTextView,
            HDSBodyTextView hDSBodyTextView2,
            HDSCaptionTextView hDSCaptionTextView2) {
        // ViewDataBinding keeps the binding component, the root view and i2 as its count of
        // observed local fields.
        super(obj, objView, i2);
        this.inputField = customThemeEditText;
        this.likeButton = hDSCustomThemeButton;
        this.replyButton = hDSCustomThemeButton2;
        // The third and fourth buttons double as btnOpen and btnCancel below; the first, second,
        // fifth and sixth buttons keep one name each.
        this.shareButton = hDSCustomThemeButton3;
        this.moreButton = hDSCustomThemeButton4;
        this.deleteButton = hDSCustomThemeButton5;
        this.reportButton = hDSCustomThemeButton6;
        this.mediaImage = customThemeImageView;
        this.userAvatar = hDSCustomAvatarCircularImageView;
        this.attachmentImage = customThemeImageView2;
        this.actionsRow = linearLayout;
        this.contentContainer = customThemeLinearLayout;
        // footerRow takes the third LinearLayout, linearLayout3, which also becomes linUpvote; the
        // second, linearLayout2, is stored only as linAnswer.
        this.footerRow = linearLayout3;
        this.replyRow = linearLayout4;
        this.headerLayout = customThemeRelativeLayout;
        this.bodyLayout = relativeLayout;
        this.menuLayout = relativeLayout2;
        // The first caption view becomes timeText and later txtCharCount, the second dateText and
        // later txtOnMainStage; each pair is one view.
        this.timeText = hDSCaptionTextView;
        this.nameText = customThemeTextView;
        this.messageText = mentionTextView;
        this.likeCountText = hDSBodyTextView;
        this.replyCountText = hDSBodyTextView2;
        this.dateText = hDSCaptionTextView2;
        this.imgUpvote = customThemeImageView;
        this.imgEdit = customThemeImageView2;
        this.imgUserAvatar = hDSCustomAvatarCircularImageView;
        this.txtAskedBy = customThemeTextView;
        this.txtComment = mentionTextView;
        this.txtUpvoteCount = hDSBodyTextView;
        this.txtAnsweredBy = hDSBodyTextView2;
        this.txtCharCount = hDSCaptionTextView;
        this.txtOnMainStage = hDSCaptionTextView2;
        this.linAnswer = linearLayout2;
        this.linUpvote = linearLayout3;
        this.linQuestionCard = customThemeLinearLayout;
        this.layoutAnsweredBy = relativeLayout;
        this.btnOpen = hDSCustomThemeButton3;
        this.btnCancel = hDSCustomThemeButton4;
        this.avatarImage = hDSCustomAvatarCircularImageView;
        this.actionIcon = customThemeImageView2;
        this.replyInput = customThemeEditText;
        this.replyLayout = relativeLayout2;
    }

    /**
     * attachToParent true adds the inflated root to parent; false uses parent only for layout
     * parameters and leaves attaching to the caller, as list adapters need.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding class comes from the data binding mapper for layout_ask_question_item; the
        // generic inflateInternal lets it return as CommentItemBinding without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ask_question_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
