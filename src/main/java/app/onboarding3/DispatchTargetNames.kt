package app.onboarding3

import app.databinding.BodyTextBinding
import app.databinding.CardActionBaseBinding
import app.databinding.CommentItemBinding
import app.callbacks.DropdownItemListener
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.BannerAdapter
import app.ui.adapters.DropdownAdapter
import app.ui.adapters.QnaAdapter
import app.ui.LoungeJoinSheet
import app.databinding.BaseRecyclerBinding
import app.databinding.SuffixFieldsBinding
import app.ui2.GroupChatFragment
import com.torritra.models.DropdownModel
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.models.lounge.ChannelUsersItem

/*
 * DispatchClickListener reaches the screens that build it under the names its branches use; each
 * name below is the member of the real class it stands for.
 */

/** Kind 2 (DropdownAdapter): the dropdown rows. */
val DropdownAdapter.items: ArrayList<DropdownModel> get() = dropdownItems!!
fun DropdownModel.setSelected(selected: Boolean) {
    isSelected = selected
}
/** Kind 2: the row's label. */
val BodyTextBinding.title get() = bodyText
fun DropdownItemListener.onItemClick(position: Int, item: DropdownModel?) = onItemSelected(position, item)

/** Kind 9 (BannerAdapter): the banners shown. */
val BannerAdapter.banners: List<com.torritra.models.eventbanner.EventBannerItem> get() = eventBanners

/** Kind 11 (QnaAdapter): moderators cannot upvote; the action listener; the upvote icon and count. */
val QnaAdapter.likesDisabled: Boolean get() = isModerator == true
val QnaAdapter.itemActionListener get() = mListener
val CommentItemBinding.likeIcon get() = imgUpvote
val CommentItemBinding.likeText get() = txtUpvoteCount

/** Kind 12 (AttendeeListAdapter): the screen the list is shown on, its listener, the bookmark button. */
val AttendeeListAdapter.sourceScreen: String get() = cameFrom
val AttendeeListAdapter.bookmarkListener get() = listener
fun AttendeeListAdapter.OnActionListener.onBookmarkToggled(isBookmarked: Boolean, userId: String, position: Int) =
    onAction(isBookmarked, userId, position)
val AttendeeListAdapter.AttendeeViewHolder.binding get() = delegatesBinding
val CardActionBaseBinding.bookmarkButton get() = primaryButton

/** Kind 14 (SurveyQuestionAdapter): the dropdown answer field. */
val SuffixFieldsBinding.answerField get() = editText

/** Kind 16 (LoungeJoinSheet): the table, where the sheet was opened from, the join button. */
val LoungeJoinSheet.loungeTable get() = table
val LoungeJoinSheet.sourceScreen: String get() = cameFrom
val LoungeJoinSheet.tagSource: String get() = tagEntitySource
fun LoungeJoinSheet.loungeViewModel() = viewModel
val BaseRecyclerBinding.grabSeatButton get() = actionButton
fun LoungeJoinSheet.OnUserSelectedListener.onJoinLeave(option: String, user: ChannelUsersItem?) =
    onUserSelected(option, user)

/** Kind 17 (GroupChatFragment): the pinned messages; unpinning is a moderation action. */
val GroupChatFragment.games get() = pinnedMessages
fun GroupChatFragment.performAction(action: String, messageId: String) = sendModerationAction(action, messageId)
fun PinnedChatItem.getId() = id

/** Kind 16: the table's id and name. */
fun com.torritra.models.lounge.LoungeTablesItem.getId() = id
fun com.torritra.models.lounge.LoungeTablesItem.getTableName() = tableName
