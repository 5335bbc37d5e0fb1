// Kinds of merged classes in this package that no code builds and that name classes the first commit doesn't
// hold; moved here from their classes (a comment names each), kept out of the build (README).

package app.onboarding3

// from DispatchClickListener: imports used only by the kinds below
import adapters.ChatAdapter
import app.ui.adapters.DuplicatePollClickListener
import app.ui.adapters.FeedAdapter
import adapters.PollsAdapter
import adapters.QuickSlotsAdapter
import adapters.RemovePollClickListener
import adapters.RoomsAdapter
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.torritra.di.Store
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.dorteRex.ReactionsItem
import databinding.ItemFeedBinding
import databinding.ItemRoomBinding
import app.databinding.PopupMenuBinding
import feed.FeedInterestObserver
import helpers.SharedPreferenceHelper
import polls.EditPollClickListener
import screens.MultiInputFragment
import sheets.InterestedUsersSheet
import sheets.RoomDetailSheet
import sheets.SlotBookingSheet

// from DispatchClickListener, kinds 3-7: constructors
    constructor(target: QuickSlotsAdapter, payload: QuickSlotsItem, extra: QuickSlotsAdapter.SlotViewHolder) {
        // The kind number is what onClick switches on, and branch 3 casts target to
        // QuickSlotsAdapter, payload to QuickSlotsItem and extra to the slot holder; the argument
        // order must match those casts.
        this.kind = 3
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Here target is the row binding and payload the adapter, the reverse of kind 3's roles;
     * branch 4 casts them back in this order.
     */
    constructor(target: ItemFeedBinding, payload: FeedAdapter, extra: FeedsItem) {
        this.kind = 4
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * Kinds 5, 6 and 7 share the adapter and holder arguments. The type of extra chooses the
     * overload, and so the kind: an own-message holder gives 5.
     */
    constructor(target: ChatAdapter, payload: RecyclerView.ViewHolder, extra: ChatAdapter.OwnMessageViewHolder) {
        this.kind = 5
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * An other-message holder as extra gives kind 6, which branch 6 casts back.
     */
    constructor(target: ChatAdapter, payload: RecyclerView.ViewHolder, extra: ChatAdapter.OtherMessageViewHolder) {
        this.kind = 6
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    /**
     * A ReactionsItem as extra gives kind 7; branch 7 reads its reactionType.
     */
    constructor(target: ChatAdapter, payload: RecyclerView.ViewHolder, extra: ReactionsItem) {
        this.kind = 7
        this.target = target
        this.payload = payload
        this.extra = extra
    }


// from DispatchClickListener, kind 10: constructor
    constructor(target: ItemRoomBinding, payload: RoomsItem, extra: RoomsAdapter) {
        // Branch 10 disables this binding's roomCard and uses the adapter's context to reach a
        // FragmentManager.
        this.kind = 10
        this.target = target
        this.payload = payload
        this.extra = extra
    }


// from DispatchClickListener, kind 13: constructor
    constructor(target: Ref.ObjectRef<String>, payload: PollsAdapter, extra: RecyclerView.ViewHolder) {
        // The Ref carries a status string that branch 13 compares with CREATED to choose which
        // menu to build.
        this.kind = 13
        this.target = target
        this.payload = payload
        this.extra = extra
    }


// from DispatchClickListener, kind 18: constructor

    constructor(target: HDSCustomThemeButton, payload: LinearLayout, extra: MultiInputFragment) {
        // Kind 18 has no numbered branch and is handled by the else branch, which casts to these
        // three types.
        this.kind = 18
        this.target = target
        this.payload = payload
        this.extra = extra
    }

// from DispatchClickListener, kind 3: onClick branch
            3 -> {
                val working = this.target as QuickSlotsAdapter
                val eventQuickSlotsItem = this.payload as QuickSlotsItem
                val position = this.extra as QuickSlotsAdapter.SlotViewHolder

                // The sheet is built first with the tapped slot and the adapter's date, time
                // range, time zone and source.
                var app = SlotBookingSheet.newInstance(
                    working.userId,
                    eventQuickSlotsItem,
                    working.meetingDate,
                    working.startTime,
                    working.endTime,
                    working.timeZone,
                    working.meetingSource
                )
                // For a view-more item the sheet is rebuilt with a null slot, so it opens without
                // a preselected slot.
                if (eventQuickSlotsItem.isViewMoreSlotItem() == true) {
                    app = SlotBookingSheet.newInstance(
                        working.userId,
                        null,
                        working.meetingDate,
                        working.startTime,
                        working.endTime,
                        working.timeZone,
                        working.meetingSource
                    )
                }

                // The adapter's context must be a FragmentActivity, or this cast throws
                // ClassCastException.
                val fm: FragmentManager =
                    (working.context as FragmentActivity).supportFragmentManager
                app.show(fm, SlotBookingSheet.TAG)
                // The slot button is disabled so repeat taps cannot open more sheets, and
                // DelayedTask receives the holder 100 ms later on the main thread.
                position.binding.slotButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(position), 100)
            }

// from DispatchClickListener, kind 4: onClick branch
            4 -> {
                val working = this.target as ItemFeedBinding
                val itemPosition = this.payload as FeedAdapter
                val currentUsersItemExit = this.extra as FeedsItem
                // When the row shows the prompt to see who is interested, the tap opens the list
                // of interested users instead of sending interest.
                if (working.interestText.text.toString() == itemPosition.context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
                    val fragment = itemPosition.fragment
                    val response = fragment.navigateResponse
                    val bottomSheetFragment = InterestedUsersSheet()
                    val bundle = Bundle()
                    // The sheet gets the feed id and the fragment's navigateResponse; its
                    // arguments bundle is empty.
                    bottomSheetFragment.feedId = currentUsersItemExit.id
                    bottomSheetFragment.navigateCallResponse = response
                    bottomSheetFragment.arguments = bundle
                    bottomSheetFragment.show(
                        (fragment.hostContext as MainActivity).supportFragmentManager,
                        InterestedUsersSheet.TAG
                    )
                } else {
                    val feedsFragment = itemPosition.fragment
                    // parseBoolean is true only for "true" in any case, so null or "no" counts as
                    // not interested and sends interest, while "TRUE" sends nothing.
                    if (!java.lang.Boolean.parseBoolean(currentUsersItemExit.isIntrested)) {
                        val context = feedsFragment.requireContext()
                        // Create the shared preference helper on first use
                        if (SharedPreferenceHelper.instance == null) {
                            SharedPreferenceHelper.instance = SharedPreferenceHelper()
                            SharedPreferenceHelper.instance?.preferences = context.getSharedPreferences(
                                "TORRITRA_APP_" + context.getString(io.agora.rtc.R.string.app_name) + "_" + Store.eventId,
                                Context.MODE_PRIVATE
                            )
                        }
                        // The item's position is saved under itemPosition, or -1 when it is null.
                        SharedPreferenceHelper.instance?.putInt(
                            "itemPosition",
                            currentUsersItemExit.position ?: -1
                        )
                        val feedSendInterestModel = FeedRequest()
                        feedSendInterestModel.feedId = currentUsersItemExit.id
                        // Interest is always sent as true from here.
                        feedSendInterestModel.interested = java.lang.Boolean.TRUE
                        val request = Payload(feedSendInterestModel)
                        val requestBody = Request(request)
                        val feedViewModel = feedsFragment.feedViewModel()
                        NetworkUtils.checkConnection(feedsFragment.requireContext())
                        feedViewModel.sendInterest(requestBody)
                        // The flag keeps the interest response from gaining a new observer on
                        // every tap; only the first tap registers one.
                        if (!feedsFragment.isInterestObserved) {
                            feedsFragment.isInterestObserved = true
                            feedsFragment.feedViewModel().interestResponse.observe(
                                feedsFragment,
                                FeedInterestObserver(feedsFragment, currentUsersItemExit, 1)
                            )
                        }
                    }
                }
            }

// from DispatchClickListener, kind 5: onClick branch
            5 -> {
                val working = this.target as ChatAdapter
                val position = this.payload as RecyclerView.ViewHolder
                val app = this.extra as ChatAdapter.OwnMessageViewHolder

                // The adapter handles the tap, then the action view is disabled and
                // ViewUpdateRunnable gets the holder 500 ms later on the main thread.
                working.onHolderClicked(position)
                app.binding.actionView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.appcompat.widget.ViewUpdateRunnable(
                        app
                    ), 500)
            }

// from DispatchClickListener, kind 6: onClick branch
            6 -> {
                val working = this.target as ChatAdapter
                val position = this.payload as RecyclerView.ViewHolder
                val app = this.extra as ChatAdapter.OtherMessageViewHolder

                // The same as branch 5, but the delayed work is a DelayedTask on the other-message
                // holder.
                working.onHolderClicked(position)
                app.binding.actionView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(app), 500)
            }

// from DispatchClickListener, kind 7: onClick branch
            7 -> {
                val working = this.target as ChatAdapter
                val position = this.payload as RecyclerView.ViewHolder
                val app = this.extra as ReactionsItem

                // This guard keeps position.bindingAdapterPosition inside messages and ensures the message has an id,
                // so the id!! reads below cannot throw.
                if (position.bindingAdapterPosition >= 0 && working.messages.size > position.bindingAdapterPosition && working.messages[position.bindingAdapterPosition].id != null) {
                    // True only when the message has a media id and its provider equals the GIPHY
                    // string, ignoring case.
                    val isGif =
                        if (!working.messages[position.bindingAdapterPosition].mediaId.isNullOrEmpty()) {
                            !working.messages[position.bindingAdapterPosition].mediaProvider.isNullOrEmpty() &&
                                working.messages[position.bindingAdapterPosition].mediaProvider
                                    .equals(working.context.getString(R.string.GIPHY), true)
                        } else {
                            false
                        }

                    val reactionType = app.reactionType
                    // A null reactionType sends nothing; a non-numeric one makes toInt throw
                    // NumberFormatException.
                    if (reactionType != null) {
                        val type = reactionType.toInt()

                        // A view tagged "1" reports the reaction with 0 as the second argument;
                        // any other or missing tag reports 1.
                        if (view.tag != null && view.tag.toString().equals("1")) {
                            working.reactionListener.onReaction(
                                working.messages[position.bindingAdapterPosition].id!!,
                                0,
                                position.bindingAdapterPosition,
                                working.messages[position.bindingAdapterPosition].message ?: "",
                                type, isEdit = false,
                                isGif
                            )
                        } else {
                            val isGifMedia =
                                if (!working.messages[position.bindingAdapterPosition].mediaId.isNullOrEmpty()) {
                                    !working.messages[position.bindingAdapterPosition].mediaProvider.isNullOrEmpty() &&
                                        working.messages[position.bindingAdapterPosition].mediaProvider
                                            .equals(working.context.getString(R.string.GIPHY), true)
                                } else {
                                    false
                                }
                            working.reactionListener.onReaction(
                                working.messages[position.bindingAdapterPosition].id!!,
                                1,
                                position.bindingAdapterPosition,
                                working.messages[position.bindingAdapterPosition].message ?: "",
                                type, isEdit = false,
                                isGifMedia
                            )
                        }
                    }
                }
            }

// from DispatchClickListener, kind 10: onClick branch
            10 -> {
                val working = this.target as ItemRoomBinding
                val roomsItem = this.payload as RoomsItem
                val position = this.extra as RoomsAdapter

                // The card is disabled while the sheet opens, and DelayedTask gets the binding 200
                // ms later.
                working.roomCard.isEnabled = false

                val fm: FragmentManager =
                    (position.context as FragmentActivity).supportFragmentManager
                RoomDetailSheet.newInstance(
                    roomsItem,
                    roomsItem.getId() ?: ""
                ).show(fm, RoomDetailSheet.TAG)

                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(working), 200)
            }

