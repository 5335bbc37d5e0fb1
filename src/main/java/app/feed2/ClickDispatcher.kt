/*
 * Routes a click to one of fifteen actions, picked by an integer kind that each of the fifteen
 * constructors fixes together with up to three stored objects and a position. onClick casts owner,
 * holder and data back to the types that constructor accepted, so a kind and the argument types of
 * its constructor must always change together. Most feed and contest branches pass an anchor image
 * view, the position and the item to a fragment's showDeletePopup. Kinds 1 and 14 build a comment
 * delete popup themselves, and kind 1 gives the popup's delete row a new kind 0 dispatcher that
 * dismisses the popup and asks for confirmation. The other branches send a room moderation
 * request, open an upvote sheet, forward a chat reaction, or toggle survey and quiz options and
 * rebuild the saved answer.
 */
package app.feed2

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HelperFunctionality.dpToPx
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.survey.Option
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import app.ui.adapters.CommentsAdapter
import app.ui.adapters.FeedAdapter
import app.ui.adapters.GroupChatMessageAdapter
import app.ui.adapters.QnaAdapter
import adapters.UserListAdapter
import app.click.CommentAdapter
import app.click.ContestFeedAdapter
import app.click.ResponseAdapter
import app.click.nameContainer
import app.click.ivMore
import app.databinding.AbstractCommentBinding
import app.databinding.CommentItemBinding4
import app.databinding.FeedBaseBinding
import app.databinding.HeaderContentBinding
import app.databinding.ItemBaseBinding
import app.databinding.MentionBinding
import app.databinding.VideoPlayerBinding3
import app.onboarding3.ActionClickListener
import app.survey.list.ChoiceOptionAdapter
import app.tasks.TaskRunnable
import app.util.AppUtils
import app.util.PreferenceStore
import app.belvavia.DorteRexUpVoteSheet
import app.network.NetworkUtils
import app.analytics.AnalyticsTracker
import org.json.JSONObject
import java.util.Locale

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * with the stored [owner], [holder], [data] and [position].
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Fixed by the constructor that ran: the constructors only produce 0 to 8 and 11 to 16, and
     * onClick has an explicit branch for every one of these except 16, which the else branch
     * handles.
     */
    @JvmField
    val kind: Int
    /**
     * Its runtime type depends on kind: a PopupWindow (0, 7), a chat view holder (6), an ArrayList
     * (8) or an adapter (all other kinds).
     */
    @JvmField
    val owner: Any
    /**
     * Declared nullable because the kind 13 and kind 16 constructors accept a nullable argument in
     * this slot; the other constructors take a non-null type here.
     */
    @JvmField
    val holder: Any?
    @JvmField
    val data: Any?
    @JvmField
    val position: Int

    /**
     * Kind 0, built by the kind 1 branch for the delete row of the popup it shows, so that
     * branch's popup, activity, comment and position reach this click.
     */
    constructor(owner: PopupWindow, holder: FeedDetailActivity, data: CommentsItem, position: Int) {
        kind = 0
        this.owner = owner
        this.holder = holder
        this.data = data
        this.position = position
    }

    /**
     * Kind 7: data is the id of the user the moderation request targets, and position is the row
     * passed to the adapter callback.
     */
    constructor(owner: PopupWindow, holder: UserListAdapter, data: String, position: Int) {
        kind = 7
        this.owner = owner
        this.holder = holder
        this.data = data
        this.position = position
    }

    /**
     * Kind 1: the adapter supplies the context that must be a FeedDetailActivity, and the view
     * holder supplies the icon the popup hangs from.
     */
    constructor(owner: CommentsAdapter, holder: CommentsAdapter.CommentViewHolder, position: Int, data: CommentsItem) {
        kind = 1
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 6 swaps the usual order: owner is the chat view holder, holder is the adapter, and data
     * is a second view holder whose position picks the message that is reported.
     */
    constructor(
        owner: GroupChatMessageAdapter.ChatMessageViewHolder,
        holder: GroupChatMessageAdapter,
        position: Int,
        data: RecyclerView.ViewHolder
    ) {
        kind = 6
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kinds 2 to 5 share the FeedAdapter owner and a FeedsItem; only the binding type differs, and
     * it selects which image view anchors the delete popup.
     */
    constructor(owner: FeedAdapter, holder: MentionBinding, position: Int, data: FeedsItem) {
        kind = 3
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    constructor(owner: FeedAdapter, holder: FeedBaseBinding, position: Int, data: FeedsItem) {
        kind = 4
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    constructor(owner: FeedAdapter, holder: AbstractCommentBinding, position: Int, data: FeedsItem) {
        kind = 2
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    constructor(owner: FeedAdapter, holder: CommentItemBinding4, position: Int, data: FeedsItem) {
        kind = 5
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 13 accepts a null binding here; the anchor is only read from it when the click happens.
     */
    constructor(owner: ContestFeedAdapter, holder: HeaderContentBinding?, position: Int, data: ResponseContestItem) {
        kind = 13
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 11: anchor comes from the binding's actionBar.
     */
    constructor(owner: ContestFeedAdapter, holder: ItemBaseBinding, position: Int, data: ResponseContestItem) {
        kind = 11
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 12: anchor comes from the binding's toolbar.
     */
    constructor(owner: ContestFeedAdapter, holder: VideoPlayerBinding3, position: Int, data: ResponseContestItem) {
        kind = 12
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 14 builds its own popup from the adapter's context and passes the adapter's fragment to
     * the delete listener.
     */
    constructor(owner: CommentAdapter, holder: CommentAdapter.CommentViewHolder, position: Int, data: ResponseContestItem) {
        kind = 14
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 15: anchor is the ivMore view inside the holder binding's nameContainer.
     */
    constructor(owner: ResponseAdapter, holder: ResponseAdapter.ResponseViewHolder, position: Int, data: ResponseContestItem) {
        kind = 15
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * Kind 8 takes position before holder; owner is the session Q&A list, and data is the text
     * view that is disabled once the sheet opens.
     */
    constructor(owner: ArrayList<*>, position: Int, holder: QnaAdapter, data: TextView) {
        kind = 8
        this.owner = owner
        this.position = position
        this.holder = holder
        this.data = data
    }

    /**
     * Kind 16: holder is the survey Option and data the quiz Option, and either may be null; the
     * handled question type decides which one is toggled.
     */
    constructor(owner: ChoiceOptionAdapter, holder: Option?, position: Int, data: com.torritra.models.quiz.Option?) {
        kind = 16
        this.owner = owner
        this.holder = holder
        this.position = position
        this.data = data
    }

    /**
     * The clicked view is never read; every branch works only from the stored fields and returns
     * when done.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val popup = owner as PopupWindow
                val feedDetailActivity = holder as FeedDetailActivity
                val model = data as CommentsItem
                val pos = position
                // Work only happens while the popup is still showing, so a second tap after
                // dismissal does nothing.
                if (popup.isShowing) {
                    popup.dismiss()
                    val title = feedDetailActivity.getString(R.string.DELETE_THIS_COMMENT)
                    val message = feedDetailActivity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
                    val positiveText = feedDetailActivity.getString(R.string.CONFIRM)
                    val negativeText = feedDetailActivity.getString(R.string.CANCEL)
                    // The confirmation sheet gets a CommentSubmitTask built from the activity, the
                    // comment and its position; what runs on confirm is decided by that task and
                    // showYesNoBottomSheet.
                    AppUtils.showYesNoBottomSheet(
                        feedDetailActivity,
                        title,
                        message,
                        positiveText,
                        negativeText,
                        CommentSubmitTask(feedDetailActivity, model, pos)
                    )
                }
                return
            }

            1 -> {
                val commentsAdapter = owner as CommentsAdapter
                val commentViewHolder = holder as CommentsAdapter.CommentViewHolder
                val pos = position
                val commentsItem = data as CommentsItem
                val context = commentsAdapter.context
                // With any other context type the click does nothing, because the popup is
                // positioned and dimmed through the activity's context.
                if (context is FeedDetailActivity) {
                    val feedDetailActivity = context
                    val ivSelfMore = commentViewHolder.binding.imageView
                    // A fresh popup is built on every tap, inflated without a parent, so its
                    // layout params come from the popup window.
                    val popupWindow = PopupWindow(feedDetailActivity.context)
                    val popupView = LayoutInflater.from(feedDetailActivity.context)
                        .inflate(R.layout.comment_delete_popup_layout, null)
                    // Focusable plus outside-touchable with a non-null background lets a tap
                    // outside the popup close it.
                    popupWindow.setFocusable(true)
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.setOutsideTouchable(true)
                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    popupWindow.setContentView(popupView)
                    popupWindow.setElevation(20.0f)
                    // getLocationInWindow fills x into index 0 and y into index 1, so iconTop is
                    // the icon's vertical offset within the window.
                    val location = IntArray(2)
                    ivSelfMore.getLocationInWindow(location)
                    val iconTop = location[1]
                    val displayMetrics: DisplayMetrics =
                        feedDetailActivity.context.getResources().getDisplayMetrics()
                    val isTablet: Boolean =
                        feedDetailActivity.context.getResources().getBoolean(R.bool.isTablet)
                    // Worked example: heightPixels 2400 gives a limit of 2400 * 2.2 / 3 = 1760 on
                    // a phone and 2400 * 2.4 / 3 = 1920 on a tablet; toInt drops any fraction.
                    val dropDownLimit = (if (isTablet) displayMetrics.heightPixels.toDouble() * 2.4 / 3
                    else displayMetrics.heightPixels.toDouble() * 2.2 / 3).toInt()
                    // Example: a 96 px icon gives height 76, and the normal drop-down offset below
                    // becomes 76 / 2 - 25 = 13 px, using integer division.
                    val height: Int = ivSelfMore.getHeight() - 20
                    if (!popupWindow.isShowing()) {
                        // iconTop is the icon's top edge in window coordinates, so this compares the
                        // icon's bottom edge with dropDownLimit. Past that limit the popup is pulled up by a
                        // fixed 150 px on a phone or 115 px on a tablet.
                        if (ivSelfMore.getHeight() + iconTop > dropDownLimit) {
                            if (isTablet) {
                                popupWindow.showAsDropDown(ivSelfMore, 0, -115)
                            } else {
                                popupWindow.showAsDropDown(ivSelfMore, 0, -150)
                            }
                        } else {
                            // Below the limit the popup opens just under the icon, shifted by half
                            // of (icon height minus 20) less 25; icons shorter than 70 px give a
                            // negative shift.
                            popupWindow.showAsDropDown(ivSelfMore, 0, (height / 2) - 25)
                        }
                    }
                    // The popup's decor container sits one level higher on newer platforms
                    val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        popupWindow.getContentView().getParent().getParent() as View
                    } else popupWindow.getContentView().getParent() as View
                    val windowManager = feedDetailActivity.context
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // The container's params are assumed to be WindowManager.LayoutParams, which
                    // holds for the popup's root view once it is attached.
                    val layoutParams = container.getLayoutParams() as WindowManager.LayoutParams
                    // ORs FLAG_DIM_BEHIND into the flags the popup window already has, so none of those
                    // flags are lost. The zero dimAmount below goes into the same params object.
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or layoutParams.flags
                    // With dimAmount 0 the dim flag is set but the content behind the popup is not
                    // darkened.
                    layoutParams.dimAmount = 0.0f
                    // This has to follow showAsDropDown: updateViewLayout only works on a view
                    // that the window manager has already added.
                    windowManager.updateViewLayout(container, layoutParams)
                    val deleteText = popupWindow.getContentView().findViewById<TextView>(R.id.tvDelete)
                    val deleteParent = popupWindow.getContentView()
                        .findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
                    // ScrollingMovementMethod lets the delete text scroll when it is longer than
                    // its bounds.
                    deleteText.setMovementMethod(ScrollingMovementMethod())
                    // The text view's listener is given the parent layout, while the parent layout
                    // carries the kind 0 dispatcher holding this popup, the activity, the comment
                    // and pos.
                    deleteText.setOnClickListener(ParentClickRelay(deleteParent, 0))
                    deleteParent.setOnClickListener(
                        ClickDispatcher(popupWindow, feedDetailActivity, commentsItem, pos)
                    )
                }
                return
            }

            // Kinds 2 to 5 build no popup here; the adapter's feedFragment receives the anchor,
            // the stored position and the item, and each kind reads the anchor from a different
            // child of its binding.
            2 -> {
                val feedAdapter = owner as FeedAdapter
                val abstractCommentBinding = holder as AbstractCommentBinding
                val pos = position
                val feedsItem = data as FeedsItem
                // pos is the value captured at construction, not the holder's current adapter
                // position.
                feedAdapter.feedFragment.showDeletePopup(
                    abstractCommentBinding.mediaLayout.image, pos,
                    feedsItem
                )
                return
            }

            3 -> {
                val feedAdapter = owner as FeedAdapter
                val mentionBinding = holder as MentionBinding
                val pos = position
                val feedsItem = data as FeedsItem
                // The anchor is the image inside the mention binding's footer.
                feedAdapter.feedFragment.showDeletePopup(
                    mentionBinding.footerBinding.image,
                    pos, feedsItem
                )
                return
            }

            4 -> {
                val feedAdapter = owner as FeedAdapter
                val feedBaseBinding = holder as FeedBaseBinding
                val pos = position
                val feedsItem = data as FeedsItem
                // The anchor is the image inside the base binding's name-and-title layout.
                feedAdapter.feedFragment.showDeletePopup(
                    feedBaseBinding.nameTitleLayout.image,
                    pos, feedsItem
                )
                return
            }

            5 -> {
                val feedAdapter = owner as FeedAdapter
                val commentItemBinding4 = holder as CommentItemBinding4
                val pos = position
                val feedsItem = data as FeedsItem
                // The anchor is the image inside the comment binding's reaction bar.
                feedAdapter.feedFragment.showDeletePopup(
                    commentItemBinding4.reactionBar.image,
                    pos, feedsItem
                )
                return
            }

            6 -> {
                val mainStageViewHolder = owner as GroupChatMessageAdapter.ChatMessageViewHolder
                val groupChatMessageAdapter = holder as GroupChatMessageAdapter
                val pos = position
                val viewHolder = data as RecyclerView.ViewHolder
                // The bounds check and the id check use the owner holder's bindingAdapterPosition. The reply itself
                // reads from messageList at pos and at the data holder's bindingAdapterPosition.
                if (mainStageViewHolder.bindingAdapterPosition < groupChatMessageAdapter.messages.size &&
                    groupChatMessageAdapter.messages[mainStageViewHolder.bindingAdapterPosition].id != null
                ) {
                    val mediaId = groupChatMessageAdapter.messages[pos].mediaId
                    // isCheck is true only when the message at pos has a non-empty mediaId and a
                    // non-empty mediaProvider equal, ignoring case, to the GIPHY string resource;
                    // an empty mediaId gives false without reading the provider.
                    val isCheck = if (!mediaId.isNullOrEmpty()) {
                        val mediaProvider = groupChatMessageAdapter.messages[pos].mediaProvider
                        !mediaProvider.isNullOrEmpty() &&
                                groupChatMessageAdapter.messages[pos].mediaProvider.equals(
                                    groupChatMessageAdapter.context.getString(R.string.GIPHY),
                                    ignoreCase = true
                                )
                    } else {
                        false
                    }
                    // data must be a ChatMessageViewHolder, or this cast throws.
                    val messageViewHolder = viewHolder as GroupChatMessageAdapter.ChatMessageViewHolder
                    // A null message id or text is sent as an empty string; the 1, 0 and true
                    // arguments are fixed for every click on this branch.
                    groupChatMessageAdapter.listener.onReactionClicked(
                        groupChatMessageAdapter.messages[messageViewHolder.bindingAdapterPosition].id ?: "",
                        1,
                        messageViewHolder.bindingAdapterPosition,
                        groupChatMessageAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "",
                        0, true, isCheck
                    )
                }
                return
            }

            7 -> {
                val popupWindow = owner as PopupWindow
                val userListAdapter = holder as UserListAdapter
                val targetUserId = data as String
                val pos = position
                // The popup is closed first in every case, then the adapter's mode picks the
                // request.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss()
                }
                // Only the exact string Spectators takes the ban path; any other mode sends the
                // moderator AV-off request instead.
                if (userListAdapter.mode == "Spectators") {
                    val action: String
                    // A non-selectable adapter sends action YES and is the only case that tracks
                    // an analytics event; a selectable one sends NO with no tracking.
                    if (!userListAdapter.isSelectable) {
                        val bundle = Bundle()
                        val jsonObject = JSONObject()
                        jsonObject.put("action", "ban")
                        // Room id and room name come from PreferenceStore, defaulting to an empty
                        // string when a key is absent; the Bundle passed with them stays empty.
                        jsonObject.put(
                            "room id",
                            PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomId", "")
                        )
                        jsonObject.put(
                            "room name",
                            PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomNAME", "")
                        )
                        AnalyticsTracker(16).track(
                            userListAdapter.activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action", userListAdapter.mode, bundle, jsonObject
                        )
                        action = "YES"
                    } else {
                        action = "NO"
                    }
                    val interactionRequest = UserInteractionRequest()
                    // getInstance is asserted non-null with !!, so a null store throws here, as in
                    // every other PreferenceStore read in this branch.
                    interactionRequest.roomId = PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomId", "")
                    interactionRequest.roomChannelId =
                        PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomChannelId", "")
                    interactionRequest.targetId = targetUserId
                    interactionRequest.action = action
                    // The interaction request is wrapped in a Payload, then in a Request, before
                    // it goes to the view model.
                    val request = Request(Payload(interactionRequest))
                    // The adapter callback is told about the row at pos before the request is sent. It does
                    // not wait for a reply.
                    userListAdapter.callback?.onUserAction(pos)
                    // viewModel is asserted non-null; the last argument is the request type
                    // string, here ROOM_BAN_USER.
                    userListAdapter.viewModel!!.sendInteraction(
                        NetworkUtils.getAuthToken(userListAdapter.context), request, "ROOM_BAN_USER"
                    )
                } else {
                    // Same room ids and target as the ban path, but no action is set, and the
                    // request type is ROOM_OFF_AV_BY_MODERATOR.
                    val interactionRequest = UserInteractionRequest()
                    interactionRequest.roomId = PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomId", "")
                    interactionRequest.roomChannelId =
                        PreferenceStore.getInstance(userListAdapter.context)!!.getString("roomChannelId", "")
                    interactionRequest.targetId = targetUserId
                    val request = Request(Payload(interactionRequest))
                    userListAdapter.callback?.onUserAction(pos)
                    userListAdapter.viewModel!!.sendInteraction(
                        NetworkUtils.getAuthToken(userListAdapter.context), request, "ROOM_OFF_AV_BY_MODERATOR"
                    )
                }
                return
            }

            8 -> {
                val sessionQnaList = owner as ArrayList<*>
                val pos = position
                val qnaAdapter = holder as QnaAdapter
                val textView = data as TextView
                // A position outside 0 until size makes the click do nothing, so a list that
                // shrank since binding cannot be indexed out of range here.
                if (sessionQnaList.size > pos && pos >= 0) {
                    // A null likes count counts as 0, so the sheet only opens when the entry has
                    // at least one like; null id and feedId are sent as empty strings.
                    if (((sessionQnaList[pos] as CommentsItem).likes ?: 0) > 0) {
                        val dorteRexUpVoteSheet = DorteRexUpVoteSheet.newInstance(
                            qnaAdapter.exhibitorId,
                            (sessionQnaList[pos] as CommentsItem).id ?: "",
                            qnaAdapter.type,
                            (sessionQnaList[pos] as CommentsItem).feedId ?: ""
                        )
                        // The adapter's activity must be a FragmentActivity for the sheet to get a
                        // fragment manager.
                        val fragmentManager = (qnaAdapter.activity as FragmentActivity).getSupportFragmentManager()
                        dorteRexUpVoteSheet.show(fragmentManager, DorteRexUpVoteSheet.TAG)
                        // The text view is disabled right after the sheet is shown, and a
                        // TaskRunnable built around it is posted to the main looper to run 200 ms
                        // later.
                        textView.setEnabled(false)
                        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(textView), 200L)
                    }
                }
                return
            }

            11 -> {
                val contestFeedAdapter = owner as ContestFeedAdapter
                val itemBaseBinding = holder as ItemBaseBinding
                val pos = position
                val responseContestItem = data as ResponseContestItem
                contestFeedAdapter.fragment.showDeletePopup(
                    itemBaseBinding.actionBar.image,
                    pos, responseContestItem
                )
                return
            }

            12 -> {
                val contestFeedAdapter = owner as ContestFeedAdapter
                val videoPlayerBinding3 = holder as VideoPlayerBinding3
                val pos = position
                val responseContestItem = data as ResponseContestItem
                contestFeedAdapter.fragment.showDeletePopup(
                    videoPlayerBinding3.toolbar.image,
                    pos, responseContestItem
                )
                return
            }

            13 -> {
                val contestFeedAdapter = owner as ContestFeedAdapter
                val headerContentBinding = holder as HeaderContentBinding?
                val pos = position
                val responseContestItem = data as ResponseContestItem
                // The binding may be null, and the anchor is read from its actionLayout.
                contestFeedAdapter.fragment.showDeletePopup(
                    headerContentBinding?.actionLayout?.image!!,
                    pos, responseContestItem
                )
                return
            }

            // Same popup placement and dimming as kind 1, but it needs no FeedDetailActivity, uses
            // the adapter's context, and wires the two listeners the other way round.
            14 -> {
                val commentAdapter = owner as CommentAdapter
                val commentViewHolder = holder as CommentAdapter.CommentViewHolder
                val pos = position
                val responseContestItem = data as ResponseContestItem
                val ivSelfMore = commentViewHolder.binding.ivSelfMore
                val contestDetailFragment = commentAdapter.fragment
                val popupWindow = PopupWindow(commentAdapter.context)
                val popupView = LayoutInflater.from(commentAdapter.context)
                    .inflate(R.layout.comment_delete_popup_layout, null)
                popupWindow.setFocusable(true)
                // This one call gets the transparent colour, true and two WRAP_CONTENT sizes,
                // where kind 1 calls the popup setters one by one.
                PopupWindowStyler.applyStyle(Color.TRANSPARENT, popupWindow, true, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.setContentView(popupView)
                popupWindow.setElevation(20.0f)
                val location = IntArray(2)
                ivSelfMore.getLocationInWindow(location)
                val iconTop = location[1]
                val displayMetrics: DisplayMetrics =
                    commentAdapter.context.getResources().getDisplayMetrics()
                val isTablet: Boolean =
                    commentAdapter.context.getResources().getBoolean(R.bool.isTablet)
                // Same limits as kind 1, e.g. 1760 on a 2400 px phone screen; a 60 px icon below
                // the limit gives an offset of 40 / 2 - 25 = -5 px.
                val dropDownLimit = (if (isTablet) displayMetrics.heightPixels.toDouble() * 2.4 / 3
                else displayMetrics.heightPixels.toDouble() * 2.2 / 3).toInt()
                val height: Int = ivSelfMore.getHeight() - 20
                if (!popupWindow.isShowing()) {
                    if (ivSelfMore.getHeight() + iconTop > dropDownLimit) {
                        if (isTablet) {
                            popupWindow.showAsDropDown(ivSelfMore, 0, -115)
                        } else {
                            popupWindow.showAsDropDown(ivSelfMore, 0, -150)
                        }
                    } else {
                        popupWindow.showAsDropDown(ivSelfMore, 0, (height / 2) - 25)
                    }
                }
                // The popup's decor container sits one level higher on newer platforms
                val container: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popupWindow.getContentView().getParent().getParent() as View
                } else popupWindow.getContentView().getParent() as View
                val windowManager = commentAdapter.context
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val layoutParams = container.getLayoutParams() as WindowManager.LayoutParams
                layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or layoutParams.flags
                layoutParams.dimAmount = 0.0f
                windowManager.updateViewLayout(container, layoutParams)
                val deleteText = popupWindow.getContentView().findViewById<TextView>(R.id.tvDelete)
                deleteText.setMovementMethod(ScrollingMovementMethod())
                // Here the parent layout's listener is built around the delete text, and the
                // delete text itself carries the ActionClickListener.
                popupWindow.getContentView()
                    .findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
                    .setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(deleteText))
                // ActionClickListener gets the popup, the adapter, the contest detail fragment,
                // the item and pos.
                deleteText.setOnClickListener(
                    ActionClickListener(
                        popupWindow,
                        commentAdapter,
                        contestDetailFragment,
                        responseContestItem,
                        pos
                    )
                )
                return
            }

            15 -> {
                val responseAdapter = owner as ResponseAdapter
                val responseViewHolder = holder as ResponseAdapter.ResponseViewHolder
                val pos = position
                val responseContestItem = data as ResponseContestItem
                // The anchor is the ivMore view inside the holder binding's nameContainer.
                responseAdapter.fragment.showDeletePopup(
                    responseViewHolder.binding.nameContainer.ivMore, pos,
                    responseContestItem
                )
                return
            }

            else -> {
                // Only kind 16 reaches this branch. A survey question takes priority over a quiz
                // question, and with neither set the click does nothing.
                val choiceOptionAdapter = owner as ChoiceOptionAdapter
                val option = holder as Option?
                val pos = position
                val option2 = data as com.torritra.models.quiz.Option?
                if (choiceOptionAdapter.surveyQuestion != null) {
                    // Every handled click marks the adapter read-only and hides the error text.
                    choiceOptionAdapter.readOnly = true
                    choiceOptionAdapter.textError.setVisibility(View.GONE)
                    // A radio question clears every selection and resets both answer fields to
                    // empty before the clicked option is toggled, so at most one option stays
                    // selected.
                    if (choiceOptionAdapter.isRadio) {
                        choiceOptionAdapter.clearSelection()
                        choiceOptionAdapter.surveySaveRequest?.answer = ""
                        choiceOptionAdapter.surveySaveRequest?.answerOther = ""
                    }
                    // The new state is the inverse of the holder Option's isSelected, not of the
                    // list entry; with a null holder the entry keeps whatever clearSelection left.
                    if (option != null) {
                        choiceOptionAdapter.surveyOptions[pos].isSelected = !option.isSelected
                    }
                    choiceOptionAdapter.surveyQuestion?.saveSurvey = true
                    if (choiceOptionAdapter.isRadio) {
                        // Id -1 marks the free-text choice. Example: clicking unselected option id
                        // 7 sets the answer to "7" and invokes the callback with false, while id
                        // -1 stores the lowercased OTHER string and passes true. A deselected
                        // option leaves the answer empty.
                        if (choiceOptionAdapter.surveyOptions[pos].isSelected) {
                            val id = choiceOptionAdapter.surveyOptions[pos].id
                            if (id == null || id != -1) {
                                choiceOptionAdapter.surveySaveRequest?.answer =
                                    choiceOptionAdapter.surveyOptions[pos].id?.toString()
                                choiceOptionAdapter.onSelectedOption.invoke(false)
                            } else {
                                choiceOptionAdapter.surveySaveRequest?.answer =
                                    choiceOptionAdapter.context.getString(R.string.OTHER).lowercase(Locale.ROOT)
                                choiceOptionAdapter.onSelectedOption.invoke(true)
                            }
                        }
                    } else {
                        // Checkbox path: ordinary ids go into or out of selectedIds, while id -1
                        // only writes answerOther, as the option's value lowercased when selected
                        // or as an empty string when not.
                        val id = choiceOptionAdapter.surveyOptions[pos].id
                        if (id == null || id != -1) {
                            if (choiceOptionAdapter.surveyOptions[pos].isSelected) {
                                // The firstOrNull check stops duplicates. Example: selectedIds
                                // [3], select id 5 gives [3, 5]; tapping 5 again deselects it and
                                // gives [3].
                                if (choiceOptionAdapter.selectedIds.firstOrNull {
                                        it == choiceOptionAdapter.surveyOptions[pos].id
                                    } == null && choiceOptionAdapter.surveyOptions[pos].id != null
                                ) {
                                    choiceOptionAdapter.surveyOptions[pos].id?.let {
                                        choiceOptionAdapter.selectedIds.add(it)
                                    }
                                }
                            } else {
                                choiceOptionAdapter.surveyOptions[pos].id?.let {
                                    choiceOptionAdapter.selectedIds.remove(it)
                                }
                            }
                        } else if (choiceOptionAdapter.surveyOptions[pos].isSelected) {
                            choiceOptionAdapter.surveySaveRequest?.answerOther =
                                choiceOptionAdapter.surveyOptions[pos].value?.lowercase(Locale.ROOT)
                        } else {
                            choiceOptionAdapter.surveySaveRequest?.answerOther = ""
                        }
                        // Only an isRequired of NO, in any case, makes the question optional, so
                        // the id list is stored even when empty. Example: a required question
                        // whose last id was just removed, with no other text, gets a null answer.
                        if (choiceOptionAdapter.surveyQuestion?.isRequired.equals("NO", ignoreCase = true)) {
                            choiceOptionAdapter.surveySaveRequest?.answer = choiceOptionAdapter.selectedIds
                        } else if (choiceOptionAdapter.selectedIds.size < 1 &&
                            choiceOptionAdapter.surveySaveRequest?.answerOther.isNullOrEmpty()
                        ) {
                            choiceOptionAdapter.surveySaveRequest?.answer = null
                        } else {
                            choiceOptionAdapter.surveySaveRequest?.answer = choiceOptionAdapter.selectedIds
                        }
                    }
                    // The whole list is rebound so that cleared radio options and toggled rows all
                    // redraw.
                    choiceOptionAdapter.notifyDataSetChanged()
                } else if (choiceOptionAdapter.quizQuestion != null) {
                    // The quiz path mirrors the survey path on quizOptions and quizSaveRequest;
                    // radio clearing sets the answer to null rather than an empty string, and
                    // leaves answerOther alone.
                    choiceOptionAdapter.readOnly = true
                    choiceOptionAdapter.textError.setVisibility(View.GONE)
                    if (choiceOptionAdapter.isRadio) {
                        choiceOptionAdapter.clearSelection()
                        choiceOptionAdapter.quizSaveRequest?.answer = null
                    }
                    if (option2 != null) {
                        // Toggled from the data Option's isSelected; with a null option the entry
                        // keeps the state clearSelection left.
                        choiceOptionAdapter.quizOptions[pos].isSelected = !option2.isSelected
                    }
                    choiceOptionAdapter.quizQuestion!!.saveQuiz = true
                    if (choiceOptionAdapter.isRadio) {
                        // Unlike the survey radio path, a quiz radio choice adds its id to
                        // selectedIds and stores the whole list as the answer; id -1 stores a null
                        // answer and passes true to the callback.
                        if (choiceOptionAdapter.quizOptions[pos].isSelected) {
                            val id = choiceOptionAdapter.quizOptions[pos].id
                            if (id == null || id != -1) {
                                choiceOptionAdapter.quizOptions[pos].id?.let {
                                    choiceOptionAdapter.selectedIds.add(it)
                                }
                                choiceOptionAdapter.quizSaveRequest?.answer = choiceOptionAdapter.selectedIds
                                choiceOptionAdapter.onSelectedOption.invoke(false)
                            } else {
                                choiceOptionAdapter.quizSaveRequest?.answer = null
                                choiceOptionAdapter.onSelectedOption.invoke(true)
                            }
                        }
                    } else {
                        // Same checkbox rules as the survey path: ordinary ids update selectedIds,
                        // and id -1 only writes answerOther.
                        val id = choiceOptionAdapter.quizOptions[pos].id
                        if (id == null || id != -1) {
                            if (choiceOptionAdapter.quizOptions[pos].isSelected) {
                                // The duplicate guard matches the survey one, so an id enters
                                // selectedIds at most once through this path.
                                if (choiceOptionAdapter.selectedIds.firstOrNull {
                                        it == choiceOptionAdapter.quizOptions[pos].id
                                    } == null && choiceOptionAdapter.quizOptions[pos].id != null
                                ) {
                                    choiceOptionAdapter.quizOptions[pos].id?.let {
                                        choiceOptionAdapter.selectedIds.add(it)
                                    }
                                }
                            } else {
                                choiceOptionAdapter.quizOptions[pos].id?.let {
                                    choiceOptionAdapter.selectedIds.remove(it)
                                }
                            }
                        } else if (choiceOptionAdapter.quizOptions[pos].isSelected) {
                            choiceOptionAdapter.quizSaveRequest?.answerOther =
                                choiceOptionAdapter.quizOptions[pos].value?.lowercase(Locale.ROOT)
                        } else {
                            choiceOptionAdapter.quizSaveRequest?.answerOther = ""
                        }
                        // This branch follows the survey rule. Only an explicit false isMandatory
                        // makes the question optional, and an optional question always keeps the
                        // id list, even when it is empty. A mandatory question, including a null
                        // isMandatory, gets a null answer when there are no ids and no other text.
                        if (choiceOptionAdapter.quizQuestion!!.isMandatory == false) {
                            choiceOptionAdapter.quizSaveRequest?.answer = choiceOptionAdapter.selectedIds
                        } else if (choiceOptionAdapter.selectedIds.size < 1 &&
                            choiceOptionAdapter.quizSaveRequest?.answerOther.isNullOrEmpty()
                        ) {
                            choiceOptionAdapter.quizSaveRequest?.answer = null
                        } else {
                            choiceOptionAdapter.quizSaveRequest?.answer = choiceOptionAdapter.selectedIds
                        }
                    }
                    // Rebinds every row after the quiz answer has been rebuilt.
                    choiceOptionAdapter.notifyDataSetChanged()
                }
                return
            }
        }
    }
}
