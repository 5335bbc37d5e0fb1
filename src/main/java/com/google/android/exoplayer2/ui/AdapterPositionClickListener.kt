/*
 * Sends a click on a list row or a search view to one of several behaviours, chosen by which
 * constructor built the listener. Each constructor stores a target object and a position and fixes
 * a kind code. onClick switches on that code, casts the target back to the matching type and acts
 * on the item at that position. The private extensions at the end give adapter members the names
 * the branches read, and the likes extensions choose between the two likes adapters. Position is a
 * val, so each click uses the value given at construction even if the list changes later.
 */
package com.google.android.exoplayer2.ui

import app.click.QuizOptionAdapter
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.dorterex.ExhibitorTeamMemberFragment as BoothVisitorsFragment
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.NoteType
import com.torritra.hdscomponents.search.HDSSearchView
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.LikesAdapter
import app.ui.adapters.LikesAdapter2
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.feeds.LikedByItem
import navigation.WeldeTecNavigator
import app.ui.adapters.MemberListAdapter as PeopleAdapter
import app.ui.adapters.TimezoneAdapter
import app.exhibitor.engage.ProductAdapter2 as ProductAdapter
import app.analytics.AnalyticsTracker as AnalyticsEventLogger
import app.adapters.SectionAdapter
import app.ui.NoteBottomSheet
import org.json.JSONObject
import app.belvavia.ExhibitorProfileFragment as BoothAttendeesFragment
import app.ui2.AttendeeFilterFragment as SessionAttendeesFragment
import androidx.core.content.ContextCompat

/**
 * One listener type serves many unrelated targets. The kind code is the only link between a target
 * and its cast in onClick, so a constructor's kind and its branch's cast must agree or onClick
 * throws ClassCastException.
 */
class AdapterPositionClickListener : View.OnClickListener {
    // Selects which click handler runs and how target is cast
    val kind: Int
    /**
     * Held as Any, so its real type is known only through kind.
     */
    val target: Any
    /**
     * For the adapter kinds this indexes the target's list with no bounds check, so an index past
     * the end throws; for kind 1 it only picks the end icon.
     */
    val position: Int

    /**
     * In kind 1 the position is not a list index; it only decides which drawable is set after the
     * text is cleared.
     */
    constructor(target: HDSSearchView, position: Int) {
        this.kind = 1
        this.target = target
        this.position = position
    }

    constructor(target: BlockedUsersAdapter, position: Int) {
        this.kind = 3
        this.target = target
        this.position = position
    }

    constructor(target: PeopleAdapter, position: Int) {
        this.kind = 4
        this.target = target
        this.position = position
    }

    constructor(target: LikesAdapter, position: Int) {
        this.kind = 6
        this.target = target
        this.position = position
    }

    /**
     * The likes list of a feed post (LikesBottomSheet) runs the same branch as LikesAdapter.
     */
    constructor(target: LikesAdapter2, position: Int) {
        this.kind = 6
        this.target = target
        this.position = position
    }

    constructor(target: AttendeeListAdapter, position: Int) {
        this.kind = 7
        this.target = target
        this.position = position
    }

    constructor(target: TimezoneAdapter, position: Int) {
        this.kind = 8
        this.target = target
        this.position = position
    }

    /**
     * The argument order here is reversed from every other constructor, so callers pass the
     * position first.
     */
    constructor(position: Int, target: ProductAdapter) {
        this.kind = 13
        this.target = target
        this.position = position
    }

    /**
     * Kind 15 has no branch of its own in onClick; it is the only kind the constructors can
     * produce that reaches the else branch.
     */
    constructor(target: SectionAdapter, position: Int) {
        this.kind = 15
        this.target = target
        this.position = position
    }

    constructor(target: QuizOptionAdapter, position: Int) {
        this.kind = 16
        this.target = target
        this.position = position
    }

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val searchView = target as HDSSearchView
                val i = position

