/*
 * Wraps a short UI or media action as a Runnable. The action is picked by an integer kind that the
 * constructor fixes from the static type of its argument, and run() switches on that kind and
 * casts the stored target back. Most branches set a view back to enabled. Others start a codec,
 * relayout or scroll a view, advance a sponsor banner and record which ads were seen, step a
 * bottom bar's alpha by reposting a handler callback, show an upload status, or request the next
 * search page. Calling run() again repeats the action, so banner position, alpha and page counters
 * move forward on every call.
 */
package app.tasks;

import android.app.Activity;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.timepicker.core.ui.Ticker;
import com.torritra.models.qualaRio.QualaRioSelect;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import com.torritra.ui.activity.search.SearchActivity;


import kotlin.jvm.internal.Intrinsics;
import app.ui.adapters.SponsorAdsAdapter;
import app.ui.adapters.QnaAdapter;
import app.ui.adapters.AgendaListAdapter;
import app.ui.adapters.SpeakersAdapter;
import app.ui.adapters.AttendeeListAdapter;
import app.ui.adapters.VideoCallAdapter;
import app.ui.adapters.UserMeetingSlotAdapter;
import app.ui.adapters.LoungeTablesAdapter;
import app.ui.adapters.RoomsAdapter2;

import app.ui.adapters.SpeakersAdapter2;
import app.databinding.CommentItemBinding;
import app.databinding.SimpleImageBinding;

import app.databinding.ExhibitorCardBinding;


import java.util.ArrayList;
import java.util.Objects;



import app.ui.base.EventBaseActivity;




import app.ui.sponsor.SponsorBannerController;

