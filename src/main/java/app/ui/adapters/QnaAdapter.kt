/*
 * Shows a list of Q&A entries in a RecyclerView in one of three shapes, chosen by the `type`
 * string. "MAIN_STAGE_QNA" builds EditPostBinding rows from sessionQnaList. "SESSION_TYPE" builds
 * CommentItemBinding rows from sessionQnaList through bindSessionQnA. Any other type builds
 * CommentItemBinding rows from listItems. getItemCount, onCreateViewHolder, onBindViewHolder,
 * addItems and deleteItem all branch on the same `type`, so it must keep one value while rows are
 * on screen. isHostView, isModerator and displayMode decide which action buttons a row shows, and
 * click listeners get the adapter and a position so they can call back into it; deleteItem and
 * onRemoveFromMainStage send results out through mListener_.onAction.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.utils.GlideHelper
import app.util.AppUtils
import app.util.PreferenceStore

import app.survey.SurveyClickListener as ReplyClickListener
import app.databinding.CommentItemBinding
import app.databinding.EditPostBinding
import app.databinding.PopupMenuBinding
import callbacks.PermissionCallback
import extensions.hide
import extensions.show
import app.onboarding3.DispatchClickListener
import listeners.DeleteClickListener
import app.feed2.ClickDispatcher as UpvoteClickListener

import java.util.ArrayList
import java.util.WeakHashMap

/**
 * QnaAdapter - A RecyclerView Adapter for displaying Q&A list items.
 *
 * This adapter handles:
 * - Displaying questions with their answers
 * - Main stage display of QnA
 * - Upvote count and upvote state display
 * - Edit/Delete actions for questions and answers
 * - User profile image and name display
 *
 * @property exhibitorId The exhibitor ID
 * @property type The type of QnA list (e.g., "SESSION_TYPE", "MAIN_STAGE_QNA")
 */
