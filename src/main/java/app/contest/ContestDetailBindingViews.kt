package app.contest

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding3
import app.databinding.BaseImageCaptionBinding2
import app.databinding.CaptionBaseBinding
import app.databinding.ContestDetailBinding
import app.databinding.ContestListBinding
import app.databinding.ProfileHeaderBinding7
import com.torritra.amcoe2023.R
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.theme.views.CustomThemeConstraintLayout
import com.torritra.theme.views.CustomThemeDividerLine
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeTextView

/*
 * The contest entry screen (fragment_contest_detail, ContestListBinding) is reached by
 * ContestDetailFragment and its listeners under the names of the screen's views; each name below
 * is the view of the layout it stands for (layout id in brackets).
 */

/** The screen's root view. */
val ContestListBinding.rootView: View get() = root

/** The comment list (rvComments). */
val ContestListBinding.rvComments: RecyclerView get() = recyclerView

/** The line above the comment box (bottomLine) and the box itself (rlAddCommentContainer). */
val ContestListBinding.commentDivider: CustomThemeDividerLine get() = dividerLine
val ContestListBinding.layoutCommentBox: RelativeLayout get() = titleLayout

/** The send button of the comment box (ivSend). */
val ContestListBinding.btnSend: HDSCustomThemeButton get() = submitButton

/** Video entry: its container (rlVideoContainer), play button (ivPlay) and caption (tvVideoText). */
val ContestListBinding.layoutVideo: RelativeLayout get() = root.findViewById(R.id.rlVideoContainer)
val ContestListBinding.ivVideoPlay: AppCompatImageView get() = closeImage
val ContestListBinding.tvVideoCaption: CustomThemeTextView get() = footerText

/** The video entry's name row and like/comment bar (the includes of binding_1). */
val ContestListBinding.videoHeader: ProfileHeaderBinding7 get() = summaryInclude
val ContestListBinding.videoActions: BaseImageCaptionBinding2 get() = footerInclude

/** Photo entry: its section (binding_4), image (ivContestImageThumb) and caption (tvFeedText). */
val ContestListBinding.layoutPhoto: LinearLayout get() = rightPanel
val ContestListBinding.ivPhoto: ImageView get() = avatarImage
val ContestListBinding.tvPhotoCaption: CustomThemeTextView get() = titleText

/** The photo entry's name row and like/comment bar (the includes of binding_4). */
val ContestListBinding.photoHeader: ProfileHeaderBinding7 get() = headerInclude
val ContestListBinding.photoActions: BaseImageCaptionBinding2 get() = contentSectionTwo

/** Discussion entry: its container (clTextContestContainer) and text (tvTextContestInfo). */
val ContestListBinding.layoutDiscussion: CustomThemeConstraintLayout get() = containerLayout
val ContestListBinding.tvDiscussion: HDSBodyTextView get() = bodyText

/**
 * The discussion entry's name row (text_contest_post_name_title, kept by ContestDetailBinding) and
 * its like/comment bar (contest_text_like_count_layout).
 */
val ContestListBinding.discussionHeader: AvatarItemBinding3? get() = (this as? ContestDetailBinding)?.textPostNameTitle
val ContestListBinding.discussionActions: CaptionBaseBinding get() = emptyStateInclude

/** Shown when the entry is of no known type (layoutEmpty). */
val ContestListBinding.layoutEmpty: LinearLayout? get() = root.findViewById(R.id.layoutEmpty)

/** Name row of an entry (contest_post_name_title): profilePic, profileName, feedTime, imgMore. */
val ProfileHeaderBinding7.ivAvatar: HDSCustomAvatarCircularImageView get() = avatar
val ProfileHeaderBinding7.tvName: HDSHeadingTextView get() = heading
val ProfileHeaderBinding7.tvTime: HDSCaptionTextView get() = captionText
val ProfileHeaderBinding7.ivMore: CustomThemeImageView get() = image

/** Name row of a discussion (text_contest_post_name_title): ivProfilePic, tvProfileName, tvFeedDesignation, ivMore. */
val AvatarItemBinding3.ivAvatar: HDSCustomAvatarCircularImageView get() = avatarImage
val AvatarItemBinding3.tvName: HDSBodyTextView get() = bodyText
val AvatarItemBinding3.tvTime: HDSCaptionTextView get() = captionText
val AvatarItemBinding3.ivMore: CustomThemeImageView get() = imageThemed

/**
 * Like/comment bar of an entry (contest_like_count_layout): tvLikeCount, tvCommentCounts, llComment
 * and ivLike, which the binding keeps no field for.
 */
val BaseImageCaptionBinding2.tvLikeCount: HDSCaptionTextView get() = titleCaption
val BaseImageCaptionBinding2.tvCommentCount: HDSCaptionTextView get() = subtitleCaption
val BaseImageCaptionBinding2.layoutComment: LinearLayout get() = rightContainer
val BaseImageCaptionBinding2.ivLike: CustomThemeImageView? get() = root.findViewById(R.id.ivLike)

/** Like/comment bar of a discussion (contest_text_like_count_layout): ivLike, tvLikeCount, llComment, tvCommentCounts. */
val CaptionBaseBinding.ivLike: CustomThemeImageView get() = imageStart
val CaptionBaseBinding.tvLikeCount: HDSCaptionTextView get() = captionBottom
val CaptionBaseBinding.tvCommentCount: HDSCaptionTextView get() = captionTop
val CaptionBaseBinding.layoutComment: LinearLayout? get() = root.findViewById(R.id.llComment)

/** The comment box's text field and its trimmed text. */
val CustomEditTextWithCounter.editTextView: EditText? get() = getEditTextView()
val CustomEditTextWithCounter.text: String get() = getText()