public final class TaskRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Holds the constructor argument as a plain Object. run() casts it to the type that matches
     * kind, so the two must stay paired. Only the constructors set them, and both fields are
     * final, so the pairing cannot change after construction.
     */
    public final Object target;

    /**
     * Each constructor stores one kind value. The values are not contiguous (6, then 12 to 18 and
     * 20 to 29), so a new target type needs a new value and a matching case in run().
     */
    public TaskRunnable(HDSRatingBar target) {
        this.kind = 12;
        this.target = target;
    }

    public TaskRunnable(RecyclerView target) {
        this.kind = 13;
        this.target = target;
    }

    public TaskRunnable(SponsorBannerController.AutoScroller target) {
        this.kind = 14;
        this.target = target;
    }

    public TaskRunnable(MediaCodec target) {
        this.kind = 6;
        this.target = target;
    }

    public TaskRunnable(MainActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public TaskRunnable(OnBoardingActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public TaskRunnable(SearchActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public TaskRunnable(UserMeetingSlotAdapter.SlotViewHolder target) {
        this.kind = 18;
        this.target = target;
    }

    public TaskRunnable(LoungeTablesAdapter.LoungeViewHolder target) {
        this.kind = 20;
        this.target = target;
    }

    public TaskRunnable(AgendaListAdapter.AgendaViewHolder target) {
        this.kind = 21;
        this.target = target;
    }

    public TaskRunnable(SpeakersAdapter.SpeakerViewHolder target) {
        this.kind = 22;
        this.target = target;
    }

    public TaskRunnable(ExhibitorCardBinding target) {
        this.kind = 23;
        this.target = target;
    }

    /**
     * Java picks the overload from the argument's compile-time type. A reference typed as TextView
     * or a subclass lands here as kind 24 unless a more specific overload exists.
     */
    public TaskRunnable(TextView target) {
        this.kind = 24;
        this.target = target;
    }

    public TaskRunnable(QnaAdapter.QuestionViewHolder target) {
        this.kind = 25;
        this.target = target;
    }

    public TaskRunnable(AttendeeListAdapter.AttendeeViewHolder target) {
        this.kind = 26;
        this.target = target;
    }

    public TaskRunnable(SpeakersAdapter2.SpeakerViewHolder target) {
        this.kind = 27;
        this.target = target;
    }

    public TaskRunnable(SponsorAdsAdapter.ViewHolder target) {
        this.kind = 28;
        this.target = target;
    }

    /**
     * Kind 29 has no case label of its own; run() handles it in the default branch.
     */
    public TaskRunnable(VideoCallAdapter.VideoCallViewHolder target) {
        this.kind = 29;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its action, so exactly one action runs per call and
        // nothing falls through.
        switch (this.kind) {
            // MediaCodec.start throws IllegalStateException if the codec is not in the configured
            // state when this runs.
            case 6:
                ((MediaCodec) this.target).start();
                return;
            case 12:
                // The null check makes the branch throw, not fail later, if the target is null.
                // requestLayout only schedules a new measure and layout pass.
                HDSRatingBar ratingBar = (HDSRatingBar) this.target;
                int ratingBarConstant = HDSRatingBar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar, "this$0");
                ratingBar.requestLayout();
                return;
            case 13:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int tickerConstant = Ticker.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(recyclerView, "$rv");
                // Scrolls 0 px horizontally and 20 px vertically with animation. Repeated runs
                // keep moving the list down by 20 px each time.
                recyclerView.smoothScrollBy(0, 20);
                return;
            case 14:
                SponsorBannerController.AutoScroller scroller = (SponsorBannerController.AutoScroller) this.target;
                int scrollerConstant = SponsorBannerController.AutoScroller.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(scroller, "this$0");
                // With an empty ad list nothing happens: the index is left alone, no tracking runs
                // and the pager is not moved.
                if (!scroller.sponsorAds.isEmpty()) {
                    int position = scroller.currentPosition;
                    // currentPosition wraps to 0 once currentPosition + 1 reaches the ad count;
                    // otherwise it is incremented.
                    if (position + 1 >= scroller.sponsorAds.size()) {
                        // Example: with 3 ads and currentPosition 2, 2 + 1 >= 3, so the index goes
                        // back to 0. With currentPosition 1 it becomes 2.
                        scroller.currentPosition = 0;
                    } else {
                        scroller.currentPosition++;
                    }
                    // View tracking only happens when the host activity is an EventBaseActivity;
                    // for any other activity only the page changes.
                    Activity activity = scroller.activity;
                    if (activity instanceof EventBaseActivity) {
                        // lastIndex is -1 when nothing has been viewed yet, so the scan is skipped
                        // and alreadyViewed stays false.
                        int lastIndex = ((EventBaseActivity) activity).viewedSponsorAds.size() - 1;
                        boolean alreadyViewed = false;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                int next = index + 1;
                                String sectionId = ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).getSectionId();
                                // getCurrentItem() is read before setCurrentItem at the end of
                                // this branch. The ad that is checked and recorded is therefore
                                // the page still on screen, not the one about to be shown.
                                SponsorAdsMain sponsorAdsMain = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                                // The ad's section id goes through String.valueOf, so a null ad or
                                // null section id becomes the text "null" for this comparison.
                                if (Intrinsics.areEqual(sectionId, String.valueOf(sponsorAdsMain != null ? sponsorAdsMain.getEventSectionId() : null))) {
                                    String id = ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).getId();
                                    SponsorAdsMain sponsorAdsMain2 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                                    // An entry counts as viewed only if section id, id and
                                    // isView() all match. A matching entry whose isView() is false
                                    // does not stop tracking.
                                    if (Intrinsics.areEqual(id, String.valueOf(sponsorAdsMain2 != null ? sponsorAdsMain2.getId() : null)) && ((QualaRioSelect) ((EventBaseActivity) scroller.activity).viewedSponsorAds.get(index)).isView()) {
                                        alreadyViewed = true;
                                        break;
                                    }
                                }
                                // Ends the scan once index reaches lastIndex, so every entry is
                                // checked at most once.
                                if (next > lastIndex) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        // For an ad not yet seen, a tracking bundle is built, sent, and then an
                        // entry is appended to the shared viewedSponsorAds list of the activity.
                        if (!alreadyViewed) {
                            Bundle bundle = new Bundle();
                            SponsorAdsMain sponsorAdsMain3 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            // event_section_id is stored as is and may be null. sponsor_ad_id
                            // below is stringified, so a null ad becomes "null" there.
                            bundle.putString("event_section_id", sponsorAdsMain3 != null ? sponsorAdsMain3.getEventSectionId() : null);
                            bundle.putString("session_id", ((EventBaseActivity) scroller.activity).getSessionUuid());
                            SponsorAdsMain sponsorAdsMain4 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            bundle.putString("sponsor_ad_id", String.valueOf(sponsorAdsMain4 != null ? sponsorAdsMain4.getId() : null));
                            bundle.putString("status", "0");
                            // The tracker is called before the list is updated, so an exception
                            // here leaves the ad unrecorded and a later run will try to track it
                            // again.
                            new q9.QualaRioTracker(10).track(scroller.activity, bundle);
                            ArrayList arrayList = ((EventBaseActivity) scroller.activity).viewedSponsorAds;
                            SponsorAdsMain sponsorAdsMain5 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            String shownSectionId = String.valueOf(sponsorAdsMain5 != null ? sponsorAdsMain5.getEventSectionId() : null);
                            SponsorAdsMain sponsorAdsMain6 = scroller.sponsorAds.get(scroller.viewPager.getCurrentItem());
                            // The entry uses the same stringified section id and id that the scan
                            // compares, so a later scan can match it.
                            arrayList.add(new QualaRioSelect(shownSectionId, String.valueOf(sponsorAdsMain6 != null ? sponsorAdsMain6.getId() : null), true, false));
                        }
                    }
                    // The pager moves only after tracking, to the index computed above.
                    scroller.viewPager.setCurrentItem(scroller.currentPosition);
                    return;
                }
                return;
            case 15:
                MainActivity mainActivity = (MainActivity) this.target;
                int mainConstant = MainActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // appBar alpha drives the loop. While it is below 1, the bottom nav alpha is
                // stepped and this step is posted again; once appBar alpha reaches 1, the pending
                // callback is removed.
                if (mainActivity.getBinding().appBar.getAlpha() < 1.0f) {
                    float alpha = mainActivity.getBinding().appBar.getAlpha();
                    mainActivity.bottomSheetSlideOffset = alpha;
                    if (alpha == 1.0f) {
                        mainActivity.bottomSheetSlideOffset = 0.0f;
                        Handler handler = mainActivity.bottomBarHandler;
                        // A null handler or runnable never reaches the post or remove call;
                        // Intrinsics.throwUninitializedPropertyAccessException is called and the branch throws.
                        if (handler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable = mainActivity.bottomBarRunnable;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        handler.removeCallbacks(runnable);
                    } else {
                        // Example: appBar alpha 0.3 gives a bottomSheetSlideOffset of 0.4, and
                        // that value is applied to bottomNav, not to appBar.
                        mainActivity.bottomSheetSlideOffset = alpha + 0.1f;
                        mainActivity.getBinding().staticBottomNavigationView.bottomNav.setAlpha(mainActivity.bottomSheetSlideOffset);
                        Handler handler2 = mainActivity.bottomBarHandler;
                        if (handler2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                            throw null;
                        }
                        Runnable runnable2 = mainActivity.bottomBarRunnable;
                        if (runnable2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                            throw null;
                        }
                        // Reposts bottomBarRunnable after bottomBarDelay, so the step repeats for
                        // as long as appBar alpha stays below 1.
                        handler2.postDelayed(runnable2, mainActivity.bottomBarDelay);
                    }
                    return;
                }
                // Reached when appBar alpha is 1 or more. It clears any pending bottomBarRunnable
                // from the handler, which ends the loop.
                Handler handler3 = mainActivity.bottomBarHandler;
                if (handler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("handlerToShowBottomBar");
                    throw null;
                }
                Runnable runnable3 = mainActivity.bottomBarRunnable;
                if (runnable3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("runnableToShowBottomBar");
                    throw null;
                }
                handler3.removeCallbacks(runnable3);
                return;
            case 16:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // The two status views are null-checked separately, so the icon can be shown even
                // when the text view is missing.
                ImageView imageView = onBoardingActivity.imgUploadStatus;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                TextView textView = onBoardingActivity.txtUploadStatus;
                if (textView != null) {
                    textView.setText(onBoardingActivity.getString(R.string.UPLOADED_SUCCESSFULLY));
                    return;
                }
                return;
            case 17:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int searchConstant = SearchActivity.DEFAULT_SUB_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // subPage 0 pages speakers and 1 pages attendees; any other value pages both. In
                // every case the page counter is incremented and the first-page flag is set before
                // the load call.
                int subPage = searchActivity.subPage;
                if (subPage == 0) {
                    searchActivity.isSpeakerFirstPage = true;
                    searchActivity.speakerPage++;
                    // searchText is passed as it is, so each call repeats the same query with the
                    // next counter value.
                    searchActivity.loadSpeakers(searchActivity.searchText);
                    return;
                } else if (subPage == 1) {
                    searchActivity.attendeePage++;
                    searchActivity.isAttendeeFirstPage = true;
                    searchActivity.loadAttendees(searchActivity.searchText);
                    return;
                } else {
                    searchActivity.isAttendeeFirstPage = true;
                    searchActivity.isSpeakerFirstPage = true;
                    searchActivity.speakerPage++;
                    searchActivity.attendeePage++;
                    // In the combined case speakers are requested before attendees, each with the
                    // same searchText.
                    searchActivity.loadSpeakers(searchActivity.searchText);
                    String query = searchActivity.searchText;
                    String allLabel = searchActivity.getResources().getString(R.string.ALL);
                    Intrinsics.checkNotNullExpressionValue(allLabel, "resources.getString(R.string.ALL)");
                    searchActivity.loadAttendees(query);
                    return;
                }
            case 18:
                UserMeetingSlotAdapter.SlotViewHolder slotHolder = (UserMeetingSlotAdapter.SlotViewHolder) this.target;
                int slotConstant = UserMeetingSlotAdapter.SlotViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(slotHolder, "this$0");
                // Sets the slot's root layout back to enabled. The cases from here to the end only
                // re-enable a view; none of them disable anything.
                slotHolder.binding.layoutRoot.setEnabled(true);
                return;
            case 20:
                LoungeTablesAdapter.LoungeViewHolder loungeHolder = (LoungeTablesAdapter.LoungeViewHolder) this.target;
                int loungeConstant = LoungeTablesAdapter.LoungeViewHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(loungeHolder, "this$0");
                loungeHolder.h.setEnabled(true);
                return;
            case 21:
                AgendaListAdapter.AgendaViewHolder agendaHolder = (AgendaListAdapter.AgendaViewHolder) this.target;
                Intrinsics.checkNotNullParameter(agendaHolder, "$holder");
                // Re-enables the whole item view of the agenda row, so the entire row becomes
                // clickable again, not just a child view.
                agendaHolder.itemView.setEnabled(true);
                return;
            case 22:
                SpeakersAdapter.SpeakerViewHolder speakerHolder = (SpeakersAdapter.SpeakerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(speakerHolder, "$holder");
                speakerHolder.itemView.setEnabled(true);
                return;
            case 23:
                ExhibitorCardBinding exhibitorBinding = (ExhibitorCardBinding) this.target;
                int roomConstant = RoomsAdapter2.RoomViewHolder.TYPE;
                Intrinsics.checkNotNullParameter(exhibitorBinding, "$this_apply");
                // Re-enables the exhibitor card view held by the binding passed to the
                // constructor.
                exhibitorBinding.cardView.setEnabled(true);
                return;
            case 24:
                ((TextView) this.target).setEnabled(true);
                return;
            case 25:
                QnaAdapter.QuestionViewHolder questionHolder = (QnaAdapter.QuestionViewHolder) this.target;
                Intrinsics.checkNotNullParameter(questionHolder, "$holder");
                CommentItemBinding commentItemBinding = questionHolder.binding;
                // A null binding or a null avatar makes this branch do nothing, with no exception.
                HDSCustomAvatarCircularImageView avatarView = commentItemBinding != null ? commentItemBinding.userAvatar : null;
                if (avatarView != null) {
                    avatarView.setEnabled(true);
                    return;
                }
                return;
            case 26:
                AttendeeListAdapter.AttendeeViewHolder attendeeHolder = (AttendeeListAdapter.AttendeeViewHolder) this.target;
                Intrinsics.checkNotNullParameter(attendeeHolder, "$holder");
                attendeeHolder.itemView.setEnabled(true);
                return;
            case 27:
                SpeakersAdapter2.SpeakerViewHolder speakersHolder = (SpeakersAdapter2.SpeakerViewHolder) this.target;
                Intrinsics.checkNotNullParameter(speakersHolder, "$holder");
                speakersHolder.itemView.setEnabled(true);
                return;
            case 28:
                SponsorAdsAdapter.ViewHolder sponsorHolder = (SponsorAdsAdapter.ViewHolder) this.target;
                int sponsorConstant = SponsorAdsAdapter.ViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(sponsorHolder, "this$0");
                SimpleImageBinding simpleImageBinding = sponsorHolder.binding;
                // Unlike case 25, a null binding throws here instead of being skipped.
                Intrinsics.checkNotNull(simpleImageBinding);
                simpleImageBinding.imgIcon.setEnabled(true);
                return;
            default:
                // Handles kind 29, which no case label covers. The cast would fail for any target
                // that is not a VideoCallViewHolder.
                VideoCallAdapter.VideoCallViewHolder videoCallHolder = (VideoCallAdapter.VideoCallViewHolder) this.target;
                Intrinsics.checkNotNullParameter(videoCallHolder, "$holder");
                videoCallHolder.itemView.setEnabled(true);
                return;
        }
    }
}