class QnaAdapter(
    @JvmField
    var displayMode: Int = 0,
    @JvmField
    var sessionKey: String? = "",
    @JvmField
    var isModerator: Boolean? = false,
    var listItems: ArrayList<ListItem>,
    @JvmField
    val activity: Activity,
    @JvmField
    val context: Context,
    @JvmField
    var exhibitorId: String,
    @JvmField
    var isHostView: Boolean,
    var mListener: OnActionListener? = null,
    var type: String? = "",
    @JvmField
    var sessionQnaList: ArrayList<CommentsItem>? = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // =========================================================================
    // CALLBACK INTERFACE
    // =========================================================================

    /**
     * Interface for handling actions from this adapter
     */
    interface OnActionListener {
        /**
         * Within this adapter, actionType 1 asks to delete an item; deleteItem puts the item id in
         * `caller`. actionType 2 asks to take an item off the main stage; onRemoveFromMainStage
         * puts its callingClass string in `caller`. In both cases message and data are empty.
         */
        fun onAction(actionType: Int, message: String, caller: String, data: String, position: Int)
    }

    // Listener reference for calling from helper functions
    var mListener_: OnActionListener? = mListener

    // The text watcher currently attached to each answer field
    private val inputWatchers = WeakHashMap<TextView, TextWatcher>()

    /**
     * A recycled holder brings back the same TextView, so each bind would add another watcher tied
     * to an older position. put returns the watcher stored before for this field, which is removed
     * before the new one is added, so each field keeps exactly one. The WeakHashMap does not keep
     * views alive once the holders are gone.
     */
    private fun setInputWatcher(field: TextView, watcher: TextWatcher) {
        inputWatchers.put(field, watcher)?.let { field.removeTextChangedListener(it) }
        field.addTextChangedListener(watcher)
    }

    // =========================================================================
    // VIEW HOLDER CLASSES
    // =========================================================================

    /**
     * ViewHolder for main stage QnA display
     */
    inner class MainStageViewHolder(val binding: EditPostBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for question list display
     */
    inner class QuestionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast runs when the holder is built and throws for any other binding class;
         * onCreateViewHolder only passes a CommentItemBinding here.
         */
        @JvmField
        var binding: CommentItemBinding? = binding as CommentItemBinding
    }

    // =========================================================================
    // ADAPTER METHODS
    // =========================================================================

    /**
     * Returns the item count based on the current type
     */
    override fun getItemCount(): Int {
        // Both session types count sessionQnaList and all other types count listItems. For
        // example, type "SESSION_TYPE" with a null sessionQnaList gives 0, even if listItems holds
        // five entries.
        return if (type == "SESSION_TYPE" || type == "MAIN_STAGE_QNA") {
            sessionQnaList?.size ?: 0
        } else {
            listItems.size
        }
    }

    /**
     * Binds data to the appropriate ViewHolder based on type
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the holder class before binding, so a holder built under one type and
        // bound under another is left untouched.
        when (type) {
            "MAIN_STAGE_QNA" -> {
                if (holder is MainStageViewHolder) {
                    // The holder's adapter position is used to index the list. The same captured
                    // pos is handed to the avatar click listener below.
                    val pos = holder.adapterPosition
                    val sessionQna = sessionQnaList
                    if (sessionQna != null) {
                        val commentsItem = sessionQna[pos]
                        bindUserInfo(commentsItem, holder.binding.bodyTextTwo, holder.binding.avatar)
                        // A null answeredBy is formatted as the text "null" inside the label, but
                        // the check just below hides contentLayout whenever answeredBy is null or
                        // empty.
                        val userName = commentsItem.answeredBy?.trim()
                        val userNameReplied = "$userName " + activity.getString(R.string.REPLIED)
                        holder.binding.bodyTextOne.text = userNameReplied

                        // The tertiary color is applied both through the view's key-based font and
                        // link setters and as a resolved color int through setTextColor. The last
                        // of these calls on a given property decides the color shown.
                        holder.binding.bodyTextOne.setFontColor(context.resources.getString(R.string.TERTIARY_FONT_COLOR))
                        holder.binding.bodyTextOne.setLinkColor(context.resources.getString(R.string.TERTIARY_FONT_COLOR))
                        if (commentsItem.answeredBy.isNullOrEmpty()) {
                            holder.binding.contentLayout.hide()
                        } else {
                            holder.binding.contentLayout.show()
                        }
                        holder.binding.bodyTextOne.setTextColor(
                            HDSThemeColorHelper.getTertiaryFontColor(context)
                        )
                        holder.binding.bodyTextOne.setLinkColor(context.getString(R.string.TERTIARY_FONT_COLOR))
                        holder.binding.mentionText.setTextColor(
                            HDSThemeColorHelper
                                .getColorForKey(context, context.resources.getString(R.string.TERTIARY_FONT_COLOR))
                        )
                        holder.binding.mentionText.setLinkColor(
                            HDSThemeColorHelper
                                .getColorForKey(context, context.resources.getString(R.string.TERTIARY_FONT_COLOR))
                        )
                        // setCommentText writes nothing when the comment is null or empty, so in
                        // that case the view keeps whatever text it already had.
                        setCommentText(commentsItem, holder.binding.mentionText)

                        val linEditPost = holder.binding.optionsLayout
                        val etEditPost = holder.binding.messageInput
                        val summary = commentsItem.answer
                        // The options row is shown only when there is an answer. The answer is
                        // trimmed and passed to setTruncatedText with a limit of 10000, the same
                        // limit every answer field in this adapter uses.
                        if (!summary.isNullOrEmpty()) {
                            linEditPost?.visibility = View.VISIBLE
                            AppUtils.setTruncatedText(context, summary.toString().trim(), etEditPost, 10000)
                        } else {
                            linEditPost?.visibility = View.GONE
                        }

                        // The last argument is 0 here and 1 for session rows in bindSessionQnA; it
                        // is how ProfileClickListener tells the two kinds of caller apart.
                        holder.binding.avatar.setOnClickListener(
                            ProfileClickListener(sessionQna, pos, this, holder.binding.avatar, 0)
                        )

                        holder.binding.mentionText.setLinkTextColor(
                            HDSThemeColorHelper.getTertiaryFontColor(context)
                        )
                        holder.binding.messageInput.setLinkTextColor(
                            HDSThemeColorHelper.getTertiaryFontColor(context)
                        )
                    }
                }
            }

            else -> {
                if (holder is QuestionViewHolder) {
                    // Session rows keep their own binding path in bindSessionQnA, fed from
                    // sessionQnaList. The else branch binds listItems directly.
                    if (type == "SESSION_TYPE") {
                        bindSessionQnA(holder.adapterPosition, holder, sessionQnaList)
                    } else {
                        val pos = holder.adapterPosition
                        val binding = holder.binding
                        // The name is built from firstName, then " lastName". For example, "Ana"
                        // and "Ruiz" give "Ana Ruiz"; only "Ruiz" gives " Ruiz", which is trimmed
                        // when shown; both missing give "", so the label starts with a space
                        // before the asked word.
                        var userName = ""
                        if (listItems[pos].user?.firstName != null && listItems[pos].user?.firstName!!.isNotEmpty()) {
                            userName = listItems[pos].user?.firstName ?: ""
                        }
                        if (listItems[pos].user?.lastName != null && listItems[pos].user?.lastName!!.isNotEmpty()) {
                            userName = "$userName ${listItems[pos].user?.lastName}"
                        }

                        // The host view shows the asked word in lower case, and the attendee view
                        // shows the resource as written.
                        val asked = if (isHostView) {
                            context.resources.getString(R.string.ASKED).lowercase()
                        } else {
                            context.resources.getString(R.string.ASKED)
                        }
                        // The item's userId is compared as a string with the id stored under
                        // "LoggedInUSerMongoId". A match shows the YOU string in place of the
                        // asker's name.
                        if (listItems[pos].userId.toString() == PreferenceStore.from(context)
                                ?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            binding?.txtAskedBy?.text = context.getString(R.string.YOU) + " " + asked
                        } else {
                            binding?.txtAskedBy?.text = userName.trim() + " $asked"
                        }
                        var image = ""
                        // The thumbnail is preferred and the full picture is used next. With
                        // neither, an empty URL goes to GlideHelper together with an
                        // initials-based placeholder.
                        if (listItems[pos].user?.profilePictures != null && !listItems[pos].user?.profilePictures?.thumb.isNullOrEmpty()) {
                            image = listItems[pos].user?.profilePictures?.thumb ?: ""
                        } else if (listItems[pos].user?.profilePictures != null && !listItems[pos].user?.profilePictures?.orignal.isNullOrEmpty()) {
                            image = listItems[pos].user?.profilePictures?.orignal ?: ""
                        }
                        // The placeholder is built from the untrimmed name, so a last-name-only
                        // user passes " Ruiz".
                        val placeholderUrl = AppUtils.getInitialAvatarUrl(userName)
                        binding?.imgUserAvatar?.let {
                            GlideHelper.loadProfileImage(it, it.context, image, placeholderUrl)
                        }
                        binding?.imgUserAvatar?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        // Counts 0 and 1 take the singular label, and every other value takes the
                        // plural, including a null count. For example, null likes show the
                        // formatted 0 followed by UPVOTES.
                        val upvoteStr = when (listItems[pos].likes) {
                            0 -> context.getString(R.string.UPVOTE)
                            1 -> context.getString(R.string.UPVOTE)
                            else -> context.getString(R.string.UPVOTES)
                        }
                        binding?.txtUpvoteCount?.text = AppUtils.formatIntegerNumber(listItems[pos].likes ?: 0) + " " + upvoteStr

                        // The comment text is written only when it is present and is trimmed
                        // first.
                        if (listItems[pos].comment != null && listItems[pos].comment!!.isNotEmpty()) {
                            binding?.txtComment?.text = listItems[pos].comment.toString().trim()
                        }

                        // Answered question: the actions row and the answer block are shown. The
                        // edit icon is shown to the host and to the question's author, and hidden
                        // from everyone else.
                        if (listItems[pos].answer != null && !listItems[pos].answer.isNullOrEmpty()) {
                            binding?.actionsRow?.visibility = View.VISIBLE
                            binding?.linAnswer?.visibility = View.VISIBLE

                            if (isHostView) {
                                binding?.imgEdit?.visibility = View.VISIBLE
                            } else if (listItems[pos].userId.toString() == PreferenceStore.from(context)
                                    ?.getString("LoggedInUSerMongoId", "").toString()
                            ) {
                                binding?.imgEdit?.visibility = View.VISIBLE
                            } else {
                                binding?.imgEdit?.visibility = View.GONE
                            }

                            // A moderator on the host view gets the reply row without the header.
                            // displayMode 1 shows like and delete, 2 shows delete only, and 3
                            // shows like only. Any other mode leaves these buttons as an earlier
                            // bind set them.
                            if (isModerator == true && isHostView) {
                                binding?.headerLayout?.visibility = View.GONE
                                binding?.replyRow?.visibility = View.VISIBLE
                                when (displayMode) {
                                    1 -> {
                                        binding?.likeButton?.visibility = View.VISIBLE
                                        binding?.deleteButton?.visibility = View.VISIBLE
                                        binding?.replyButton?.visibility = View.GONE
                                        // The delete icon is swapped in for every type except
                                        // "ROOMS" and "SessionQnA".
                                        if (type != "ROOMS" && type != "SessionQnA") {
                                            binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_delete
                                                )
                                            )
                                        }
                                    }
                                    2 -> {
                                        binding?.likeButton?.visibility = View.GONE
                                        binding?.deleteButton?.visibility = View.VISIBLE
                                        binding?.replyButton?.visibility = View.GONE
                                        if (type != "ROOMS" && type != "SessionQnA") {
                                            binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.ic_delete
                                                )
                                            )
                                        }
                                    }
                                    3 -> {
                                        binding?.likeButton?.visibility = View.VISIBLE
                                        binding?.deleteButton?.visibility = View.GONE
                                        binding?.replyButton?.visibility = View.GONE
                                    }
                                }
                            } else {
                                // Anyone who is not a moderator on the host view gets no reply
                                // row. The header appears only on the host view.
                                if (isHostView) {
                                    binding?.headerLayout?.visibility = View.VISIBLE
                                } else {
                                    binding?.headerLayout?.visibility = View.GONE
                                }
                                binding?.replyRow?.visibility = View.GONE
                            }
                            // The answer text goes into inputField, the same field the reply
                            // counter and watcher work on below.
                            AppUtils.setTruncatedText(
                                context,
                                listItems[pos].answer.toString().trim(),
                                binding?.inputField,
                                10000
                            )
                        } else {
                            // Unanswered question: the answer block, action row and header are all
                            // hidden before the host-only controls are chosen.
                            binding?.actionsRow?.visibility = View.GONE
                            binding?.linAnswer?.visibility = View.GONE
                            binding?.headerLayout?.visibility = View.GONE
                            // The host gets the reply button, and the edit icon is hidden. Mode 3
                            // shows like only, mode 1 shows like and delete, and mode 2 and any
                            // other mode show delete only.
                            if (isHostView) {
                                binding?.replyRow?.visibility = View.VISIBLE
                                binding?.replyButton?.visibility = View.VISIBLE
                                binding?.imgEdit?.visibility = View.GONE
                                when (displayMode) {
                                    1 -> {
                                        binding?.likeButton?.visibility = View.VISIBLE
                                        binding?.deleteButton?.visibility = View.VISIBLE
                                        // The icon swap needs isModerator to be exactly false, so
                                        // a null flag keeps the button's existing icon.
                                        if (type != "ROOMS" && isModerator == false) {
                                            binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                            )
                                        }
                                    }
                                    2 -> {
                                        binding?.likeButton?.visibility = View.GONE
                                        binding?.deleteButton?.visibility = View.VISIBLE
                                        if (type != "ROOMS" && isModerator == false) {
                                            binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                            )
                                        }
                                    }
                                    3 -> {
                                        binding?.likeButton?.visibility = View.VISIBLE
                                        binding?.deleteButton?.visibility = View.GONE
                                    }
                                    else -> {
                                        binding?.likeButton?.visibility = View.GONE
                                        binding?.deleteButton?.visibility = View.VISIBLE
                                        if (type != "ROOMS" && isModerator == false) {
                                            binding?.deleteButton?.setIconOnStartOrEnd(
                                                null,
                                                ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Off the host view there is no reply row, and only the author
                                // sees the edit icon.
                                binding?.replyRow?.visibility = View.GONE
                                if (isHostView) {
                                    binding?.imgEdit?.visibility = View.VISIBLE
                                } else if (listItems[pos].userId.toString() == PreferenceStore.from(context)
                                        ?.getString("LoggedInUSerMongoId", "").toString()
                                ) {
                                    binding?.imgEdit?.visibility = View.VISIBLE
                                } else {
                                    binding?.imgEdit?.visibility = View.GONE
                                }
                            }
                        }
                        // The upvote area is always visible for these rows. Every listener below
                        // is rebuilt on each bind, so it holds the current position.
                        binding?.linUpvote?.visibility = View.VISIBLE
                        // The last argument, 0, 1 or 2, tells BoothQuestionClickListener which of
                        // avatar, edit or report was tapped.
                        binding?.imgUserAvatar?.setOnClickListener(BoothQuestionClickListener(listItems, pos, holder, this, 0))
                        binding?.txtUpvoteCount?.setOnClickListener(DorteRexClickListener(listItems, pos, this, type, holder))
                        binding?.imgEdit?.setOnClickListener(BoothQuestionClickListener(listItems, pos, holder, this, 1))

                        // Accent coloring needs isLiked to equal "YES" and likes to be above 0.
                        // For example, "YES" with 0 likes still shows the muted ghost color.
                        if (listItems[pos].isLiked == "YES") {
                            val accentColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                            if ((listItems[pos].likes ?: 0) > 0) {
                                binding?.imgUpvote?.setColorFilter(accentColor)
                                binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.ACCENT_COLOR))
                            } else {
                                val ghostColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                                binding?.imgUpvote?.setColorFilter(ghostColor)
                                binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                            }
                        } else {
                            val ghostColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                            binding?.imgUpvote?.setColorFilter(ghostColor)
                            binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                        }
                        // SessionQnaClickListener gets action codes 1, 2 and 3 for open, delete
                        // and like. bindSessionQnA passes 0 for its like button.
                        binding?.btnOpen?.setOnClickListener(
                            SessionQnaClickListener(listItems, pos, this, 1)
                        )
                        binding?.deleteButton?.setOnClickListener(
                            SessionQnaClickListener(listItems, pos, this, 2)
                        )
                        binding?.likeButton?.setOnClickListener(
                            SessionQnaClickListener(listItems, pos, this, 3)
                        )
                        binding?.replyButton?.setOnClickListener(com.google.android.exoplayer2.ui.PairClickListener(holder, this))
                        binding?.btnCancel?.setOnClickListener(
                            DorteRexClickListener(listItems, pos, holder, this, type)
                        )
                        binding?.reportButton?.setOnClickListener(BoothQuestionClickListener(listItems, pos, holder, this, 2))
                        // The keyboard shows a Done action, and the input class is set to plain
                        // text.
                        binding?.inputField?.imeOptions = EditorInfo.IME_ACTION_DONE
                        binding?.inputField?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                        // The !! throws if the binding is null, and `binding` is then smart-cast
                        // for the lines that follow. Here the counter is set to 300 on every bind,
                        // whereas bindSessionQnA subtracts the current text length.
                        binding!!.txtCharCount.text = AppUtils.formatIntegerNumber(300)
                        AppUtils.setMaxLength(binding.inputField, 300)
                        // This goes through setInputWatcher, so the watcher from this row's
                        // previous bind is removed first.
                        setInputWatcher(
                            binding.inputField, CharCountWatcher(holder)
                        )
                        binding.imgUpvote.setOnClickListener(DispatchClickListener(listItems, holder, this))
                    }
                }
            }
        }
    }

    /**
     * Creates the appropriate ViewHolder based on type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not used; `type` alone picks the layout, which matches the holder checks in
        // onBindViewHolder.
        val inflater = LayoutInflater.from(parent.context)
        if (type == "MAIN_STAGE_QNA") {
            val binding = EditPostBinding.inflate(inflater, parent, false)
            return MainStageViewHolder(binding)
        } else {
            val binding = CommentItemBinding.inflate(inflater, parent, false)
            return QuestionViewHolder(binding)
        }
    }

    // =========================================================================
    // HELPER METHODS
    // =========================================================================

    /**
     * Adds items to the appropriate list based on type
     */
    fun addItems(
        listItem: ArrayList<ListItem>,
        sessionQnAItem: ArrayList<CommentsItem>,
        fallbackListener: OnActionListener,
        isRefresh: Boolean
    ) {
        // The listener passed in replaces mListener and mListener_ on every call.
        this.mListener = fallbackListener
        this.mListener_ = fallbackListener
        // For SESSION_TYPE a refresh puts the new items in front, and otherwise they are appended.
        // For example, with 4 items and 3 new ones, appending reports an insert at 4 to 6 and a
        // refresh reports 0 to 2. If sessionQnaList is null, nothing is added, but the insert is
        // still reported.
        if (type == "SESSION_TYPE") {
            val currentPosition = (sessionQnaList?.size ?: 0) - 1
            val previousSize = sessionQnaList?.size ?: 0
            if (isRefresh) {
                println("currentPosition => $currentPosition")
                sessionQnaList?.addAll(0, sessionQnAItem)
            } else {
                sessionQnaList?.addAll(sessionQnAItem)
            }
            if (isRefresh) {
                notifyItemRangeInserted(0, sessionQnAItem.size)
            } else {
                notifyItemRangeInserted(previousSize, sessionQnAItem.size)
            }
        } else if (type == "MAIN_STAGE_QNA") {
            // Main-stage items are always appended, and the change is reported only by the full
            // notify below.
            sessionQnaList?.addAll(sessionQnAItem)
        } else {
            // Every other type appends to listItems. Each branch ignores the other list
            // argument.
            listItems.addAll(listItem)
        }
        // This runs after every branch, so the whole list is bound again even after the range
        // insert above.
        notifyDataSetChanged()
    }

    /**
     * Binds session QnA data to the view holder
     */
    @SuppressLint("SetTextI18n")
    fun bindSessionQnA(position: Int, holder: QuestionViewHolder, sessionQna: ArrayList<CommentsItem>?) {
        // A null list binds nothing, and the row keeps its earlier views and listeners.
        if (sessionQna != null) {
            val commentsItem = sessionQna[position]
            // The highlight check runs only inside SessionDetailActivity. A row whose id matches
            // highlightedQna is marked on the model itself, gets an accent stroke 20 wide, padding
            // of 30 on each side, and the main-stage label.
            if (activity is SessionDetailActivity) {
                if ((activity as SessionDetailActivity).highlightedQna?.id != null && (activity as SessionDetailActivity).highlightedQna?.id == commentsItem.id) {
                    commentsItem.isQnAHighlighted = true
                    holder.binding?.linQuestionCard?.setBackgroundColorAndStrokeColor(context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.ACCENT_COLOR),
                        context.resources.getDimension(R.dimen._12sdp),20,0)
                    holder.binding?.linQuestionCard?.setPadding(30,30,30,30)
                    holder.binding?.txtOnMainStage?.visibility = View.VISIBLE
                }else{
                    // A row that does not match gets a 1sdp STATE_STROKE_80 stroke, and its
                    // main-stage label is hidden.
                    commentsItem.isQnAHighlighted = false
                    holder.binding?.linQuestionCard?.setBackgroundColorAndStrokeColor(context.getString(R.string.PRIMARY_COLOR),
                        context.getString(R.string.STATE_STROKE_80),
                        context.resources.getDimension(R.dimen._12sdp),context.resources.getDimension(R.dimen._1sdp).toInt(),0)
                    holder.binding?.txtOnMainStage?.visibility = View.GONE
                }
            }
            // The asker line and avatar are written into txtAskedBy and userAvatar through the
            // same helper that main-stage rows use.
            bindUserInfo(commentsItem, holder.binding?.txtAskedBy, holder.binding?.userAvatar)

            // The count label follows the same rule as list rows: 0 and 1 are singular, and
            // anything else, null included, is plural.
            holder.binding?.txtUpvoteCount?.text = AppUtils.formatIntegerNumber(commentsItem.likes ?: 0) + " " + when (commentsItem.likes) {
                0 -> context.getString(R.string.UPVOTE)
                1 -> context.getString(R.string.UPVOTE)
                else -> context.getString(R.string.UPVOTES)
            }
            holder.binding?.linUpvote?.visibility = View.VISIBLE
            // As for list rows, the accent color needs isLiked equal to "YES" and a positive
            // count; otherwise the ghost color is used.
            if (commentsItem.isLiked == "YES") {
                val accentColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                if ((commentsItem.likes ?: 0) > 0) {
                    holder.binding?.imgUpvote?.setColorFilter(accentColor)
                    holder.binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.ACCENT_COLOR))
                } else {
                    val ghostColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                    holder.binding?.imgUpvote?.setColorFilter(ghostColor)
                    holder.binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                }
            } else {
                val ghostColor = HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
                holder.binding?.imgUpvote?.setColorFilter(ghostColor)
                holder.binding?.txtUpvoteCount?.setFontColor(context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
            }
            // The answeredBy label is always written, and layoutAnsweredBy is hidden when there is
            // no answerer.
            val userName = commentsItem.answeredBy?.trim()
            val userNameReplied = "$userName " + activity.getString(R.string.REPLIED)
            holder.binding?.txtAnsweredBy?.text = userNameReplied
            if (commentsItem.answeredBy.isNullOrEmpty()) {
                holder.binding?.layoutAnsweredBy?.visibility = View.GONE
            } else {
                holder.binding?.layoutAnsweredBy?.visibility = View.VISIBLE
            }
            setCommentText(commentsItem, holder.binding?.txtComment)
            // The author check here uses user?.id, while list rows use userId. Edit is shown to
            // the host or the matching author.
            if (commentsItem.answer != null && commentsItem.answer!!.isNotEmpty()) {
                holder.binding?.linAnswer?.visibility = View.VISIBLE
                if (isHostView) {
                    holder.binding?.imgEdit?.visibility = View.VISIBLE
                } else {
                    if (commentsItem.user?.id.toString() == PreferenceStore.from(context)
                            ?.getString("LoggedInUSerMongoId", "").toString()
                    ) {
                        holder.binding?.imgEdit?.visibility = View.VISIBLE
                    } else {
                        holder.binding?.imgEdit?.visibility = View.GONE
                    }
                }
                // The moderator host branch sets the same button set as list rows for modes 1 to 3
                // but does not swap the delete icon.
                if (isModerator == true && isHostView) {
                    holder.binding?.headerLayout?.visibility = View.GONE
                    holder.binding?.replyRow?.visibility = View.VISIBLE
                    when (displayMode) {
                        1 -> {
                            holder.binding?.likeButton?.visibility = View.VISIBLE
                            holder.binding?.deleteButton?.visibility = View.VISIBLE
                            holder.binding?.replyButton?.visibility = View.GONE
                        }
                        2 -> {
                            holder.binding?.likeButton?.visibility = View.GONE
                            holder.binding?.deleteButton?.visibility = View.VISIBLE
                            holder.binding?.replyButton?.visibility = View.GONE
                        }
                        3 -> {
                            holder.binding?.likeButton?.visibility = View.VISIBLE
                            holder.binding?.deleteButton?.visibility = View.GONE
                            holder.binding?.replyButton?.visibility = View.GONE
                        }
                    }
                } else {
                    if (isHostView) {
                        holder.binding?.headerLayout?.visibility = View.VISIBLE
                    } else {
                        holder.binding?.headerLayout?.visibility = View.GONE
                    }
                    holder.binding?.replyRow?.visibility = View.GONE
                }
                // The stored answer is read again from sessionQna by position, which is the same
                // entry as commentsItem.
                AppUtils.setTruncatedText(
                    context,
                    sessionQna[position].answer.toString().trim(),
                    holder.binding?.inputField,
                    10000
                )
            } else {
                // In the unanswered branch, mode 3 shows like only, mode 1 shows like and delete,
                // and mode 2 and any other mode show delete only.
                holder.binding?.linAnswer?.visibility = View.GONE
                holder.binding?.headerLayout?.visibility = View.GONE
                if (isHostView) {
                    holder.binding?.replyRow?.visibility = View.VISIBLE
                    holder.binding?.imgEdit?.visibility = View.GONE
                    when (displayMode) {
                        1 -> {
                            holder.binding?.likeButton?.visibility = View.VISIBLE
                            holder.binding?.deleteButton?.visibility = View.VISIBLE
                            // As for list rows, the delete icon is swapped only when isModerator
                            // is exactly false; here no type check applies.
                            if (isModerator == false) {
                                holder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                )
                            }
                        }
                        2 -> {
                            holder.binding?.likeButton?.visibility = View.GONE
                            holder.binding?.deleteButton?.visibility = View.VISIBLE
                            if (isModerator == false) {
                                holder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                )
                            }
                        }
                        3 -> {
                            holder.binding?.likeButton?.visibility = View.VISIBLE
                            holder.binding?.deleteButton?.visibility = View.GONE
                        }
                        else -> {
                            holder.binding?.likeButton?.visibility = View.GONE
                            holder.binding?.deleteButton?.visibility = View.VISIBLE
                            if (isModerator == false) {
                                holder.binding?.deleteButton?.setIconOnStartOrEnd(
                                    null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_delete)
                                )
                            }
                        }
                    }
                } else {
                    // Off the host view the reply row is hidden, and edit is shown only to the
                    // author.
                    holder.binding?.replyRow?.visibility = View.GONE
                    if (isHostView) {
                        holder.binding?.imgEdit?.visibility = View.VISIBLE
                    } else {
                        if (commentsItem.user?.id.toString() == PreferenceStore.from(context)
                                ?.getString("LoggedInUSerMongoId", "").toString()
                        ) {
                            holder.binding?.imgEdit?.visibility = View.VISIBLE
                        } else {
                            holder.binding?.imgEdit?.visibility = View.GONE
                        }
                    }
                }
            }
            // The counter shows 300 minus the text the field holds right now. For example, an
            // answer of 120 characters written at the step above shows 180.
            val wordCountText = holder.binding?.inputField?.text?.length ?: 0
            val currentLength = 300 - wordCountText
            holder.binding?.txtCharCount?.text = AppUtils.formatIntegerNumber(currentLength)

            // UpvoteClickListener is the import alias of ClickDispatcher. It gets the tapped count
            // view along with the list and position.
            holder.binding?.txtUpvoteCount?.let {
                it.setOnClickListener(UpvoteClickListener(sessionQna, position, this, it))
            }
            // CommentClickListener takes 0 for the open button and 1 for the delete button.
            holder.binding?.btnOpen?.setOnClickListener(CommentClickListener(sessionQna, position, this, holder, 0))
            holder.binding?.deleteButton?.setOnClickListener(CommentClickListener(sessionQna, position, this, holder, 1))
            holder.binding?.likeButton?.setOnClickListener(SessionQnaClickListener(sessionQna, position, this, 0))
            // This watcher receives the field, the counter and the report button, and it replaces
            // any watcher left from an earlier bind.
            holder.binding?.inputField?.let {
                setInputWatcher(
                    it, CharCounterWatcher(it, holder.binding?.txtCharCount, holder.binding?.reportButton)
                )
            }
            // The report button's listener gets the list, the holder, the answer field and the
            // menu layout.
            holder.binding?.reportButton?.setOnClickListener(
                MultiActionClickListener(sessionQna, holder, holder.binding?.inputField, holder.binding?.menuLayout, this)
            )
            // CommentLikeListener has two constructors in use. This one takes (list, holder,
            // adapter, position, view); imgEdit below uses (list, position, adapter, view,
            // holder).
            holder.binding?.imgUpvote?.let {
                it.setOnClickListener(CommentLikeListener(sessionQna, holder, this, position, it))
            }
            holder.binding?.userAvatar?.let {
                it.setOnClickListener(ProfileClickListener(sessionQna, position, this, it, 1))
            }
            // ReplyClickListener is the import alias of SurveyClickListener. It receives the
            // answer block, reply row, menu, report button and answer field.
            holder.binding?.replyButton?.setOnClickListener(
                ReplyClickListener(
                    holder.binding?.linAnswer,
                    holder.binding?.replyRow,
                    holder.binding?.menuLayout,
                    holder.binding?.reportButton,
                    this,
                    holder.binding?.inputField
                )
            )
            // The cancel listener gets every view whose visibility this bind decided, so it can
            // change them again.
            holder.binding?.btnCancel?.setOnClickListener(
                QnaVisibilityListener(
                    sessionQna,
                    position,
                    holder.binding?.inputField,
                    holder.binding?.linAnswer,
                    this,
                    holder.binding?.headerLayout,
                    holder.binding?.replyRow,
                    holder.binding?.likeButton,
                    holder.binding?.deleteButton,
                    holder.binding?.replyButton,
                    holder.binding?.menuLayout
                )
            )
            // The edit icon uses the CommentLikeListener constructor ordered (list, position,
            // adapter, view, holder).
            holder.binding?.imgEdit?.let {
                it.setOnClickListener(CommentLikeListener(sessionQna, position, this, it, holder))
            }
        }
    }

    /**
     * Requests deletion of the item at the specified position through the listener
     */
    fun deleteItem(position: Int) {
        // The delete request is sent as actionType 1 with the item id in the caller slot. A null
        // session id is sent as the text "null", and a null list-item id is sent as "". Any type
        // other than SESSION_TYPE reads the id from listItems.
        if (type == "SESSION_TYPE") {
            mListener_?.onAction(
                1,
                "",
                sessionQnaList?.get(position)?.id.toString(),
                "",
                position
            )
        } else {
            mListener_?.onAction(
                1,
                "",
                listItems[position].id ?: "",
                "",
                position
            )
        }
    }

    /**
     * Removes the QnA item from the main stage display.
     */
    fun onRemoveFromMainStage(position: Int, callingClass: String) {
        // NO_POSITION means the holder is no longer bound to a row, and the call does nothing.
        if (position != RecyclerView.NO_POSITION) {
            // Elvis binds tighter than ==, so a missing list or item id is compared as 0. The
            // position always indexes sessionQnaList, whatever the type.
            if (
                activity is SessionDetailActivity && (activity as SessionDetailActivity).highlightedQna?.id != null && (activity as SessionDetailActivity).highlightedQna?.id == sessionQnaList?.get(position)?.id ?: 0
            ) {
                // Confirming removal of the highlighted Q&A becomes a delete request through
                // deleteItem, that is actionType 1 rather than 2.
                val accept = {
                    deleteItem(position)
                } // This is the action to perform if 'Accept' is clicked

                    // The bottom sheet asks first, and onConfirm runs the delete.
                    AppUtils.showYesNoBottomSheet(
                        activity,
                        context.resources.getString(R.string.THIS_QNA_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE),
                        context.resources.getString(R.string.QNA_REMOVE_MAIN_STAGE_MESSAGE),
                        context.resources.getString(R.string.CONFIRM),
                        context.resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onConfirm() {
                                accept()
                            }

                            // Dismissing the sheet leaves the item and the main stage unchanged.
                            override fun onDismiss() {
                            }
                        })
            } else {
                // If not, simply remove the item from the main stage.
                mListener_?.onAction(2, "", callingClass, "", position)
            }

        }
    }

    /**
     * Sets the trimmed comment text on the mention view
     */
    fun setCommentText(commentsItem: CommentsItem, mentionTextView: MentionTextView?) {
        // Nothing is written for a null or empty comment or a null view; otherwise the comment is
        // trimmed first.
        if (!commentsItem.comment.isNullOrEmpty() && mentionTextView != null) {
            mentionTextView.text = commentsItem.comment.toString().trim()
        }
    }

    /**
     * Binds user information to the view
     */
    fun bindUserInfo(
        commentsItem: CommentsItem,
        textView: TextView?,
        imageView: HDSCustomAvatarCircularImageView?
    ) {
        // Each name part is trimmed before joining. For example, "  Ana " and "Ruiz" give "Ana
        // Ruiz", and a last name alone gives " Ruiz", which is trimmed only on display.
        var userName = ""
        if (!commentsItem.user?.firstName.isNullOrEmpty()) {
            userName = commentsItem.user.firstName.toString().trim()
        }
        if (!commentsItem.user?.lastName.isNullOrEmpty()) {
            userName = "$userName ${commentsItem.user.lastName.toString().trim()}"
        }
        // The host view shows the asked word in lower case, as in the list-row path.
        val asked = if (isHostView) {
            context.resources.getString(R.string.ASKED).lowercase()
        } else {
            context.resources.getString(R.string.ASKED)
        }
        // A user id equal to the stored "LoggedInUSerMongoId" shows the YOU string. A null
        // textView skips the text but still loads the avatar.
        if (commentsItem.user?.id.toString() == PreferenceStore.from(context)
                ?.getString("LoggedInUSerMongoId", "").toString()
        ) {
            if (textView != null) {
                textView.text = context.getString(R.string.YOU) + " " + asked
            }
        } else {
            if (textView != null) {
                textView.text = userName.trim() + " " + asked
            }
        }

        var image = ""
        // Image choice prefers the thumbnail, then the full picture, then an empty URL with the
        // initials placeholder.
        if (commentsItem.user?.profilePictures != null && !commentsItem.user.profilePictures.thumb.isNullOrEmpty()) {
            image = commentsItem.user.profilePictures.thumb ?: ""
        } else if (commentsItem.user?.profilePictures != null && !commentsItem.user.profilePictures.orignal.isNullOrEmpty()) {
            image = commentsItem.user.profilePictures.orignal ?: ""
        }

        val placeholderUrl = AppUtils.getInitialAvatarUrl(userName)
        // The hardware layer is set only when an image view is given.
        imageView?.let {
            GlideHelper.loadProfileImage(it, it.context, image, placeholderUrl)
            it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    /**
     * Shows popup menu for edit/delete actions
     */
    fun showPopupMenu(
        isEdit: Boolean,
        view: ImageView,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // The edit menu offers both edit and delete. Edit goes to CommentEditClickListener(holder,
        // adapter, popup), and delete goes to DeleteClickListener with this position.
        if (isEdit) {
            val binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // The popup is shown first and filled in afterwards. The views are the same objects,
            // so the later changes show up on screen.
            popupWindow.showAsDropDown(view)
            binding.txtEditOption.text = context.getString(R.string.EDIT)
            binding.imgEditOption.visibility = View.VISIBLE
            binding.imgEditOption.setImageDrawable(activity.getDrawable(R.drawable.ic_edit_booth))
            binding.layoutEditOption.visibility = View.VISIBLE
            binding.layoutEditOption.setOnClickListener(CommentEditClickListener(holder, this, popupWindow))
            binding.imgDeleteOption.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            binding.imgDeleteOption.visibility = View.VISIBLE
            // Each option listener receives popupWindow.
            binding.layoutDeleteOption.setOnClickListener(DeleteClickListener(this, position, popupWindow))
        } else {
            // The non-edit menu wires only the delete option, to CommentEditClickListener in its
            // (adapter, holder, popup) order. The edit option's visibility stays as the layout
            // inflates it.
            val binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAsDropDown(view)
            binding.layoutDeleteOption.setOnClickListener(CommentEditClickListener(this, holder, popupWindow))
            binding.imgDeleteOption.setImageDrawable(activity.getDrawable(R.drawable.ic_delete_product))
            binding.imgDeleteOption.visibility = View.VISIBLE
        }
    }

}