// from DispatchClickListener, kind 13: onClick branch
            13 -> {
                val working = this.target as Ref.ObjectRef<String>
                val itemPosition = this.payload as PollsAdapter
                val currentUsersItemExit = this.extra as RecyclerView.ViewHolder
                // An empty status string shows no menu.
                if (working.element.isNotEmpty()) {
                    val holder = currentUsersItemExit as PollsAdapter.PollViewHolder
                    val view = holder.binding?.menuIcon
                    val position = holder.bindingAdapterPosition
                    // A CREATED poll gets edit, duplicate and remove, with mode 0 passed to the
                    // duplicate and remove listeners; any other status gets duplicate and remove
                    // only, with mode 1.
                    if (working.element == itemPosition.context.resources.getString(R.string.CREATED)) {
                        val popupmenu = PopupMenuBinding.inflate(itemPosition.activity.layoutInflater)
                        // A focusable PopupWindow, sized to its content and anchored below the
                        // poll's menu icon.
                        val menu = PopupWindow(
                            popupmenu.j,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true
                        )
                        menu.showAsDropDown(view)

                        popupmenu.editLabel.text = itemPosition.context.resources.getString(R.string.EDIT)
                        popupmenu.editRow.visibility = View.VISIBLE
                        popupmenu.editIcon.visibility = View.VISIBLE
                        popupmenu.editIcon.setImageDrawable(
                            itemPosition.activity.getDrawable(R.drawable.ic_edit_booth)
                        )
                        popupmenu.editRow.setOnClickListener(
                            EditPollClickListener(
                                holder,
                                itemPosition,
                                position,
                                menu
                            )
                        )

                        popupmenu.duplicateLabel.text =
                            itemPosition.context.resources.getString(R.string.DUPLICATE)
                        popupmenu.duplicateRow.visibility = View.VISIBLE
                        popupmenu.duplicateIcon.visibility = View.VISIBLE
                        popupmenu.duplicateIcon.setImageDrawable(
                            itemPosition.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        popupmenu.duplicateRow.setOnClickListener(
                            DuplicatePollClickListener(
                                itemPosition,
                                position,
                                menu, 0
                            )
                        )

                        popupmenu.removeLabel.text =
                            itemPosition.context.resources.getString(R.string.REMOVE)
                        popupmenu.removeIcon.visibility = View.VISIBLE
                        popupmenu.removeIcon.setImageDrawable(
                            itemPosition.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        popupmenu.removeRow.setOnClickListener(
                            RemovePollClickListener(
                                itemPosition,
                                holder,
                                menu, 0
                            )
                        )
                    } else {
                        val popupmenu = PopupMenuBinding.inflate(itemPosition.activity.layoutInflater)
                        val menu = PopupWindow(
                            popupmenu.j,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true
                        )
                        menu.showAsDropDown(view)

                        popupmenu.duplicateLabel.text =
                            itemPosition.context.resources.getString(R.string.DUPLICATE)
                        popupmenu.duplicateRow.visibility = View.VISIBLE
                        popupmenu.duplicateIcon.visibility = View.VISIBLE
                        popupmenu.duplicateIcon.setImageDrawable(
                            itemPosition.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        popupmenu.duplicateRow.setOnClickListener(
                            DuplicatePollClickListener(
                                itemPosition,
                                position,
                                menu, 1
                            )
                        )

                        popupmenu.removeLabel.text =
                            itemPosition.context.resources.getString(R.string.REMOVE)
                        popupmenu.removeIcon.visibility = View.VISIBLE
                        popupmenu.removeIcon.setImageDrawable(
                            itemPosition.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        popupmenu.removeRow.setOnClickListener(
                            RemovePollClickListener(
                                itemPosition,
                                holder,
                                menu, 1
                            )
                        )
                    }
                }
            }

// from DispatchClickListener, kind 18: onClick branch (the else branch)
            else -> {
                val working = this.target as HDSCustomThemeButton
                val itemPosition = this.payload as LinearLayout
                val currentUsersItemExit = this.extra as MultiInputFragment

                // The add button hides on every tap, and a row is added only below seven children:
                // with 6 a seventh is added, while with 7 none is.
                working.visibility = View.GONE
                if (itemPosition.childCount < 7) {
                    itemPosition.addView(
                        currentUsersItemExit.createInputRow(itemPosition)
                    )
                }
            }
