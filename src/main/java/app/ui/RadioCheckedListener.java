/*
 * Reacts to radio selections on three screens, chosen by the constructor used: kind 0 for
 * ScheduleMeetingSheet, 1 for PeopleFragment2 and 2 for MyScheduleMeetingsFragment. For a meeting
 * sheet it reads the start and end of the chosen time slot from the button. For physical meetings
 * it also sends a location check request, whose result reaches the sheet through its view model's
 * LiveData. For the people list it resets paging, rebuilds the selected group ids and fetches
 * speakers again. For the schedule list it only restyles the buttons. The people and schedule
 * branches act only on a pressed button.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import com.torritra.amcoe2023.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.SetMeetingResponse;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;

import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import app.databinding.SheetLayoutBinding;
import app.feed.data.FailureMapper;
import app.feed.data.MeetingInteractionRepository;
import app.feed.data.ResponseMapper;
import app.schedule2.MyScheduleMeetingsFragment;
import app.ui.base.EventBaseActivity;
import app.ui.base.ApiResponseObserver;
import app.ui2.PeopleFragment2;
import app.util.AppUtils;
import app.util.DateFormatter;
import app.util.RadioGroupHelper;
import app.util.ViewModelObserver;
import kotlin.jvm.internal.Intrinsics;
import app.rx.DisposableUtils;
import app.network.NetworkUtils;
import io.reactivex.Observable;

import kotlin.text.StringsKt;
import java.util.Objects;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Set only by the constructors, to 0, 1 or 2; the value 2 is served by the default branch.
     */
    public final int kind;
    /**
     * Screen being updated; its type is fixed by the constructor that set kind, so each branch's
     * cast matches.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        int groupIndex = 0;
        switch (kind) {
            case  0:
                ScheduleMeetingSheet scheduleMeetingSheet = (ScheduleMeetingSheet) this.target;
                Intrinsics.checkNotNullParameter(scheduleMeetingSheet, "this$0");
                SheetLayoutBinding sheetLayoutBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (sheetLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // Every new slot choice resets the message to the default greeting with the target
                // user's name, discarding edits, then moves the cursor to its end.
                sheetLayoutBinding.edtDescription.setText(scheduleMeetingSheet.getResources().getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, new Object[]{scheduleMeetingSheet.targetUserName}));
                SheetLayoutBinding sheetLayoutBinding2 = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (sheetLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                sheetLayoutBinding2.edtDescription.setSelection(sheetLayoutBinding2.edtDescription.length());
                View findViewById = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) findViewById;
                // The button text holds "start-end"; the tag holds the start time in milliseconds
                String buttonText = radioButton.getText().toString();
                String separator = "-";
                // Example: text "10:00 AM-10:30 AM" gives timeLabel "10:00 AM" and subjectText
                // "10:30 AM"; the text must contain a separator, since element 1 is read below and
                // a one-part split throws IndexOutOfBoundsException.
                scheduleMeetingSheet.timeLabel = StringsKt.split(buttonText, new String[]{separator}, false, 0).get(0);
                scheduleMeetingSheet.locationLabel = radioButton.getTag().toString();
                String buttonLabel = radioButton.getText().toString();
                scheduleMeetingSheet.subjectText = StringsKt.split(buttonLabel, new String[]{separator}, false, 0).get(1);
                String selectionLog = "Selected Start date = " + scheduleMeetingSheet.timeLabel + " end Date = " + scheduleMeetingSheet.subjectText;
                System.out.println(selectionLog);
                // The chosen button is styled as selected and every other button in the group is
                // cleared.
                scheduleMeetingSheet.updateRadioButtonStyle(radioButton, true);
                scheduleMeetingSheet.clearOtherSelections(radioGroup, radioButton.getId());
                // Any progress indicator from an earlier request is hidden before a new one may
                // start.
                scheduleMeetingSheet.setProgressVisible(false);
                SheetLayoutBinding sheetLayoutBinding3 = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (sheetLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                sheetLayoutBinding3.txtDescription.setVisibility(View.GONE);
                // Only physical meetings trigger a request; for other meetings the selection just
                // updates the fields set above.
                if (scheduleMeetingSheet.isPhysicalMeet) {
                    SheetLayoutBinding sheetLayoutBinding4 = scheduleMeetingSheet.layoutBottomSheetBinding;
                    if (sheetLayoutBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    // The message field and Done button stay disabled from here on; nothing in
                    // this listener enables them again.
                    sheetLayoutBinding4.edtDescription.setEnabled(false);
                    SheetLayoutBinding sheetLayoutBinding5 = scheduleMeetingSheet.layoutBottomSheetBinding;
                    if (sheetLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    sheetLayoutBinding5.btnDone.setEnabled(false);
                    String requestLog = "Set meeting request " + scheduleMeetingSheet.dateLabel + " <=> " + scheduleMeetingSheet.timeLabel + " <=> " + scheduleMeetingSheet.subjectText + " start milli " + scheduleMeetingSheet.locationLabel;
                    System.out.println(requestLog);
                    // Each end of the slot is joined to the date as "<dateLabel> <time>" and
                    // trimmed, then parsed with the pattern "yyyy-MM-dd " plus the device time
                    // format, so dateLabel must be in yyyy-MM-dd form.
                    String startDateTime = scheduleMeetingSheet.dateLabel + ' ' + scheduleMeetingSheet.timeLabel;
                    String endDateTime = scheduleMeetingSheet.dateLabel + ' ' + scheduleMeetingSheet.subjectText;
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    String trimmedStart = StringsKt.trim(startDateTime).toString();
                    Context requireContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    long startMillis = dateFormatter.toMillis(trimmedStart, "yyyy-MM-dd " + dateFormatter.getTimeFormat(requireContext), scheduleMeetingSheet.requireContext());
                    String trimmedEnd = StringsKt.trim(endDateTime).toString();
                    Context requireContext2 = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    long endMillis = dateFormatter.toMillis(trimmedEnd, "yyyy-MM-dd " + dateFormatter.getTimeFormat(requireContext2), scheduleMeetingSheet.requireContext());
                    String millisLog = "Set meeting request " + startMillis + " <=> " + endMillis;
                    System.out.println(millisLog);
                    // The tag must be a decimal number of milliseconds; anything else throws
                    // NumberFormatException.
                    long parseLong = Long.parseLong(scheduleMeetingSheet.locationLabel);
                    Context requireContext3 = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    // This formatted start time is used only in the log lines below.
                    String startTime = dateFormatter.formatTime(new java.util.Date(parseLong), requireContext3, false);
                    String startTimeLog = "Start time milli " + scheduleMeetingSheet.locationLabel + "  time = " + startTime;
                    System.out.println(startTimeLog);
                    // The logged meeting date appends ":00" and the sheet's timeZoneHours to the
                    // formatted start time.
                    String meetingDateLog = "meeting date - " + (StringsKt.trim(scheduleMeetingSheet.dateLabel).toString() + "T" + startTime + ":00" + scheduleMeetingSheet.timeZoneHours);
                    System.out.println(meetingDateLog);
                    // With no network, a toast is shown instead and no request is sent, though the
                    // field and button stay disabled.
                    if (NetworkUtils.isNetworkAvailable(scheduleMeetingSheet.requireContext())) {
                        // Only the start and end times in milliseconds go into the request body,
                        // wrapped as Request(Payload(body)).
                        SetMeetingResponse setMeetingResponse = new SetMeetingResponse();
                        setMeetingResponse.setMeetingEndTime(endMillis);
                        setMeetingResponse.setMeetingStartTime(startMillis);
                        Payload payload = new Payload<>(setMeetingResponse);
                        Request request = new Request<>(payload);
                        MeetingInteractionViewModel viewModel = scheduleMeetingSheet.getViewModel();
                        Objects.requireNonNull(viewModel);
                        MeetingInteractionRepository repository = viewModel.getMeetingsInteractionUseCase();
                        Objects.requireNonNull(repository);
                        // The API call becomes an Observable, and each response is mapped by
                        // RESPONSE_16. A failure is turned into a result by FAILURE_16 instead of
                        // ending the stream with an error.
                        Observable stream = repository.getApi().checkLocation(request).toObservable();
                        ResponseMapper responseMapper = ResponseMapper.RESPONSE_16;
                        Objects.requireNonNull(stream);
                        ObservableMap mapped = new ObservableMap<>(stream,
                                responseMapper);
                        FailureMapper failureMapper = FailureMapper.FAILURE_16;
                        // A loading result is emitted first. Work runs on the IO scheduler and
                        // results arrive on the main thread, where ViewModelObserver hands them to
                        // the view model. The subscription is kept with the view model's
                        // disposables rather than by this listener.
                        DisposableUtils.addTo(new ObservableOnErrorReturn<>(mapped, failureMapper)
                                .startWith(MeetingInteractionRepository.MeetingInteractionResult.MeetingInteractionLoading.INSTANCE)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelObserver(viewModel, true)),
                                viewModel.getDisposables());
                        // On every physical-meeting selection a new MeetingRequestObserver
                        // replaces the sheet's earlier one.
                        scheduleMeetingSheet.getViewModel().getCheckLocationResponse().removeObservers(scheduleMeetingSheet);
                        // Without the removeObservers call, every selection would add another
                        // observer, and each check result would be handled once for every earlier
                        // selection.
                        scheduleMeetingSheet.getViewModel().getCheckLocationResponse().observe(scheduleMeetingSheet, new ApiResponseObserver(scheduleMeetingSheet));
                    } else {
                        FragmentActivity requireActivity = scheduleMeetingSheet.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        String string = scheduleMeetingSheet.requireActivity().getString(R.string.NO_INTERNET_CONNECTION);
                        Intrinsics.checkNotNullExpressionValue(string, "this.requireActivity().getString(R.string.NO_INTERNET_CONNECTION)");
                        // The toast is shown over the activity's decor view.
                        AppUtils.INSTANCE.showCustomToast( requireActivity, string, (ViewGroup) scheduleMeetingSheet.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    }
                }
                return;
            case  1:
                PeopleFragment2 peopleFragment2 = (PeopleFragment2) this.target;
                int defaultLanguage = PeopleFragment2.DEFAULT_LANGUAGE;
                Intrinsics.checkNotNullParameter(peopleFragment2, "this$0");
                View findViewById2 = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "group.findViewById(checkedId)");
                RadioButton radioButton2 = (RadioButton) findViewById2;
                // isPressed is true only while the user is touching the button, so changes of the
                // checked state made from code do nothing here.
                if (radioButton2.isPressed()) {
                    RadioGroupHelper.applyCheckedIcon(radioButton2, true);
                    RadioGroupHelper.uncheckAllExcept(radioGroup, radioButton2.getId());
                    // Only MainActivity and ViewAllNavigationActivity hosts show a progress
                    // dialog; other hosts go on without one.
                    if (peopleFragment2.requireActivity() instanceof MainActivity) {
                        EventBaseActivity eventActivity = (MainActivity) peopleFragment2.requireActivity();
                        Context requireContext4 = peopleFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                        eventActivity.showProgressDialog(requireContext4);
                    } else if (peopleFragment2.requireActivity() instanceof ViewAllNavigationActivity) {
                        EventBaseActivity eventActivity2 = (ViewAllNavigationActivity) peopleFragment2.requireActivity();
                        Context requireContext5 = peopleFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                        eventActivity2.showProgressDialog(requireContext5);
                    }
                    // Paging restarts from page 1, and old speakers and filter ids are cleared, so
                    // the new filter is fetched from scratch.
                    peopleFragment2.page = 1;
                    peopleFragment2.itemOffset = 0;
                    peopleFragment2.isLoading = false;
                    peopleFragment2.hasMorePages = false;
                    peopleFragment2.speakers.clear();
                    peopleFragment2.selectedCategoryIds.clear();
                    int size = peopleFragment2.memberGroups.size();
                    // Button ids are taken as 1-based positions in memberGroups: checkedId 3
                    // selects memberGroups[2].
                    int index = checkedId - 1;
                    // Choosing "All" selects every group id, otherwise only the checked group's id
                    selection: {
                        // An out-of-range index skips both lookups and leaves selectedCategoryIds
                        // empty before the fetch.
                        if (size > index) {
                            String name = peopleFragment2.memberGroups.get(index).getName();
                            // The "All" group is recognised by comparing its name with the
                            // localized ALL string, not by its id.
                            if (name != null && name.length() != 0
                                    && Intrinsics.areEqual(peopleFragment2.memberGroups.get(index).getName(), peopleFragment2.getString(R.string.ALL))) {
                                int last = peopleFragment2.memberGroups.size() - 1;
                                // Example: groups [All(id "0"), A(id "a"), B(id "")] give selected
                                // ids ["0", "a"]; blank ids are skipped, the All group's own id
                                // included.
                                if (last >= 0) {
                                    while (true) {
                                        int next = groupIndex + 1;
                                        String id = peopleFragment2.memberGroups.get(groupIndex).getId();
                                        if (id != null && id.length() != 0) {
                                            peopleFragment2.selectedCategoryIds.add(peopleFragment2.memberGroups.get(groupIndex).getId());
                                        }
                                        if (next > last) {
                                            break;
                                        } else {
                                            groupIndex = next;
                                        }
                                    }
                                }
                                // Leaves the labelled block so the single-group step below is
                                // skipped.
                                break selection;
                            }
                        }
                        // Reached for any non-All group, or when the group's name is null or
                        // empty.
                        if (peopleFragment2.memberGroups.size() > index) {
                            String id = peopleFragment2.memberGroups.get(index).getId();
                            if (id != null && id.length() != 0) {
                                peopleFragment2.selectedCategoryIds.add(peopleFragment2.memberGroups.get(index).getId());
                            }
                        }
                    }
                    // Fetches with the rebuilt id list; this runs on every pressed selection, an
                    // out-of-range one included.
                    peopleFragment2.fetchSpeakers();
                }
                return;
            default:
                MyScheduleMeetingsFragment myScheduleMeetingsFragment = (MyScheduleMeetingsFragment) this.target;
                int initialValue = MyScheduleMeetingsFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(myScheduleMeetingsFragment, "this$0");
                View findViewById3 = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "group.findViewById(checkedId)");
                RadioButton radioButton3 = (RadioButton) findViewById3;
                // Same press-only rule as the people branch; this branch only restyles the group
                // and starts no request.
                if (radioButton3.isPressed()) {
                    myScheduleMeetingsFragment.updateRadioButtonState(radioButton3, true);
                    myScheduleMeetingsFragment.clearOtherRadioButtons(radioGroup, radioButton3.getId());
                }
                return;
        }
    }

    /**
     * Each constructor fixes kind together with the matching target type.
     */
    public RadioCheckedListener(ScheduleMeetingSheet scheduleMeetingSheet) {
        this.kind = 0;
        this.target = scheduleMeetingSheet;
    }

    public RadioCheckedListener(PeopleFragment2 peopleFragment2) {
        this.kind = 1;
        this.target = peopleFragment2;
    }

    public RadioCheckedListener(MyScheduleMeetingsFragment myScheduleMeetingsFragment) {
        this.kind = 2;
        this.target = myScheduleMeetingsFragment;
    }
}
