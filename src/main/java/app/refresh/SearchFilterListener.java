/*
 * Reacts to radio-button changes on the search screen by rewriting SearchActivity's public search
 * state and its binding's view visibilities. A single class serves two groups. Kind 0 drives the
 * people filter: it resets paging fields, reloads speakers and/or attendees for the current query,
 * and picks which sections or the no-result layout to show. Any other kind only toggles existing
 * result sections and recounts their adapter items into a summary line. Both paths act only on
 * user presses, give the chosen button the checked icon and uncheck its siblings.
 */
package app.refresh;

import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui2.PeopleFragment;
import app.util.RadioGroupHelper;
import com.torritra.amcoe2023.R;

import com.torritra.ui.activity.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged. The value 0 selects the people filter, and any other
     * value selects the section filter.
     */
    public final int kind;
    /**
     * The activity whose fields and binding are read and written directly. The listener keeps no
     * search state of its own.
     */
    public final SearchActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 0:
                SearchActivity activity = this.activity;
                int DEFAULT_SUB_PAGE = SearchActivity.DEFAULT_SUB_PAGE;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View findViewById = group.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
                // The cast requires the checked child to be a RadioButton. A null lookup has
                // already thrown in the check above.
                RadioButton radioButton = (RadioButton) findViewById;
                // isPressed is true only while the user is touching the button, so check changes
                // made from code skip all of the work below.
                if (radioButton.isPressed()) {
                    RadioGroupHelper.applyCheckedIcon(radioButton, true);

                    RadioGroup radioGroup = activity.getBinding().rgeForm2;
                    Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.radioGrpSelection");
                    // Siblings are unchecked in the binding's rgeForm2 group, not in the group
                    // argument.
                    RadioGroupHelper.uncheckAllExcept(radioGroup, radioButton.getId());

                    // Reloading happens only when cameFrom matches PeopleFragment's simple class
                    // name. From any other origin, a press only updates icons and checks.
                    if (Intrinsics.areEqual(activity.cameFrom, PeopleFragment.class.getSimpleName())) {
                        CharSequence buttonText = radioButton.getText();
                        Intrinsics.checkNotNull(buttonText);
                        // Routing compares the button text with the localized ALL string and then
                        // with the speaker and attendee labels, so these must match the text
                        // exactly. Text that matches none of the three changes no state.
                        if (!Intrinsics.areEqual(buttonText.toString(), activity.getResources().getString(R.string.ALL))) {
                            CharSequence speakerText = radioButton.getText();
                            Intrinsics.checkNotNull(speakerText);
                            if (Intrinsics.areEqual(speakerText.toString(), activity.speakerLabel)) {
                                // For the speaker filter, subPage is 0, isNewSearch is false, and
                                // speaker paging restarts with both speakerPage and
                                // speakerPageCount at 1. The attendee list is not cleared here.
                                activity.sectionIndex = 0;
                                activity.isNewSearch = false;
                                activity.subPage = 0;
                                activity.isSpeakerFirstPage = true;
                                // The attendee container is hidden because only speaker results
                                // are shown.
                                activity.getBinding().llPnpActiviy.setVisibility(View.GONE);

                                activity.isSpeakerObserved = false;
                                activity.speakerPageCount = 1;
                                activity.speakers.clear();
                                activity.speakerPage = 1;
                                // With an empty query no load is made, so speakers stays empty and
                                // the no-result layout is shown below.
                                if (activity.searchText.length() > 0) {
                                    activity.loadSpeakers(activity.searchText);
                                }

                                // Visibility depends on the list size at this point, after
                                // loadSpeakers returns. For example, 5 speakers shows the list and
                                // its count, while 0 shows layoutNoResult instead.
                                if (activity.speakers.size() > 0) {
                                    activity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                    activity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                    activity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                    activity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                                } else {
                                    activity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                                    activity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                                    activity.getBinding().txtBody5.setVisibility(View.GONE);
                                    activity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                                }

                                // The count line is built from the speaker count, the query and
                                // the speaker label. It is set even when the line is hidden.
                                activity.getBinding().txtBody5.setText(activity.buildResultText(activity.speakers.size(), activity.searchText, activity.speakerLabel));

                                // Hides the headers and containers that belong to other filters,
                                // so only speaker views can remain visible.
                                activity.getBinding().txtBody2.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge.setVisibility(View.GONE);
                                activity.getBinding().viewParticipant.setVisibility(View.GONE);
                                activity.getBinding().txtBody3.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge3.setVisibility(View.GONE);
                                activity.getBinding().txtBody7.setVisibility(View.GONE);
                            } else {
                                CharSequence attendeeText = radioButton.getText();
                                Intrinsics.checkNotNull(attendeeText);
                                if (Intrinsics.areEqual(attendeeText.toString(), activity.attendeeLabel)) {
                                    // For the attendee filter, subPage is 1 and attendee paging
                                    // restarts with both attendeePage and attendeePageCount at 0.
                                    // Speaker paging, by contrast, restarts at 1.
                                    activity.sectionIndex = 0;
                                    activity.isAttendeeObserved = false;
                                    activity.isAttendeeFirstPage = true;
                                    activity.isNewSearch = false;
                                    activity.subPage = 1;

                                    activity.attendeePageCount = 0;
                                    activity.attendees.clear();
                                    activity.attendeePage = 0;


                                    // An empty query skips the load, which leaves attendees empty
                                    // and shows the no-result layout.
                                    if (activity.searchText.length() > 0) {
                                        activity.loadAttendees(activity.searchText);
                                    }


                                    // As with speakers, the size read here is taken after
                                    // loadAttendees returns. For example, 2 attendees shows
                                    // llPnpActiviy, txtBody3 and llPnpLounge3.
                                    if (activity.attendees.size() > 0) {
                                        activity.getBinding().llPnpActiviy.setVisibility(View.VISIBLE);
                                        activity.getBinding().txtBody3.setVisibility(View.VISIBLE);
                                        activity.getBinding().llPnpLounge3.setVisibility(View.VISIBLE);
                                        activity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                    } else {
                                        activity.getBinding().llPnpActiviy.setVisibility(View.GONE);
                                        activity.getBinding().txtBody3.setVisibility(View.GONE);
                                        activity.getBinding().llPnpLounge3.setVisibility(View.GONE);
                                        activity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                                    }

                                    // Sets the attendee count line from the attendee count, the
                                    // query and the attendee label.
                                    activity.getBinding().txtBody3.setText(activity.buildResultText(activity.attendees.size(), activity.searchText, activity.attendeeLabel));

                                    // Hides the speaker sections and the combined headers,
                                    // including txtBody6, which only the All branch shows.
                                    activity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                                    activity.getBinding().txtBody2.setVisibility(View.GONE);
                                    activity.getBinding().llPnpLounge.setVisibility(View.GONE);
                                    activity.getBinding().viewParticipant.setVisibility(View.GONE);
                                    activity.getBinding().txtBody5.setVisibility(View.GONE);
                                    activity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                                    activity.getBinding().txtBody6.setVisibility(View.GONE);

                                }
                            }
                        } else {
                            // "All" selected: reload both speakers and attendees
                            activity.sectionIndex = 0;
                            // The All filter sets isNewSearch to true and subPage to 2. Both lists
                            // are cleared and their paging is reset exactly as in the single
                            // filters before each one reloads.
                            activity.isNewSearch = true;
                            activity.isSpeakerObserved = false;
                            activity.isSpeakerFirstPage = true;
                            activity.attendeePageCount = 0;

                            activity.speakerPageCount = 1;
                            activity.speakers.clear();
                            activity.speakerPage = 1;
                            // Each reload is again skipped for an empty query, which leads to the
                            // no-result case below.
                            if (activity.searchText.length() > 0) {
                                activity.loadSpeakers(activity.searchText);
                            }

                            activity.isAttendeeObserved = false;
                            activity.isAttendeeFirstPage = true;
                            activity.attendees.clear();
                            activity.attendeePage = 0;
                            if (activity.searchText.length() > 0) {
                                activity.loadAttendees(activity.searchText);
                            }

                            activity.subPage = 2;

                            activity.getBinding().txtBody2.setVisibility(View.GONE);
                            activity.getBinding().llPnpLounge.setVisibility(View.GONE);
                            activity.getBinding().viewParticipant.setVisibility(View.GONE);
                            // rgeForm is hidden only in this branch.
                            activity.getBinding().rgeForm.setVisibility(View.GONE);

                            // The total combines both lists. For example, 3 speakers and 2
                            // attendees gives 5, shown with the ALL label.
                            int size = activity.speakers.size() + activity.attendees.size();
                            activity.getBinding().txtBody5.setText(activity.buildResultText(size, activity.searchText, activity.getResources().getString(R.string.ALL)));


                            // There are four cases, depending on which lists are non-empty. When
                            // both are, both sections show with their headers txtBody7 and
                            // txtBody6. When one is, only that list's section and header show.
                            // When neither is, only layoutNoResult shows. txtBody3 stays hidden in
                            // every case, because txtBody5 carries the combined count.
                            if (activity.speakers.size() > 0 && activity.attendees.size() > 0) {
                                activity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody3.setVisibility(View.GONE);
                                activity.getBinding().llPnpActiviy.setVisibility(View.VISIBLE);
                                activity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                activity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                                activity.getBinding().llPnpLounge3.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody7.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody6.setVisibility(View.VISIBLE);

                            } else if (activity.speakers.size() > 0 && activity.attendees.size() <= 0) {
                                // Example: 3 speakers and 0 attendees shows llPnpLounge2,
                                // llPnpLounge4 and txtBody7, and hides llPnpActiviy, llPnpLounge3
                                // and txtBody6.
                                activity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody3.setVisibility(View.GONE);
                                activity.getBinding().llPnpActiviy.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                                activity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge4.setVisibility(View.VISIBLE);
                                activity.getBinding().llPnpLounge3.setVisibility(View.GONE);
                                activity.getBinding().txtBody7.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody6.setVisibility(View.GONE);

                            } else if (activity.speakers.size() <= 0 && activity.attendees.size() > 0) {
                                // The attendee-only case mirrors the one above, showing
                                // llPnpActiviy, llPnpLounge3 and txtBody6.
                                activity.getBinding().txtBody5.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody3.setVisibility(View.GONE);
                                activity.getBinding().llPnpActiviy.setVisibility(View.VISIBLE);
                                activity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                                activity.getBinding().layoutNoResult.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge3.setVisibility(View.VISIBLE);
                                activity.getBinding().txtBody7.setVisibility(View.GONE);
                                activity.getBinding().txtBody6.setVisibility(View.VISIBLE);

                            } else {
                                // Both lists are empty, which is always so for an empty query, so
                                // every section is hidden and layoutNoResult is shown.
                                activity.getBinding().txtBody5.setVisibility(View.GONE);
                                activity.getBinding().txtBody3.setVisibility(View.GONE);
                                activity.getBinding().llPnpActiviy.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge2.setVisibility(View.GONE);
                                activity.getBinding().layoutNoResult.setVisibility(View.VISIBLE);
                                activity.getBinding().llPnpLounge4.setVisibility(View.GONE);
                                activity.getBinding().llPnpLounge3.setVisibility(View.GONE);
                                activity.getBinding().txtBody7.setVisibility(View.GONE);
                                activity.getBinding().txtBody6.setVisibility(View.GONE);
                            }

                        }

                    }
                    break;
                }
                break;
            default:
                SearchActivity activity2 = this.activity;
                int DEFAULT_SUB_PAGE2 = SearchActivity.DEFAULT_SUB_PAGE;
                // The section filter has the same null check and the same press-only rule as kind
                // 0, but it reloads nothing and never reads cameFrom.
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                View findViewById2 = group.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "group.findViewById(checkedId)");
                RadioButton radioButton2 = (RadioButton) findViewById2;
                if (radioButton2.isPressed()) {
                    // Show the sections matching the chosen filter and update the result count
                    if (radioButton2.getId() == activity2.getBinding().rgPaid.getId()) {
                        activity2.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                        activity2.getBinding().llPnpActiviy.setVisibility(View.VISIBLE);
                    } else if (radioButton2.getId() == activity2.getBinding().sessionFilter.getId()) {
                        activity2.getBinding().llPnpLounge2.setVisibility(View.VISIBLE);
                        activity2.getBinding().llPnpActiviy.setVisibility(View.GONE);
                    } else if (radioButton2.getId() == activity2.getBinding().rgall.getId()) {
                        activity2.getBinding().llPnpLounge2.setVisibility(View.GONE);
                        activity2.getBinding().llPnpActiviy.setVisibility(View.VISIBLE);
                    }

                    String name = radioButton2.getText().toString();
                    int size2 = 0;
                    // Each section adds its adapter's item count only when the section is visible
                    // and its adapter is set. Otherwise it adds 0.
                    int size3 = (!(activity2.getBinding().llPnpLounge2.getVisibility() == View.VISIBLE) || activity2.getBinding().recyclerView.getAdapter() == null) ? 0 : activity2.getBinding().recyclerView.getAdapter().getItemCount();
                    if (activity2.getBinding().llPnpActiviy.getVisibility() == View.VISIBLE && activity2.getBinding().agendaAttendeeList.getAdapter() != null) {
                        size2 = activity2.getBinding().agendaAttendeeList.getAdapter().getItemCount();
                    }
                    // Example: with 4 items in recyclerView and 2 in agendaAttendeeList, rgPaid
                    // gives 6, sessionFilter gives 4 and rgall gives 2.
                    int size4 = size2 + size3;
                    // The query is read live from the search view's edit text. A missing view or
                    // missing text falls back to an empty string.
                    AppCompatEditText searchViewEditText = activity2.getBinding().utils.searchView.getSearchViewEditText();
                    String val = null;
                    if (searchViewEditText != null) {
                        Editable text = searchViewEditText.getText();
                        if (text != null) {
                            val = text.toString();
                        }
                    }
                    // The summary uses the pressed button's text as its label, so it always names
                    // the filter that was just chosen.
                    activity2.getBinding().txtBody4.setText(activity2.buildResultText(size4, val == null ? "" : val, name));

                    RadioGroupHelper.applyCheckedIcon(radioButton2, true);
                    RadioGroup radioGroup2 = group;
                    Intrinsics.checkNotNullExpressionValue(radioGroup2, "binding.radioGrpSelection");
                    // Unlike kind 0, this branch unchecks siblings in the group that fired the
                    // event.
                    RadioGroupHelper.uncheckAllExcept(radioGroup2, radioButton2.getId());
                    return;
                }
                break;
        }
    }

    /**
     * Any kind other than 0 selects the section-filter branch.
     */
    public SearchFilterListener(SearchActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
