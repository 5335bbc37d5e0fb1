package app.contest

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTextBinding
import app.databinding.ContestBinding
import app.databinding.UserAvatarBinding
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.torritra.amcoe2023.R
import com.torritra.customview.RoundishImageView
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.info.HDSCustomInfoView
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.theme.views.CustomThemeConstraintLayout
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView

/*
 * The contest list screen (fragment_category_contests_list, ContestBinding) is reached by its
 * fragment and observers under the names of the screen's views; each name below is the view of the
 * layout it stands for (layout id in brackets).
 */

/** The entries / responses / quiz questions list (rvContestsList). */
val ContestBinding.rvResponsesQuestionnaireList: ShimmerRecyclerView get() = smrLeaderboard
val ContestBinding.mainList: ShimmerRecyclerView get() = smrLeaderboard

/** The quiz winners list (rvQuizWinners). */
val ContestBinding.secondList: ShimmerRecyclerView get() = srlPoints

/** The empty-state container around empty_contest_list (binding_1). */
val ContestBinding.listContainer: LinearLayout get() = contestLayout
val ContestBinding.layoutNoResponses: LinearLayout get() = contestLayout

/** The empty state itself (empty_contest_list): its button and text. */
val ContestBinding.layoutEmptyState: ButtonTextBinding get() = includedFooter
val ButtonTextBinding.btnEmptyState: HDSCustomThemeButton get() = button
val ButtonTextBinding.tvEmptyState: HDSBodyTextView get() = description

/** The signed-in user's row (contest_row_header) and its avatar. */
val ContestBinding.layoutUserAvatar: UserAvatarBinding get() = includedHeader
val UserAvatarBinding.ivUserAvatar: HDSCustomAvatarCircularImageView get() = avatar

/** The contest banner (ivResponseContestBanner), its container (mainTextContestContainer) and caption (tvCaption). */
val ContestBinding.ivContestBanner: RoundishImageView get() = the3dAvatarImage
val ContestBinding.avatarImage: RoundishImageView get() = the3dAvatarImage
val ContestBinding.layoutContestBanner: CustomThemeConstraintLayout get() = rlMainLayout
val ContestBinding.rootLayout: CustomThemeConstraintLayout get() = rlMainLayout
val ContestBinding.titleText: HDSBodyTextView get() = primaryBodyText

/** Quiz instruction (llInstructionQuiz) and congratulation (llCongratulationQuiz) infos. */
val ContestBinding.emptyInfo: HDSCustomInfoView get() = dataNotFoundMessageBar363
val ContestBinding.errorInfo: HDSCustomInfoView get() = anyErrorMessageBar365

/** The quiz scroll view (nsQuizScroll). */
val ContestBinding.scrollContainer: NestedScrollView get() = scrollViewMainLayer

/** "Your submission" block (llYourSubmission) and its sub label (txtSubmissionsubLbl). */
val ContestBinding.actionContainer: LinearLayout get() = mlRefreshLayout
val ContestBinding.captionText: HDSCaptionTextView get() = txtRank

/** "Your quiz result" block (llYourQuizResult) and the correct answers text (txtCorrectAns). */
val ContestBinding.scoreContainer: LinearLayout get() = mlDetailsLayout
val ContestBinding.valueText: CustomThemeTextView get() = tvValue

/** Answered-count bar (llSelectedAnswerCount) and its text (tvSelectedAnswerCount). */
val ContestBinding.refreshContainer: CustomThemeLinearLayout get() = llPullToRefresh
val ContestBinding.subtitleText: HDSBodyTextView get() = secondaryBodyText

/** Submit (tvSubmit) and see-all-entries (tvTapToSeeAllEntries) buttons. */
val ContestBinding.primaryButton: HDSCustomThemeButton get() = tvEnd
val ContestBinding.secondaryButton: HDSCustomThemeButton get() = tvRetry
val ContestBinding.btnCreateNewPost: HDSCustomThemeButton get() = tvRetry

/** Views of the layout the binding keeps no field for. */
val ContestBinding.btnPlayNow: HDSCustomThemeButton get() = root.findViewById(R.id.btnPlayNow)
val ContestBinding.ivBackContestDetail: ImageView get() = root.findViewById(R.id.ivBackContestDetail)
val ContestBinding.rvQuizQuestionnaire: RecyclerView get() = root.findViewById(R.id.rvQuizQuestionnaire)