                // Acts only when there is text to clear; a null or empty edit text leaves both the
                // text and the icon untouched.
                if (searchView.searchEditText != null && searchView.searchEditText!!.text?.isNotEmpty() == true) {
                    searchView.searchEditText?.setText("")

                    var drawable: Drawable? = null
                    // Positions 0 and 2 set the search drawable; any other position passes null to
                    // setEndIconDrawable.
                    if (i == 0 || i == 2) {
                        drawable =
                            ContextCompat.getDrawable(
                                searchView.context,
                                R.drawable.ic_hds_search
                            )
                    }
                    searchView.setEndIconDrawable(drawable)
                }
            }
            3 -> {
                val adapter = target as BlockedUsersAdapter
                val i = position

                // A null list or a null entry at the position makes the click do nothing;
                // otherwise the listener gets the user, the position and the UNBLOCK action.
                val blockedUsers = adapter.blockedUsers
                if (blockedUsers != null) {
                    val blockedUsers1 = blockedUsers[i]
                    if (blockedUsers1 != null) {
                        adapter.itemClickListener.onUserAction(
                            blockedUsers1,
                            i,
                            BlockedUsersAdapter.ActionType.UNBLOCK
                        )
                    }
                }
            }
            4 -> {
                val adapter = target as PeopleAdapter
                val i = position
                // State is read before it is flipped: a member with isBookmark true is
                // un-bookmarked, and false or null is treated as not bookmarked and gets
                // bookmarked.
                if (adapter.members[i].isBookmark == true) {

                    // The three named fragments go through the adapter's listener with userId; any
                    // other source goes to ownerFragment with the item's id, and if ownerFragment
                    // is null only the local flag changes.
                    if (adapter.sourceClassName == SessionAttendeesFragment::class.java.simpleName) {

                        // The first argument is the state before the click, true here, not the new
                        // state.
                        adapter.listener.onBookmarkToggle(true, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = false
                        // Only row i is redrawn after the local flag flip.
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else if (adapter.sourceClassName == BoothAttendeesFragment::class.java.simpleName) {

                        adapter.listener.onBookmarkToggle(true, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = false
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else if (adapter.sourceClassName == BoothVisitorsFragment::class.java.simpleName) {

                        adapter.listener.onBookmarkToggle(true, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = false
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else {
                        adapter.ownerFragment?.removeBookmark(adapter.members[i].ids.toString(), true, i)
                        adapter.members[i].isBookmark = false
                        adapter.notifyItemRangeChanged(i, 1, null)
                    }

                } else {
                    // attrs ends up holding the same id that was sent to the listener or fragment
                    // in the branch taken.
                    var name = ""
                    var attrs = ""
                    if (adapter.sourceClassName == SessionAttendeesFragment::class.java.simpleName) {

                        attrs = adapter.members[i].userId.toString()
                        adapter.listener.onBookmarkToggle(false, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = true
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else if (adapter.sourceClassName == BoothAttendeesFragment::class.java.simpleName) {

                        attrs = adapter.members[i].userId.toString()
                        adapter.listener.onBookmarkToggle(false, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = true
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else if (adapter.sourceClassName == BoothVisitorsFragment::class.java.simpleName) {

                        attrs = adapter.members[i].userId.toString()
                        adapter.listener.onBookmarkToggle(false, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = true
                        adapter.notifyItemRangeChanged(i, 1, null)

                    } else {

                        attrs = adapter.members[i].ids.toString()
                        adapter.ownerFragment?.addBookmark(adapter.members[i].ids.toString(), true, i)
                        adapter.members[i].isBookmark = true
                        adapter.notifyItemRangeChanged(i, 1, null)

                    }

                    // The name is built from the parts present: Ann and Lee give "Ann Lee", an
                    // empty first name with Lee gives " Lee" with a leading space, and two empty
                    // parts leave "".
                    if (adapter.members[i].firstName != null && !adapter.members[i].firstName.isNullOrEmpty()) {
                        name = adapter.members[i].firstName.toString()
                    }
                    if (adapter.members[i].lastName != null && !adapter.members[i].lastName.isNullOrEmpty()) {
                        name = name + " " + adapter.members[i].lastName
                    }

                    // The bundle stays empty; the event data travels in the JSON object.
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("recipient attendee id", attrs)
                    jsonObject.put("recipient attendee name", name)
                    jsonObject.put("type", "attendee")
                    // when (true) tests each condition in turn: both booth fragments report
                    // virtual booth, and the session-attendee source and every other source report
                    // people.
                    when (true) {
                        (adapter.sourceClassName == BoothAttendeesFragment::class.java.simpleName) -> {
                            jsonObject.put("source", "virtual booth")
                        }

                        (adapter.sourceClassName == BoothVisitorsFragment::class.java.simpleName) -> {
                            jsonObject.put("source", "virtual booth")
                        }

                        else -> {
                            jsonObject.put("source", "people")
                        }
                    }

                    // An event is logged only when a bookmark is added; removing one sends none.
                    AnalyticsEventLogger(16).logEvent(
                        adapter.context,
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "bookmark people",
                        PeopleAdapter::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                }
            }
            6 -> {
                // Cast to the common adapter type because kind 6 covers two classes; the likes and
                // context extensions pick the matching member.
                val adapter = target as RecyclerView.Adapter<*>
                val i = position
                // The liked item's id becomes the note subject, typed as an attendee note.
                val noteDialog = NoteBottomSheet.newInstance(
                    adapter.likes[i].id.toString(),
                    NoteType.ATTENDEE.toString()
                )
                // Only FeedDetailActivity, MainActivity, or a wrapper (a sheet's context) whose base
                // context is one of them can show the note sheet. Any other context shows nothing. The order
                // matters: an Activity is itself a ContextWrapper, so the direct activity checks
                // must come before the unwrapping branch.
                val context = adapter.context
                if (context is FeedDetailActivity) {
                    val context1 = adapter.context as FeedDetailActivity
                    noteDialog.show(context1.supportFragmentManager, NoteBottomSheet.TAG)
                } else if (context is MainActivity) {
                    val context2 = adapter.context as MainActivity
                    noteDialog.show(context2.supportFragmentManager, NoteBottomSheet.TAG)
                } else if (context is ContextWrapper) {
                    // Only one level of wrapping is removed; a wrapper around another wrapper
                    // shows nothing.
                    var context3 = adapter.context
                    context3 = (context3 as ContextWrapper).baseContext
                    if (context3 is MainActivity) {
                        val mainActivity = context3 as MainActivity
                        noteDialog.show(mainActivity.supportFragmentManager, NoteBottomSheet.TAG)
                    } else if (context3 is FeedDetailActivity) {
                        noteDialog.show(context3.supportFragmentManager, NoteBottomSheet.TAG)
                    }
                }
            }
            7 -> {
                val adapter = target as AttendeeListAdapter
                val i = position
                val noteDialog = NoteBottomSheet.newInstance(
                    adapter.attendees[i].id.toString(),
                    NoteType.ATTENDEE.toString()
                )
                // Unlike kind 6, this reads the adapter's activity and unwraps nothing; three
                // activity types show the sheet and any other shows none.
                val context = adapter.activity
                if (context is FeedDetailActivity) {
                    noteDialog.show(context.supportFragmentManager, NoteBottomSheet.TAG)
                } else if (context is ContestNavigationActivity) {
                    noteDialog.show(context.supportFragmentManager, NoteBottomSheet.TAG)
                } else if (context is MainActivity) {
                    noteDialog.show(context.supportFragmentManager, NoteBottomSheet.TAG)
                }
            }
            8 -> {
                val adapter = target as TimezoneAdapter
                val i = position
                // Single choice: every entry is cleared before the clicked one is set. With A, B
                // and C where B is selected, clicking C leaves only C selected.
                for (timeZone in adapter.timezones) {
                    timeZone.isSelected = false
                }
                adapter.timezones[i].isSelected = true
                // The callback gets the chosen entry before the redraw, and notifyDataSetChanged
                // refreshes every row because the previously selected row is not tracked.
                adapter.onTimezoneSelected.invoke(adapter.timezones[i])
                adapter.notifyDataSetChanged()
            }
            13 -> {
                val adapterPosition = position
                val adapter = target as ProductAdapter
                val bundle = Bundle()
                // The position and the whole product list are sent, not just the clicked item, so
                // the receiving screen finds the product by index.
                bundle.putBoolean("EC_IMAGE_ADD", false)
                bundle.putInt("EC_PRODUCT_POSITION", adapterPosition)
                // Stored with putSerializable, so the list's runtime type has to be Serializable.
                bundle.putSerializable("EC_PRODUCT_ITEM", adapter.products)

                // Only WeldeTecActivity, whose navigator may be null, and
                // ProfileSectionsActivity navigate. Any other context does nothing.
                if (adapter.context is WeldeTecActivity) {
                    (adapter.context as WeldeTecActivity).navigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
                        bundle,
                        true
                    )
                } else if (adapter.context is ProfileSectionsActivity) {
                    (adapter.context as ProfileSectionsActivity).navigator.navigate(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
                        bundle,
                        true
                    )
                }
            }
            16 -> {
                val adapter = target as QuizOptionAdapter
                val i = position
                // A question already answered, or a contest whose result is shown, takes no new
                // choice. Otherwise the clicked option becomes the question's one choice.
                if (!adapter.anyChecked && adapter.quizType != 1) {
                    // Same single-choice pattern as kind 8, applied to this question's options.
                    for (option in adapter.options) {
                        option.isSelected = false
                    }
                    adapter.options[i].isSelected = true
                    adapter.notifyDataSetChanged()
                    // The answered count is the number of questions with a chosen option.
                    val answered = adapter.fragment.quizItems?.count { item -> item.options?.any { it?.isSelected == true } == true } ?: 0
                    // pendingCount is set before the listener hears the same number, so both hold
                    // the same value when the callback runs.
                    adapter.fragment.pendingCount = answered
                    adapter.listener.onProgressChanged(answered)
                }
            }

            else -> {
                // Every kind not handled above lands here, not only 16. So any other kind is cast
                // to SectionAdapter.
                val adapter = target as SectionAdapter
                val i = position
                // The listener receives the section's label, not its position.
                adapter.listener.onSectionClick(adapter.sections[i].label)
            }
        }
    }
}

// The names the branches above read, for the members of the adapters that build them: branch 4
// (MemberListAdapter), 3 (BlockedUsersAdapter), 6 (LikesAdapter and LikesAdapter2), 8
// (TimezoneAdapter), 13 (ProductAdapter2) and the else branch (SectionAdapter).
private val PeopleAdapter.members get() = memberList
/**
 * Forwards the state before the click, the member id and the position to onAction unchanged.
 */
private fun PeopleAdapter.ActionListener.onBookmarkToggle(isBookmarked: Boolean, memberId: String, position: Int) =
    onAction(isBookmarked, memberId, position)
/**
 * The ownerFragment path reads id, while the listener path reads userId.
 */
private val MembersItem.ids get() = id

private val BlockedUsersAdapter.itemClickListener get() = listener
private fun BlockedUsersAdapter.OnItemClickListener.onUserAction(
    user: com.torritra.models.block.user.BlockedUsers?, position: Int, action: BlockedUsersAdapter.ActionType
) = onItemClick(user, position, action)

/**
 * Any adapter that is not LikesAdapter2 is cast to LikesAdapter; only these two constructors set
 * kind 6, so the cast holds for listeners built here.
 */
private val RecyclerView.Adapter<*>.likes: List<LikedByItem>
    get() = if (this is LikesAdapter2) likes else (this as LikesAdapter).likesItemList
/**
 * Same two-way choice as likes, so the note sheet is shown from the context of whichever adapter
 * built the listener.
 */
private val RecyclerView.Adapter<*>.context: Context
    get() = if (this is LikesAdapter2) context else (this as LikesAdapter).context

/**
 * Kind 8 both clears and indexes filteredTimezones, so the position refers to that list.
 */
private val TimezoneAdapter.timezones get() = filteredTimezones
private val TimezoneAdapter.onTimezoneSelected get() = onItemSelected

private val ProductAdapter.products get() = productAndServiceList
/**
 * Forwards to navigate unchanged; the null check on the navigator is done at the call site with ?.
 */
private fun WeldeTecNavigator.navigateTo(fragmentEnum: AppFragmentState, obj: Any?, setAnimation: Boolean) =
    navigate(fragmentEnum, obj, setAnimation)

/**
 * The else branch reads sectionClickListener and list through these names and passes the label to
 * the listener's onClick.
 */
private val SectionAdapter.listener get() = sectionClickListener
private fun SectionAdapter.SectionClickListener.onSectionClick(category: String) = onClick(category)
private val SectionAdapter.sections get() = list
