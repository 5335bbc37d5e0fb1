package com.google.android.exoplayer2.ui

import app.click.QuizOptionAdapter
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.dorterex.BoothVisitorsFragment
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
import app.ui.adapters.InterestTagsAdapter
import app.ui.adapters.LikesAdapter
import app.ui.adapters.PeopleAdapter
import app.ui.adapters.TimezoneAdapter
import app.click.ChoiceAdapter
import app.events.ui.EventCategoryAdapter
import app.events.ui.EventListAdapter
import app.exhibitor.engage.ProductAdapter
import app.exhibitor.engage.ProductImageAdapter
import app.survey.list.SurveyOptionAdapter
import lb.AnalyticsEventLogger
import app.adapters.SectionAdapter
import app.ui.NoteBottomSheet
import org.json.JSONObject
import app.belvavia.BoothAttendeesFragment
import app.ui2.PollsFragment
import app.ui2.QnaFragment
import app.ui2.SessionAttendeesFragment
import app.ui2.SessionChatFragment
import app.session3.SessionDetailRunnable
import androidx.core.content.ContextCompat

/**
 * One click listener shared by many adapters and screens. Each constructor fixes kind to match the
 * type of target, and onClick casts target according to kind. The two must stay paired, or the
 * cast throws ClassCastException. position is fixed when the listener is built and is never
 * checked against the current list size.
 */
class j_2 : View.OnClickListener {
    // Selects which click handler runs and how target is cast
    val kind: Int
    /**
     * Its type depends on kind. It is only cast inside onClick, never here.
     */
    val target: Any
    val position: Int

    constructor(target: HDSSearchView, position: Int) {
        this.kind = 1
        this.target = target
        this.position = position
    }

    constructor(target: SessionDetailActivity, position: Int) {
        this.kind = 2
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

    constructor(target: InterestTagsAdapter, position: Int) {
        this.kind = 5
        this.target = target
        this.position = position
    }

    constructor(target: LikesAdapter, position: Int) {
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

    constructor(target: ChoiceAdapter, position: Int) {
        this.kind = 9
        this.target = target
        this.position = position
    }

    constructor(target: EventCategoryAdapter, position: Int) {
        this.kind = 10
        this.target = target
        this.position = position
    }

    constructor(target: EventListAdapter, position: Int) {
        this.kind = 11
        this.target = target
        this.position = position
    }

    constructor(target: ProductImageAdapter, position: Int) {
        this.kind = 12
        this.target = target
        this.position = position
    }

    /**
     * Unlike the other constructors, this one takes position first. Callers must pass the
     * arguments in this order.
     */
    constructor(position: Int, target: ProductAdapter) {
        this.kind = 13
        this.target = target
        this.position = position
    }

    constructor(target: SurveyOptionAdapter, position: Int) {
        this.kind = 14
        this.target = target
        this.position = position
    }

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

                // Nothing happens when the field is missing or already empty, so the end icon only
                // changes when text is actually cleared.
                if (searchView.searchEditText != null && searchView.searchEditText!!.text?.isNotEmpty() == true) {
                    searchView.searchEditText?.setText("")

                    var drawable: Drawable? = null
                    // Here position is a mode, not a list index. Modes 0 and 2 restore the search
                    // icon; any other mode passes null and so clears the end icon.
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
            2 -> {
                val activity = target as SessionDetailActivity
                val i = position
                // The action button is disabled before any tab work. The posted
                // SessionDetailRunnable runs 1000 ms later on the main looper, and the loader is
                // shown meanwhile. All of this happens for every position, including ones that
                // match no tab below.
                activity.binding.contentLayout.actionLayout.actionButton.isEnabled = false
                activity.binding.contentLayout.actionLayout.actionButton.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed(SessionDetailRunnable(activity, 1), 1000)
                activity.binding.headerLayout.loaderView.visibility = View.VISIBLE

                // Position picks the tab: 1 is Chat, 2 is Polls, 3 is QnA. Any other value stops
                // after the steps above.
                if (i == 2) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        val size3 = arrayList.size - 1
                        if (0 <= size3) {
                            var i3 = 0
                            while (true) {
                                val i4 = i3 + 1
                                // The index in engagements is used directly as the ViewPager page
                                // index. Only the first entry named "Polls" is used. If
                                // engagements is null or empty, or has no match, no tab changes.
                                if (arrayList[i3]?.engagementMetaName == "Polls") {
                                    // If the Polls page is already showing, its fragment's api()
                                    // is called in place. Otherwise the pager moves to that page.
                                    // pollsTabClicked is set in both cases.
                                    if (activity.binding.contentLayout.viewPager.currentItem == i3) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i3)
                                            activity.pollsTabClicked = true
                                            val surveyFragment: PollsFragment
                                            if (item is PollsFragment) {
                                                surveyFragment = item
                                                surveyFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.pollsTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i3)
                                        return
                                    }
                                } else if (i4 > size3) {
                                    break
                                } else {
                                    i3 = i4
                                }
                            }
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (i == 3) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        val size4 = arrayList.size - 1
                        if (0 <= size4) {
                            var i5 = 0
                            while (true) {
                                val i6 = i5 + 1
                                // Both "QnA" and "Q&A" count as the Q&A tab. Whichever appears
                                // first in engagements wins.
                                if (arrayList[i5]?.engagementMetaName == "QnA") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i5) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item2: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i5)
                                            activity.qnaTabClicked = true
                                            val qAFragment: QnaFragment
                                            if (item2 is QnaFragment) {
                                                qAFragment = item2
                                                qAFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.qnaTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i5)
                                        return
                                    }
                                } else if (arrayList[i5]?.engagementMetaName == "Q&A") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i5) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item3: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i5)
                                            activity.qnaTabClicked = true
                                            val qAFragment2: QnaFragment
                                            if (item3 is QnaFragment) {
                                                qAFragment2 = item3
                                                qAFragment2.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.qnaTabClicked = true
                                        activity.binding.contentLayout.viewPager.setCurrentItem(i5)
                                        return
                                    }
                                } else if (i6 > size4) {
                                    return
                                } else {
                                    i5 = i6
                                }
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (i == 1) {
                    val arrayList = activity.engagements
                    if (arrayList != null) {
                        val size5 = arrayList.size - 1
                        if (0 <= size5) {
                            var i7 = 0
                            while (true) {
                                val i8 = i7 + 1
                                // Same rule as Polls and Q&A: the first "Chat" entry's index is
                                // taken as its page. api() is called only when that page is
                                // already current.
                                if (arrayList[i7]?.engagementMetaName == "Chat") {
                                    if (activity.binding.contentLayout.viewPager.currentItem == i7) {
                                        if (activity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val item4: Fragment = (activity.binding.contentLayout.viewPager.adapter
                                                    as SessionDetailActivity.SectionsPagerAdapter)
                                                .getItem(i7)
                                            activity.chatTabClicked = true
                                            val sessionChatFragment: SessionChatFragment
                                            if (item4 is SessionChatFragment) {
                                                sessionChatFragment = item4
                                                sessionChatFragment.api()
                                                return
                                            } else {
                                                return
                                            }
                                        } else {
                                            return
                                        }
                                    } else {
                                        activity.chatTabClicked = true
                                        if (activity.binding.contentLayout.viewPager.currentItem != i7) {
                                            activity.binding.contentLayout.viewPager.setCurrentItem(i7)
                                            return
                                        } else {
                                            return
                                        }
                                    }
                                } else if (i8 > size5) {
                                    break
                                } else {
                                    i7 = i8
                                }
                            }
                            return
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
            3 -> {
                val adapter = target as BlockedUsersAdapter
                val i = position

                val blockedUsers = adapter.blockedUsers
                // A null list or a null entry at this position sends no UNBLOCK callback.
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
                // A null isBookmark counts as not bookmarked, so the click adds a bookmark. The
                // first argument to onBookmarkToggle is true when an existing bookmark is being
                // removed.
                if (adapter.members[i].isBookmark == true) {

                    // The three attendee and visitor fragments report through listener, keyed by
                    // userId. Every other source goes through ownerFragment, keyed by ids. If
                    // ownerFragment is null, the local flag still flips.
                    if (adapter.sourceClassName == SessionAttendeesFragment::class.java.simpleName) {

                        adapter.listener.onBookmarkToggle(true, adapter.members[i].userId.toString(), i)
                        adapter.members[i].isBookmark = false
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
                    // Analytics is logged only when a bookmark is added, never on removal.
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

                        // attrs takes the same key that was sent with the bookmark: ids here,
                        // userId in the branches above.
                        attrs = adapter.members[i].ids.toString()
                        adapter.ownerFragment?.addBookmark(adapter.members[i].ids.toString(), true, i)
                        adapter.members[i].isBookmark = true
                        adapter.notifyItemRangeChanged(i, 1, null)

                    }

                    // The name is the first name, then a space and the last name when present.
                    // With only a last name, the result starts with a space, e.g. " Doe". With
                    // neither, it is empty.
                    if (adapter.members[i].firstName != null && !adapter.members[i].firstName.isNullOrEmpty()) {
                        name = adapter.members[i].firstName.toString()
                    }
                    if (adapter.members[i].lastName != null && !adapter.members[i].lastName.isNullOrEmpty()) {
                        name = name + " " + adapter.members[i].lastName
                    }

                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("recipient attendee id", attrs)
                    jsonObject.put("recipient attendee name", name)
                    jsonObject.put("type", "attendee")
                    // Both booth fragments report "virtual booth". Every other source reports
                    // "people", including SessionAttendeesFragment.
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

                    // The Bundle is empty; all event details travel in jsonObject.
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
            5 -> {
                val adapter = target as InterestTagsAdapter
                val i = position

                // A tag counts as selected if either its map entry or its flag says so. Both are
                // then set or cleared together, which keeps them in step.
                if (adapter.selectedTitles.containsKey(adapter.displayedTags[i].title) || adapter.displayedTags[i].isSelected) {
                    adapter.displayedTags[i].isSelected = false
                    adapter.selectedTitles.remove(adapter.displayedTags[i].title)
                } else {
                    adapter.displayedTags[i].isSelected = true
                    adapter.selectedTitles[adapter.displayedTags[i].title] = adapter.displayedTags[i].id
                }

                adapter.notifyItemRangeChanged(i, 1, null)

                // The callback gets the count after the change, tagged "ADD" or "REMOVE".
                if (adapter.displayedTags[i].isSelected) {
                    adapter.positions.add(i)
                    adapter.scrollCallback.onSelectionChanged(adapter.positions.size, "ADD")
                } else {
                    if (adapter.positions.size.toString().isNotEmpty()) adapter.positions.remove(i)
                    adapter.scrollCallback.onSelectionChanged(adapter.positions.size, "REMOVE")
                }
            }
            6 -> {
                val adapter = target as LikesAdapter
                val i = position
                val noteDialog = NoteBottomSheet.newInstance(
                    adapter.likes[i].id.toString(),
                    NoteType.ATTENDEE.toString()
                )
                // Only FeedDetailActivity, MainActivity, or a wrapper whose base context is
                // MainActivity can show the note sheet. Any other context shows nothing. The order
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
                    var context3 = adapter.context
                    // Only one wrapper level is unwrapped. A MainActivity nested deeper is not
                    // found.
                    context3 = (context3 as ContextWrapper).baseContext
                    if (context3 is MainActivity) {
                        val mainActivity = context3 as MainActivity
                        noteDialog.show(mainActivity.supportFragmentManager, NoteBottomSheet.TAG)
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
                val context = adapter.activity
                // Only these three activity types show the note sheet. Any other activity shows
                // nothing.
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
                // Single selection: every timezone is cleared first, so exactly one is selected
                // after the click.
                for (timeZone in adapter.timezones) {
                    timeZone.isSelected = false
                }
                adapter.timezones[i].isSelected = true
                // The callback runs after the flags are updated, so it sees the new selection.
                adapter.onTimezoneSelected.invoke(adapter.timezones[i])
                adapter.notifyDataSetChanged()
            }
            9 -> {
                val adapter = target as ChoiceAdapter
                val i = position
                // Once submitted, clicks change nothing.
                if (!adapter.isSubmitted) {
                    // Deselect the previously selected option, if any
                    for (j in 0 until adapter.choices.size) {
                        if (adapter.choices[j].isSelected) {
                            adapter.choices[j].isSelected = false
                            adapter.host.selectedCount--
                        }
                    }

                    // Select the current option
                    adapter.host.selectedCount++
                    adapter.choices[i].isSelected = true
                    adapter.notifyDataSetChanged()
                    // Listeners get the count only after the flags and h.b() are updated.
                    adapter.countListener.onSelectedCountChanged(adapter.host.selectedCount)
                }
            }
            10 -> {
                val adapter = target as EventCategoryAdapter
                val i = position
                // The item at this position is handed over unchanged.
                val timezone = adapter.items[i]
                adapter.onItemClick.invoke(timezone)
            }

            11 -> {
                val adapter = target as EventListAdapter
                val i = position

                // A null events list sends no click. A non-null list still throws if position is
                // out of range.
                val eventDataItem = adapter.events?.get(i)

                eventDataItem?.let {
                    adapter.onEventClick.invoke(it)
                }
            }

            12 -> {
                val adapter = target as ProductImageAdapter
                val i = position
                adapter.listener.onImageClick(i)
            }

            13 -> {
                val adapterPosition = position
                val adapter = target as ProductAdapter
                val bundle = Bundle()
                // EC_IMAGE_ADD set to false and the clicked position go with the whole product
                // list, so the target screen can pick the item at that position.
                bundle.putBoolean("EC_IMAGE_ADD", false)
                bundle.putInt("EC_PRODUCT_POSITION", adapterPosition)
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
            14 -> {
                val adapter = target as SurveyOptionAdapter
                val i = position
                // Single selection over filteredOptions: all are cleared, then one is set.
                // position indexes the filtered list, not the full option list.
                for (option in adapter.filteredOptions) {
                    option.isSelected = false
                }
                // Select the item where the click event occurred
                adapter.filteredOptions[i].isSelected = true
                // The callback runs after the flags are updated.
                adapter.onOptionSelected.invoke(adapter.filteredOptions[i])
                adapter.notifyDataSetChanged()
            }

            16 -> {
                val adapter = target as QuizOptionAdapter
                val i = position
                // A question already answered, or a contest whose result is shown, takes no new
                // choice. Otherwise the clicked option becomes the question's one choice.
                if (!adapter.anyChecked && adapter.quizType != 1) {
                    for (option in adapter.options) {
                        option.isSelected = false
                    }
                    adapter.options[i].isSelected = true
                    adapter.notifyDataSetChanged()
                    // The answered count is the number of questions with a chosen option.
                    val answered = adapter.fragment.quizItems?.count { item -> item.options?.any { it?.isSelected == true } == true } ?: 0
                    adapter.fragment.pendingCount = answered
                    adapter.listener.onProgressChanged(answered)
                }
            }

            else -> {
                // Every kind not handled above lands here, not only 16. So any other kind is cast
                // to SectionAdapter.
                val adapter = target as SectionAdapter
                val i = position
                // Only the section's label is passed on, not its index.
                adapter.listener.onSectionClick(adapter.sections[i].label)
            }
        }
    }
}
