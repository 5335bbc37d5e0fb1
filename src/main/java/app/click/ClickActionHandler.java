/*
 * Runs one of sixteen tap actions, chosen by an integer code that the constructor used to build
 * the handler fixes for good. Each constructor stores that code and two objects, and onClick casts
 * those objects back to the types that constructor took, then works on their current state. The
 * actions select report options and survey ratings, open brochures and document links in a custom
 * tab, show bottom sheets for CPE credit, notes and exhibitor profiles, start chat, about and
 * search screens, post a chosen date and time on the event bus, hand filter selections to
 * listeners, and request a ticket invoice download. Instances share no state with each other.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.amcoe2023.R;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.enumeration.NoteType;
import com.torritra.models.FragmentWithTitle;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.Tags;
import com.torritra.models.mysession.ScheduleAgendaItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.people.ExhibitorDetail;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.models.session.CepEligibilityData;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.ui.activity.AboutEventActivity;
import com.torritra.ui.activity.chat.NewChatActivity;
import com.torritra.ui.activity.search.SearchActivity;

import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import app.databinding.CalendarBinding;
import app.databinding.TabbedSheetBinding;

import app.databinding.PollItemBinding;
import app.onboarding.TicketAndInvoicesFragment;

import app.onboarding.PersonalInfoFragment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.adapters.UpVoteAdapter;

import app.adapters.UserMeetAdapter;
import app.config.AppConfig;
import app.exhibitor.engage.ActionRunnable;
import app.exhibitor.engage.ProductAdapter;
import app.schedule.MySessionsAdapter;
import app.survey.list.RatingAdapter;
import app.ui.FilterBottomSheet;
import app.ui.NoteBottomSheet;
import app.ui.DatePickerDialogs;
import app.ui.PeopleProfileBottomSheet;
import app.ui.TimezoneSelectionDialog;
import app.ui.DelegateProfileBottomSheet;
import app.dorterex.ExhibitorFilterFragment;
import app.belvavia.CpeCreditBottomSheet;
import app.belvavia.ExhibitorProfileFragment;
import app.ui2.PeopleFragment;
import app.ui2.SessionFilterFragment;
import app.ui2.DateTimeSelectionFragment;
import app.ui2.ReceptionFragment;
import app.ui2.LoungeFragment;
import app.ui2.LoungeRoomInfoFragment;
import app.ui2.AgendaFragment2;
import app.ui2.RoomsFragment;
import app.feed.data.DetailResponseMapper;
import app.viewmodel.ProfileSectionsObserver;
import app.util.AppUtils;

import app.util.DateFormatter;
import app.network.NetworkUtils;
import profilesections.ProfileSectionsResult;
import profile.ProfileSectionsRepository;
import app.event.DateSelectedEvent;
import app.rx.DisposableUtils;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Click listener shared by several screens; {@link #type} picks the action and the
 * two other fields hold the values it works on.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Set to 0 through 15 by the constructors; onClick switches on it, and anything not matched by
     * cases 0 to 14 falls to the default branch, which expects the Context and
     * ExhibitorFilterFragment stored by the last constructor.
     */
    public final int type;
    /**
     * Its runtime type depends on type; the casts in onClick rely on each constructor pairing the
     * right object with its code.
     */
    public final Object target;
    /**
     * Second object of the pair, cast in onClick by the same rule as target.
     */
    public final Object argument;

    /**
     * Code 0: the adapter whose options are all cleared, and the tapped option that ends up as the
     * only selected one.
     */
    public ClickActionHandler(ReportOptionAdapter adapter, Tags data) {
        this.type = 0;
        this.target = adapter;
        this.argument = data;
    }

    /**
     * Code 1: the holder's current adapter position picks the product whose brochure is opened.
     */
    public ClickActionHandler(ProductAdapter productAdapter, ProductAdapter.ProductViewHolder holder) {
        this.type = 1;
        this.target = productAdapter;
        this.argument = holder;
    }

    /**
     * Code 2: the agenda item supplies CPE eligibility data and the adapter supplies the activity
     * that hosts the sheet.
     */
    public ClickActionHandler(ScheduleAgendaItem scheduleAgendaItem, MySessionsAdapter adapter) {
        this.type = 2;
        this.target = scheduleAgendaItem;
        this.argument = adapter;
    }

    /**
     * Code 3: the holder's binding position becomes the chosen rating.
     */
    public ClickActionHandler(RatingAdapter surveyQuestionAdapter, RatingAdapter.RatingViewHolder holder) {
        this.type = 3;
        this.target = surveyQuestionAdapter;
        this.argument = holder;
    }

    /**
     * Code 4: the holder's absolute position picks the user a note sheet is opened for.
     */
    public ClickActionHandler(UserMeetAdapter userMeetAdapter, UserMeetAdapter.UserMeetViewHolder holder) {
        this.type = 4;
        this.target = userMeetAdapter;
        this.argument = holder;
    }

    /**
     * Code 5: the holder's binding position picks the person a new chat is started with.
     */
    public ClickActionHandler(UpVoteAdapter upVoteAdapter, UpVoteAdapter.UpVoteViewHolder holder) {
        this.type = 5;
        this.target = upVoteAdapter;
        this.argument = holder;
    }

    /**
     * Code 6: the picker supplies the chosen date and the hour, minute and radio controls, and the
     * dialog is searched for the checked radio button.
     */
    public ClickActionHandler(DatePickerDialogs datePickerDialogs, BottomSheetDialog bottomSheetDialog) {
        this.type = 6;
        this.target = datePickerDialogs;
        this.argument = bottomSheetDialog;
    }

    /**
     * Code 7: the response's exhibitor details give the id of the exhibitor profile to show above
     * the delegate sheet.
     */
    public ClickActionHandler(PeopleDetailResponse peopleDetailResponse, DelegateProfileBottomSheet fragment) {
        this.type = 7;
        this.target = peopleDetailResponse;
        this.argument = fragment;
    }

    /**
     * Code 8: the layout is the reset-all control, clicked on the people filter when no filter has
     * been applied.
     */
    public ClickActionHandler(FilterBottomSheet filterBottomSheet, LinearLayout linearLayout) {
        this.type = 8;
        this.target = filterBottomSheet;
        this.argument = linearLayout;
    }

    /**
     * Code 9: same exhibitor-profile action as code 7, hosted through the people profile sheet's
     * activity.
     */
    public ClickActionHandler(PeopleDetailResponse peopleDetailResponse, PeopleProfileBottomSheet peopleProfileBottomSheet) {
        this.type = 9;
        this.target = peopleDetailResponse;
        this.argument = peopleProfileBottomSheet;
    }

    /**
     * Code 10: the timezone code is matched against the dialog's list adapter.
     */
    public ClickActionHandler(TimezoneSelectionDialog timeZoneBottomSheetDialog, String timezoneCode) {
        this.type = 10;
        this.target = timeZoneBottomSheetDialog;
        this.argument = timezoneCode;
    }

    /**
     * Code 11: the state call response is passed whole to the about screen.
     */
    public ClickActionHandler(ReceptionFragment fragment, StateCallResponse stateCallResponse) {
        this.type = 11;
        this.target = fragment;
        this.argument = stateCallResponse;
    }

    /**
     * Code 12: the fragment's room gives the partner id, and the poll binding's image view is
     * disabled after the tap.
     */
    public ClickActionHandler(LoungeRoomInfoFragment fragment, PollItemBinding itemBinding) {
        this.type = 12;
        this.target = fragment;
        this.argument = itemBinding;
    }

    /**
     * Code 13: the field may be null; its value is the document address opened in a custom tab.
     */
    public ClickActionHandler(UserProfileFieldsItem field, PersonalInfoFragment fragment) {
        this.type = 13;
        this.target = field;
        this.argument = fragment;
    }

    /**
     * Code 14: acts only while the popup is showing, and requests the fragment's ticket invoice as
     * a download.
     */
    public ClickActionHandler(PopupWindow popupWindow, TicketAndInvoicesFragment fragment) {
        this.type = 14;
        this.target = popupWindow;
        this.argument = fragment;
    }

    /**
     * Code 15: the context starts the search screen, and the fragment decides which category extra
     * goes with it.
     */
    public ClickActionHandler(Context context, ExhibitorFilterFragment fragment) {
        this.type = 15;
        this.target = context;
        this.argument = fragment;
    }

    /**
     * Every branch runs on the thread that delivered the click, reads only the two fields cast for
     * its code and then returns. The Kotlin null checks at the top of a branch throw at once if a
     * stored object is null, so no work starts.
     */
    @Override
    public final void onClick(View v) {
        // Filled only by case 2, and only when the agenda item has eligibility data; it stays null
        // for every other code.
        CpeCreditBottomSheet fragment22 = null;
        switch (this.type) {
            case 0:
                ReportOptionAdapter adapter = (ReportOptionAdapter) this.target;
                Tags data = (Tags) this.argument;
                Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) data, "$data");
                // Clears every selected option so that only the tapped one stays selected. With
                // three options and index 1 selected, the loop visits i = 0, 1 and 2 and unselects
                // index 1. An empty list skips the loop, because count is checked before the first
                // pass.
                int count = adapter.options.size();
                if (count > 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        if (adapter.options.get(i).isSelected()) {
                            adapter.options.get(i).setSelected(false);
                        }
                        if (next >= count) {
                            break;
                        }
                        i = next;
                    }
                }
                // Marked after the loop, so the tapped option stays selected even when it is one
                // of the options just cleared; the full redraw is needed because the old selection
                // may sit on any row.
                data.setSelected(true);
                adapter.notifyDataSetChanged();
                // When the tapped title equals the localized "other" option string, the callback
                // receives the OTHERS string instead of the tag's title. Either way it gets
                // exactly one string.
                if (Intrinsics.areEqual((Object) data.getTitle(), (Object) adapter.context.getResources().getString(R.string.REPORT_USER_OTHER_OPTION))) {
                    Function1<String, Unit> function1 = adapter.onValueSelected;
                    String othersLabel = adapter.context.getResources().getString(R.string.OTHERS);
                    Intrinsics.checkNotNullExpressionValue(othersLabel, "context.resources.getString(R.string.OTHERS)");
                    function1.invoke(othersLabel);
                    return;
                }
                adapter.onValueSelected.invoke(data.getTitle());
                return;
            case 1:
                ProductAdapter productAdapter = (ProductAdapter) this.target;
                ProductAdapter.ProductViewHolder holder = (ProductAdapter.ProductViewHolder) this.argument;
                Intrinsics.checkNotNullParameter((Object) productAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) holder, "$holder");
                // Address of the product at the holder's current position, built as cdnUrl
                // followed by brochure/, the app id, a slash and the file name; with app id 12 and
                // file guide.pdf that is cdnUrl plus brochure/12/guide.pdf.
                String path = Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + productAdapter.products.get(holder.getAbsoluteAdapterPosition()).getFilename();
                // When the product's format string equals the PDF enum name, the same address
                // becomes the url query parameter of an embedded viewer page; files in any other
                // format keep the direct address.
                if (productAdapter.products.size() > holder.getAbsoluteAdapterPosition() && Intrinsics.areEqual((Object) productAdapter.products.get(holder.getAbsoluteAdapterPosition()).getFormat(), (Object) FileFormatEnum.PDF.toString())) {
                    path = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Store.cdnUrl + "brochure/" + AppConfig.appId + "/" + productAdapter.products.get(holder.getAbsoluteAdapterPosition()).getFilename();
                }
                System.out.println((Object) Intrinsics.stringPlus("File Path => ", path));
                // The custom tab is opened from the adapter's activity, so that activity must
                // still be alive when the row is tapped.
                AppUtils.INSTANCE.openUrlInCustomTab(productAdapter.activity, path);
                return;
            case 2:
                ScheduleAgendaItem scheduleAgendaItem = (ScheduleAgendaItem) this.target;
                MySessionsAdapter sessionsAdapter = (MySessionsAdapter) this.argument;
                Intrinsics.checkNotNullParameter((Object) scheduleAgendaItem, "$scheduleAgendaItem");
                Intrinsics.checkNotNullParameter((Object) sessionsAdapter, "this$0");
                // Only items with CPE eligibility data get a credit sheet; without it the tap does
                // nothing visible.
                CepEligibilityData cepEligibilityData = scheduleAgendaItem.getCepEligibilityData();
                if (cepEligibilityData != null) {
                    fragment22 = new CpeCreditBottomSheet();
                    fragment22.cepEligibility = cepEligibilityData;
                }
                // The cast runs before the null check on the sheet, so the adapter's activity must
                // be a FragmentActivity even for items without eligibility data.
                FragmentActivity activity = (FragmentActivity) sessionsAdapter.activity;
                if (fragment22 != null) {
                    fragment22.show(activity.getSupportFragmentManager(), CpeCreditBottomSheet.TAG);
                    return;
                }
                return;
            case 3:
                RatingAdapter surveyAdapter = (RatingAdapter) this.target;
                RatingAdapter.RatingViewHolder surveyQuestionViewHolder = (RatingAdapter.RatingViewHolder) this.argument;
                Intrinsics.checkNotNullParameter((Object) surveyAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) surveyQuestionViewHolder, "this$1");
                // Stores the tapped row's binding position as the selection, flags the survey for
                // saving and reports the answer as position plus one, so the first row answers 1
                // and the fifth answers 5; the full redraw updates both the old and the new
                // selected rows.
                surveyAdapter.selectedPosition = surveyQuestionViewHolder.getBindingAdapterPosition();
                surveyAdapter.surveyListener.setSaveSurvey(true);
                surveyAdapter.answerListener.setAnswer(surveyQuestionViewHolder.getBindingAdapterPosition() + 1);
                surveyAdapter.notifyDataSetChanged();
                return;
            case 4:
                UserMeetAdapter userMeetAdapter = (UserMeetAdapter) this.target;
                UserMeetAdapter.UserMeetViewHolder userMeetViewHolder = (UserMeetAdapter.UserMeetViewHolder) this.argument;
                Intrinsics.checkNotNullParameter((Object) userMeetAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) userMeetViewHolder, "$holderDorteRexUser");
                // Note sheet for the user in the tapped row, of type ATTENDEE and with an empty
                // string as the last argument; the adapter's activity must be a FragmentActivity
                // for the cast on the next line.
                DialogFragment bottomFrag = NoteBottomSheet.Factory.newInstance(userMeetAdapter.users.get(userMeetViewHolder.getAbsoluteAdapterPosition()).getUserId(), NoteType.ATTENDEE.toString(), "");
                FragmentManager supportFragmentManager = ((FragmentActivity) userMeetAdapter.activity).getSupportFragmentManager();
                bottomFrag.show(supportFragmentManager, NoteBottomSheet.TAG);
                return;
            case 5:
                UpVoteAdapter upVoteAdapter = (UpVoteAdapter) this.target;
                UpVoteAdapter.UpVoteViewHolder upVoteViewHolder = (UpVoteAdapter.UpVoteViewHolder) this.argument;
                Intrinsics.checkNotNullParameter((Object) upVoteAdapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) upVoteViewHolder, "$holder");
                // Display name is the first name, one space and the last name of the row's item,
                // so first name "A" and last name "B" give "A B"; a null part turns into the text
                // "null".
                String chatName = upVoteAdapter.getType().get(upVoteViewHolder.getBindingAdapterPosition()).getFirstName() + " " + upVoteAdapter.getType().get(upVoteViewHolder.getBindingAdapterPosition()).getLastName();
                // Extras are keyed by literal strings: the row's id goes in as TARGET_ID, CHAT_ID
                // is left empty, and the chat-messages flag is set to true.
                Intent intent = new Intent(upVoteAdapter.context, NewChatActivity.class);
                intent.putExtra("IsFromChatMessages", true);
                intent.putExtra("CHAT_ID", "");
                intent.putExtra("TARGET_ID", upVoteAdapter.getType().get(upVoteViewHolder.getBindingAdapterPosition()).getId());
                intent.putExtra("CHAT_NAME", chatName);
                upVoteAdapter.context.startActivity(intent);
                return;
            case 6:
                DatePickerDialogs datePicker = (DatePickerDialogs) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                Intrinsics.checkNotNullParameter((Object) datePicker, "this$0");
                Intrinsics.checkNotNullParameter((Object) bottomSheetDialog, "$bottomSheet");
                // The binding is a late-initialised property; reading it before the sheet's view
                // exists throws UninitializedPropertyAccessException, which is why the same check
                // is repeated each time it is read below.
                CalendarBinding calendarBinding = datePicker.layoutBottomSheetBinding;
                if (calendarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // With no radio button checked the group reports -1, the lookup returns null and
                // the following check throws, so one meridiem button must be checked before
                // confirming.
                RadioButton selectedRadioButton = (RadioButton) bottomSheetDialog.findViewById(calendarBinding.radioGroup.getCheckedRadioButtonId());
                Intrinsics.checkNotNull((Object) selectedRadioButton);
                System.out.println((Object) Intrinsics.stringPlus("Selected meri-diem = ", selectedRadioButton.getTag()));
                // The date is formatted as yyyy-MM-dd in the event's locale and in the time zone
                // that DateFormatter gives for this context, so the day can differ from the
                // device's own day; an instant late on 5 March in UTC prints as 6 March in a zone
                // a few hours ahead.
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", AppUtils.INSTANCE.getLocaleByEvent());
                DateFormatter timeZoneHelper = DateFormatter.INSTANCE;
                Context requireContext = datePicker.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                dayFormat.setTimeZone(timeZoneHelper.getTimeZone(requireContext));
                Date selectedDate = datePicker.selectedDate;
                Intrinsics.checkNotNull((Object) selectedDate);
                String date = dayFormat.format(selectedDate);
                FragmentActivity activity2 = datePicker.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "this.requireActivity()");
                Intrinsics.checkNotNullExpressionValue(date, "result");
                Window window = bottomSheetDialog.getWindow();
                Intrinsics.checkNotNull((Object) window);
                // Shows the formatted day for 5000 ms over the sheet's own window decor; the
                // dialog must have a window, or the check just above throws.
                AppUtils.INSTANCE.showCustomToast( activity2, date, (ViewGroup) window.getDecorView(), 5000, false, true);
                String selectedEventId = datePicker.eventId;
                Locale locale = Locale.getDefault();
                Object[] objArr = new Object[1];
                CalendarBinding bottomSheetBinding = datePicker.layoutBottomSheetBinding;
                if (bottomSheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                objArr[0] = bottomSheetBinding.hourPicker.getValue();
                // Pads the picker value to two digits in the default locale, so hour 9 becomes
                // "09" and minute 5 becomes "05".
                String hour = String.format(locale, "%02d", Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(hour, "format(locale, format, *args)");
                Locale locale2 = Locale.getDefault();
                Object[] objArr2 = new Object[1];
                CalendarBinding bottomSheetBinding2 = datePicker.layoutBottomSheetBinding;
                if (bottomSheetBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                objArr2[0] = bottomSheetBinding2.minutePicker.getValue();
                String minute = String.format(locale2, "%02d", Arrays.copyOf(objArr2, 1));
                Intrinsics.checkNotNullExpressionValue(minute, "format(locale, format, *args)");
                // The event carries the day, the padded hour and minute, the checked button's tag
                // as text, and the picker's event id; EventBus delivers it to whatever subscribers
                // are registered, and only then is the picker dismissed.
                DateSelectedEvent selectedDateTime = new DateSelectedEvent(date, hour, minute, selectedRadioButton.getTag().toString(), selectedEventId);
                EventBus.getDefault().post(selectedDateTime);
                datePicker.dismiss();
                return;
            case 7:
                PeopleDetailResponse peopleDetailResponse = (PeopleDetailResponse) this.target;
                DelegateProfileBottomSheet delegateSheet = (DelegateProfileBottomSheet) this.argument;
                Intrinsics.checkNotNullParameter((Object) peopleDetailResponse, "$peopleDetailResponse");
                Intrinsics.checkNotNullParameter((Object) delegateSheet, "this$0");
                ExhibitorProfileFragment.Companion companion3 = ExhibitorProfileFragment.Companion;
                // A response without exhibitor details, or details without an id, fails the null
                // check; an id that is not a decimal integer makes parseInt throw
                // NumberFormatException.
                ExhibitorDetail exhibitorDetails = peopleDetailResponse.getExhibitorDetails();
                String id = exhibitorDetails != null ? exhibitorDetails.getId() : null;
                Intrinsics.checkNotNull((Object) id);
                // Both string arguments are empty; the profile is shown through the delegate
                // sheet's activity, so it stays up after the sheet goes away.
                DialogFragment profileFragment = companion3.newInstance(Integer.parseInt(id), "", "");
                FragmentManager supportFragmentManager2 = delegateSheet.requireActivity().getSupportFragmentManager();
                profileFragment.show(supportFragmentManager2, ExhibitorProfileFragment.TAG);
                return;
            case 8:
                FilterBottomSheet filterSheet = (FilterBottomSheet) this.target;
                LinearLayout linearLayout = (LinearLayout) this.argument;
                Intrinsics.checkNotNullParameter((Object) filterSheet, "this$0");
                Intrinsics.checkNotNullParameter((Object) linearLayout, "$tvResetAll");
                // The sheet is dismissed before anything else, so it closes even when the branch
                // below then shows a date error or matches no filter type.
                filterSheet.getBottomSheet().dismiss();
                // The filter type is compared with the simple class names of the screens that open
                // this sheet; a type matching none of them only closes the sheet.
                if (Intrinsics.areEqual((Object) filterSheet.filterType, (Object) ExhibitorFilterFragment.class.getSimpleName())) {
                    // Exhibitor filter: both applied counts go back to zero, tab 0 gives
                    // industries and tab 1 gives interests, and both tabs are cast to
                    // SessionFilterFragment.
                    if (filterSheet.fragments.size() > 0) {
                        filterSheet.appliedCategoryCount = 0;
                        filterSheet.appliedTagCount = 0;
                        filterSheet.selectedIndustries = ((SessionFilterFragment) filterSheet.fragments.get(0).getFragment()).getCategoryNames();
                        filterSheet.selectedInterests = ((SessionFilterFragment) filterSheet.fragments.get(1).getFragment()).getCategoryNames();
                        filterSheet.tagListenerRef.onTagsApplied(filterSheet.selectedInterests);
                        filterSheet.industryListenerRef.onSelectionApplied(filterSheet.selectedIndustries);
                        filterSheet.resetListenerRef.onReset();
                    }
                } else if (Intrinsics.areEqual((Object) filterSheet.filterType, (Object) AgendaFragment2.class.getSimpleName())) {
                    if (filterSheet.fragments.size() > 0) {
                        // Agenda filter: tabs 0, 1 and 2 give interests, industries and topics.
                        // Interests go to the tag listener, industries to the interest listener
                        // and topics to the industry listener, in that order, and reset comes
                        // last.
                        filterSheet.selectedInterests = ((SessionFilterFragment) filterSheet.fragments.get(0).getFragment()).getCategoryNames();
                        filterSheet.selectedIndustries = ((SessionFilterFragment) filterSheet.fragments.get(1).getFragment()).getCategoryNames();
                        filterSheet.selectedTopics = ((SessionFilterFragment) filterSheet.fragments.get(2).getFragment()).getCategoryNames();
                        filterSheet.tagListenerRef.onTagsApplied(filterSheet.selectedInterests);
                        filterSheet.interestListenerRef.onSelectionApplied(filterSheet.selectedIndustries);
                        filterSheet.industryListenerRef.onSelectionApplied(filterSheet.selectedTopics);
                        filterSheet.resetListenerRef.onReset();
                    }
                } else if (Intrinsics.areEqual((Object) filterSheet.filterType, (Object) RoomsFragment.class.getSimpleName())) {
                    if (filterSheet.fragments.size() > 0) {
                        // Rooms filter: tab 0 gives locations and tab 1 must be a
                        // DateTimeSelectionFragment holding the two date inputs.
                        filterSheet.selectedLocations = ((SessionFilterFragment) filterSheet.fragments.get(0).getFragment()).getCategoryNames();
                        DateTimeSelectionFragment fragment = (DateTimeSelectionFragment) filterSheet.fragments.get(1).getFragment();
                        Objects.requireNonNull(fragment);
                        ArrayList<String> selectedDates = new ArrayList<>();
                        // The second input is read first and the first input after it, so list
                        // entry 0 comes from secondInput and entry 1 from firstInput. Each
                        // non-empty input becomes epoch milliseconds, as text, parsed with
                        // DateFormatter's date format for the context; empty inputs are skipped,
                        // so the list holds 0, 1 or 2 entries.
                        Editable text2 = fragment.getBinding().secondInput.getText();
                        Intrinsics.checkNotNull((Object) text2);
                        if (text2.toString().length() > 0) {
                            DateFormatter dateFormatter = DateFormatter.INSTANCE;
                            Editable text = fragment.getBinding().secondInput.getText();
                            Intrinsics.checkNotNull((Object) text);
                            String startDate = text.toString();
                            Context requireContext2 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                            String dateFormat = dateFormatter.getDateFormat(requireContext2);
                            Context requireContext3 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            selectedDates.add(String.valueOf(dateFormatter.toMillis(startDate, dateFormat, requireContext3)));
                        }
                        Editable text3 = fragment.getBinding().firstInput.getText();
                        Intrinsics.checkNotNull((Object) text3);
                        if (text3.toString().length() > 0) {
                            DateFormatter dateFormatter = DateFormatter.INSTANCE;
                            Editable text4 = fragment.getBinding().firstInput.getText();
                            Intrinsics.checkNotNull((Object) text4);
                            String endDate = text4.toString();
                            Context requireContext4 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            String dateFormat2 = dateFormatter.getDateFormat(requireContext4);
                            Context requireContext5 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                            selectedDates.add(String.valueOf(dateFormatter.toMillis(endDate, dateFormat2, requireContext5)));
                        }
                        // Stored before the range check, so a rejected range still stays in
                        // roomsSelectedDate even though no listener hears about it.
                        filterSheet.roomsSelectedDate = selectedDates;
                        // A date range is valid when nothing is picked, or both ends are picked with end after start.
                        if (selectedDates.size() != 0 && (filterSheet.roomsSelectedDate.size() != 2 || Long.parseLong(filterSheet.roomsSelectedDate.get(1)) <= Long.parseLong(filterSheet.roomsSelectedDate.get(0)))) {
                            // For example, with only one input filled the size is 1 and the
                            // message shows; with both filled, secondInput at 1000 ms and
                            // firstInput at 500 ms also fail, since 500 is not greater than 1000.
                            // The sheet is already dismissed and no listener runs.
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity requireActivity2 = filterSheet.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                            String datesMessage = filterSheet.getResources().getString(R.string.PLEASE_SELECT_START_AND_END_DATE);
                            Intrinsics.checkNotNullExpressionValue(datesMessage, "resources.getString(R.string.PLEASE_SELECT_START_AND_END_DATE)");
                            AppUtils.INSTANCE.showCustomToast( requireActivity2, datesMessage, (ViewGroup) filterSheet.requireActivity().getWindow().getDecorView(), 5000, true, true);
                            return;
                        }
                        // Locations go to the tag listener and the date list to the interest
                        // listener; selectedTopics is not set in this branch, so the industry
                        // listener gets whatever that field already held.
                        filterSheet.tagListenerRef.onTagsApplied(filterSheet.selectedLocations);
                        filterSheet.interestListenerRef.onSelectionApplied(filterSheet.roomsSelectedDate);
                        filterSheet.industryListenerRef.onSelectionApplied(filterSheet.selectedTopics);
                        filterSheet.resetListenerRef.onReset();
                    }
                } else if (Intrinsics.areEqual((Object) filterSheet.filterType, (Object) LoungeFragment.class.getSimpleName())) {
                    // Lounge filter stores the locations of tab 0 and calls no listener.
                    if (filterSheet.fragments.size() > 0) {
                        filterSheet.selectedLocations = ((SessionFilterFragment) filterSheet.fragments.get(0).getFragment()).getCategoryNames();
                    }
                } else if (Intrinsics.areEqual((Object) filterSheet.filterType, (Object) PeopleFragment.class.getSimpleName()) && filterSheet.fragments.size() > 0) {
                    // With no filter applied yet, the tap is passed to the reset-all view through
                    // performClick, and its own click listener does the work instead of this
                    // branch.
                    if (filterSheet.appliedFilterCount == 0) {
                        linearLayout.performClick();
                    } else {
                        TabbedSheetBinding tabbedSheetBinding = filterSheet.layoutBottomSheetDorteRexBinding;
                        if (tabbedSheetBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                            throw null;
                        }
                        // The pager's current tab is keyed by its default field name, or by its
                        // field name when the default is empty, and that key is set to an empty
                        // list; unlike the loop below, this key never falls back to the id.
                        int selectedTab2 = tabbedSheetBinding.pagerSheet.getCurrentItem();
                        String selectedFieldName = filterSheet.filterFields.get(selectedTab2).getDefaultFieldName().length() > 0
                                ? filterSheet.filterFields.get(selectedTab2).getDefaultFieldName()
                                : filterSheet.filterFields.get(selectedTab2).getFieldName();
                        Map map = filterSheet.selectedOptions;
                        if (map != null) {
                            map.put(selectedFieldName, EmptyList.INSTANCE);
                        }
                        // Uses the selectedTab field, which is kept apart from the pager's current
                        // item read above, to pick the tab whose names become selectedIndustries.
                        filterSheet.selectedIndustries = ((SessionFilterFragment) filterSheet.fragments.get(filterSheet.selectedTab).getFragment()).getCategoryNames();
                        // Walks the tabs in order, pairing the tab at each index with filterFields
                        // at the same index, so filterFields needs at least as many entries as
                        // there are tabs. tagCount totals the tags across all tabs for the
                        // listener.
                        Iterator<FragmentWithTitle> iterator = filterSheet.fragments.iterator();
                        int index = 0;
                        int tagCount = 0;
                        while (iterator.hasNext()) {
                            FragmentWithTitle item = iterator.next();
                            int nextIndex = index + 1;
                            // The index starts at 0 and grows by one per tab, so it could only
                            // turn negative after more than Integer.MAX_VALUE tabs.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            System.out.println((Object) Intrinsics.stringPlus("Data of selected filter = ", filterSheet.filterFields));
                            String fieldKey;
                            // Map key for the tab: the default field name when it is non-empty,
                            // else the field name when that is non-empty, else the field's id.
                            if (filterSheet.filterFields.get(index).getDefaultFieldName().length() > 0) {
                                fieldKey = filterSheet.filterFields.get(index).getDefaultFieldName();
                            } else if (filterSheet.filterFields.get(index).getFieldName().length() > 0) {
                                fieldKey = filterSheet.filterFields.get(index).getFieldName();
                            } else {
                                fieldKey = filterSheet.filterFields.get(index).getId();
                            }
                            // The flag is cleared in the same pass that removes a key, so when it
                            // is set at the start only the first tab's saved options are dropped.
                            if (filterSheet.ignoreTabChange) {
                                HashMap<String, List<Tags>> map2 = filterSheet.selectedOptions;
                                if (map2 != null) {
                                    map2.remove(fieldKey);
                                }
                                filterSheet.ignoreTabChange = false;
                            }
                            // Names picked now on this tab replace its map entry. Each name
                            // becomes a selected Tags with the field's id, the map key and whether
                            // a default field name exists; both arms build the same object, and
                            // tagCount grows by one per name.
                            ArrayList<String> categoryNames = ((SessionFilterFragment) item.getFragment()).getCategoryNames();
                            if (!categoryNames.isEmpty()) {
                                ArrayList tagList = new ArrayList<>();
                                for (String category : categoryNames) {
                                    Tags tags;
                                    if (!Intrinsics.areEqual(fieldKey, "Interest") && !Intrinsics.areEqual(fieldKey, "Industry")) {
                                        boolean isDefaultField = filterSheet.filterFields.get(index).getDefaultFieldName().length() > 0;
                                        String tagId = filterSheet.filterFields.get(index).getId();
                                        tags = new Tags(category, true, tagId, null, "", fieldKey, isDefaultField, false);
                                    } else {
                                        boolean isDefaultField = filterSheet.filterFields.get(index).getDefaultFieldName().length() > 0;
                                        String tagId = filterSheet.filterFields.get(index).getId();
                                        tags = new Tags(category, true, tagId, null, "", fieldKey, isDefaultField, false);
                                    }
                                    tagCount++;
                                    tagList.add(tags);
                                }
                                Map map3 = filterSheet.selectedOptions;
                                if (map3 != null) {
                                    map3.put(fieldKey, tagList);
                                }
                            } else {
                                // Nothing picked on this tab now: count the tags saved for it earlier.
                                HashMap<String, List<Tags>> map4 = filterSheet.selectedOptions;
                                Integer savedCount;
                                List<Tags> savedTags;
                                if (map4 != null && (savedTags = map4.get(fieldKey)) != null) {
                                    savedCount = savedTags.size();
                                } else {
                                    savedCount = null;
                                }
                                // Adds the saved list's size to tagCount one step at a time. For
                                // example, one tab with 2 fresh names and another tab empty but
                                // with 3 saved tags end with tagCount 5.
                                if (savedCount != null && savedCount.intValue() != 0) {
                                    int lastIndex = savedCount.intValue() - 1;
                                    if (lastIndex >= 0) {
                                        int repeat = 0;
                                        while (true) {
                                            int nextRepeat = repeat + 1;
                                            tagCount++;
                                            if (repeat == lastIndex) {
                                                break;
                                            }
                                            repeat = nextRepeat;
                                        }
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                        // The listener gets the whole map, the total count and the titles of tabs
                        // 0 and 1; a missing tab gives the text "null" as its title. With no map,
                        // this step is skipped.
                        HashMap<String, List<Tags>> map5 = filterSheet.selectedOptions;
                        if (map5 != null) {
                            FilterBottomSheet.PeopleOptionsListener peopleOptionsListener = filterSheet.peopleOptionsListener;
                            TabbedSheetBinding tabbedSheetBinding2 = filterSheet.layoutBottomSheetDorteRexBinding;
                            if (tabbedSheetBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                                throw null;
                            }
                            TabLayout.Tab tabAt = tabbedSheetBinding2.tabLayout.getTabAt(0);
                            String firstTabTitle = String.valueOf(tabAt == null ? null : tabAt.getText());
                            TabbedSheetBinding tabbedSheetBinding3 = filterSheet.layoutBottomSheetDorteRexBinding;
                            if (tabbedSheetBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetDorteRexBinding");
                                throw null;
                            }
                            TabLayout.Tab tabAt2 = tabbedSheetBinding3.tabLayout.getTabAt(1);
                            peopleOptionsListener.onOptionsSelected(map5, tagCount, firstTabTitle, String.valueOf(tabAt2 != null ? tabAt2.getText() : null));
                        }
                        // Reset is called whenever this branch runs past the first check, whether
                        // or not the map exists.
                        filterSheet.resetListenerRef.onReset();
                    }
                }
                return;
            case 9:
                PeopleDetailResponse peopleDetailResponse2 = (PeopleDetailResponse) this.target;
                PeopleProfileBottomSheet profileSheet = (PeopleProfileBottomSheet) this.argument;
                Intrinsics.checkNotNullParameter((Object) peopleDetailResponse2, "$peopleDetailResponse");
                Intrinsics.checkNotNullParameter((Object) profileSheet, "this$0");
                ExhibitorProfileFragment.Companion companion5 = ExhibitorProfileFragment.Companion;
                // Same lookup as code 7: missing details or id fail the null check and a
                // non-numeric id throws while parsing.
                ExhibitorDetail exhibitorDetails2 = peopleDetailResponse2.getExhibitorDetails();
                String id2 = exhibitorDetails2 != null ? exhibitorDetails2.getId() : null;
                Intrinsics.checkNotNull((Object) id2);
                DialogFragment profileFragment2 = companion5.newInstance(Integer.parseInt(id2), "", "");
                FragmentActivity requireActivity3 = profileSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                FragmentManager supportFragmentManager4 = requireActivity3.getSupportFragmentManager();
                profileFragment2.show(supportFragmentManager4, ExhibitorProfileFragment.TAG);
                return;
            case 10:
                TimezoneSelectionDialog timeZoneDialog = (TimezoneSelectionDialog) this.target;
                String timezoneCode = (String) this.argument;
                Intrinsics.checkNotNullParameter((Object) timeZoneDialog, "this$0");
                // The recommended list is shown first, and then the adapter is asked to select the
                // entry matching the stored code.
                timeZoneDialog.showFirstRecommended();
                timeZoneDialog.getTimeZoneListAdapter().selectMatchingTimezone(timezoneCode);
                return;
            case 11:
                ReceptionFragment receptionFragment = (ReceptionFragment) this.target;
                StateCallResponse stateCallResponse = (StateCallResponse) this.argument;
                Intrinsics.checkNotNullParameter((Object) receptionFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) stateCallResponse, "$stateCallResponse");
                // The about screen is started from the reception fragment, with the whole response
                // as the STATECALL_RESPONSE extra.
                FragmentActivity requireActivity4 = receptionFragment.requireActivity();
                Intent intent2 = new Intent(requireActivity4, AboutEventActivity.class);
                intent2.putExtra("STATECALL_RESPONSE", stateCallResponse);
                receptionFragment.startActivity(intent2);
                return;
            case 12:
                LoungeRoomInfoFragment roomInfoFragment = (LoungeRoomInfoFragment) this.target;
                PollItemBinding binding = (PollItemBinding) this.argument;
                Intrinsics.checkNotNullParameter((Object) roomInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) binding, "$this_apply");
                // The room may be null; the branch needs both a non-empty partner id and an
                // available network, and otherwise does nothing.
                RoomsItem roomsItem = roomInfoFragment.room;
                String partnerId = roomsItem != null ? roomsItem.getPartnerId() : null;
                if ((partnerId == null || partnerId.length() == 0 ? 1 : 0) == 0 && NetworkUtils.isNetworkAvailable(roomInfoFragment.requireContext())) {
                    ExhibitorProfileFragment.Companion companion7 = ExhibitorProfileFragment.Companion;
                    RoomsItem roomsItem2 = roomInfoFragment.room;
                    int exhibitorId;
                    String roomPartnerId;
                    Integer parsedId;
                    // A partner id that does not parse as an int, such as "A1", gives exhibitor id
                    // 0, while "42" gives 42.
                    if (roomsItem2 != null && (roomPartnerId = roomsItem2.getPartnerId()) != null && (parsedId = StringsKt.toIntOrNull(roomPartnerId)) != null) {
                        exhibitorId = parsedId;
                    } else {
                        exhibitorId = 0;
                    }
                    DialogFragment exhibitorProfileFragment = companion7.newInstance(exhibitorId, "", "");
                    // The fragment's context is cast to FragmentActivity, so this fragment must be
                    // hosted by one.
                    FragmentManager supportFragmentManager3 = ((FragmentActivity) roomInfoFragment.requireContext()).getSupportFragmentManager();
                    exhibitorProfileFragment.show(supportFragmentManager3, ExhibitorProfileFragment.TAG);
                    // Block repeated taps until the delayed action runs.
                    binding.imageView.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(binding), 200L);
                    return;
                }
                return;
            case 13:
                UserProfileFieldsItem field = (UserProfileFieldsItem) this.target;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.argument;
                Intrinsics.checkNotNullParameter((Object) personalInfoFragment, "this$0");
                // A null field or an empty value takes the error path below; otherwise the value
                // is placed after the viewer address with no encoding and opened in a custom tab.
                String fieldValue = field != null ? field.getFieldValue() : null;
                if (!(fieldValue == null || fieldValue.length() == 0)) {
                    String url = Intrinsics.stringPlus("https://drive.google.com/viewerng/viewer?embedded=true&url=", field != null ? field.getFieldValue() : null);
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity6 = personalInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity6, "this.requireActivity()");
                    appUtils2.openUrlInCustomTab(requireActivity6, url);
                } else {
                    // The toast is shown only when the localized invalid-URL text is not empty, so
                    // an empty resource gives no feedback at all.
                    FragmentActivity requireActivity7 = personalInfoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity7, "this.requireActivity()");
                    String invalidUrlMessage = personalInfoFragment.getString(R.string.INVALID_WEBSITE_URL);
                    Intrinsics.checkNotNullExpressionValue(invalidUrlMessage, "getString(R.string.INVALID_WEBSITE_URL)");
                    if (invalidUrlMessage.length() > 0) {
                        Toast.makeText(requireActivity7, invalidUrlMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                PopupWindow popupWindow = (PopupWindow) this.target;
                TicketAndInvoicesFragment ticketsFragment = (TicketAndInvoicesFragment) this.argument;
                Intrinsics.checkNotNullParameter((Object) popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter((Object) ticketsFragment, "this$0");
                // Nothing happens unless the popup is showing; it is dismissed before the request
                // is built.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    String currencySymbol = null;
                    // A fresh invoice body copies each field from the fragment's ticketInvoice,
                    // and every field is null when no invoice is loaded yet.
                    TicketInvoiceResponse body = new TicketInvoiceResponse();
                    TicketInvoiceResponse ticketInvoiceResponse = ticketsFragment.ticketInvoice;
                    body.setDiscount(ticketInvoiceResponse != null ? ticketInvoiceResponse.getDiscount() : null);
                    TicketInvoiceResponse ticketInvoiceResponse2 = ticketsFragment.ticketInvoice;
                    body.setInvoiceDate(ticketInvoiceResponse2 != null ? ticketInvoiceResponse2.getInvoiceDate() : null);
                    TicketInvoiceResponse ticketInvoiceResponse3 = ticketsFragment.ticketInvoice;
                    body.setInvoiceNo(ticketInvoiceResponse3 != null ? ticketInvoiceResponse3.getInvoiceNo() : null);
                    TicketInvoiceResponse ticketInvoiceResponse4 = ticketsFragment.ticketInvoice;
                    body.setInvoiceTo(ticketInvoiceResponse4 != null ? ticketInvoiceResponse4.getInvoiceTo() : null);
                    TicketInvoiceResponse ticketInvoiceResponse5 = ticketsFragment.ticketInvoice;
                    body.setProcessingFee(ticketInvoiceResponse5 != null ? ticketInvoiceResponse5.getProcessingFee() : null);
                    TicketInvoiceResponse ticketInvoiceResponse6 = ticketsFragment.ticketInvoice;
                    body.setQuantity(ticketInvoiceResponse6 != null ? ticketInvoiceResponse6.getQuantity() : null);
                    TicketInvoiceResponse ticketInvoiceResponse7 = ticketsFragment.ticketInvoice;
                    body.setSubtotal(ticketInvoiceResponse7 != null ? ticketInvoiceResponse7.getSubtotal() : null);
                    TicketInvoiceResponse ticketInvoiceResponse8 = ticketsFragment.ticketInvoice;
                    body.setTickets(ticketInvoiceResponse8 != null ? ticketInvoiceResponse8.getTickets() : null);
                    // The event logo comes from previousQuery and the event name from query, both
                    // fields of the fragment.
                    body.setEventLogo(ticketsFragment.previousQuery);
                    body.setEventName(ticketsFragment.query);
                    // The sign is the invoice currency's symbol, left null when the invoice or its
                    // currency is absent.
                    TicketInvoiceResponse ticketInvoiceResponse9 = ticketsFragment.ticketInvoice;
                    if (ticketInvoiceResponse9 != null) {
                        Currency currency = ticketInvoiceResponse9.getCurrency();
                        if (currency != null) {
                            currencySymbol = currency.getSymbol();
                        }
                    }
                    body.setSign(currencySymbol);
                    ProfileSectionsViewModel profileViewModel = ticketsFragment.getProfileViewModel();
                    // The body is wrapped in a Payload and then a Request, which is the shape
                    // downloadTicketInvoice takes.
                    Payload payload = new Payload<>(body);
                    Request request = new Request<>(payload);
                    Objects.requireNonNull(profileViewModel);
                    ProfileSectionsResult useCase = profileViewModel.profileSectionsUseCase;
                    Objects.requireNonNull(useCase);
                    // The single API result is turned into an Observable, so the map, error
                    // fallback and starting value below can be chained onto it.
                    Observable observable = useCase.repository.api.downloadTicketInvoice(request).toObservable();
                    Objects.requireNonNull(observable);
                    // Each response is wrapped as a FileDownloadResult.Success around the
                    // CommonResponse.
                    ObservableMap mappedObservable = new ObservableMap<Object, Object>(observable,
                            response -> new ProfileSectionsRepository.FileDownloadResult.Success((CommonResponse) response));
                    // The answer becomes a FileDownloadResult (Loading first, a failure as Failure). The subscription joins
                    // the view model's disposables, and ProfileSectionsObserver gets code 3.
                    DisposableUtils.addTo(new ObservableOnErrorReturn<Object>(mappedObservable, throwable -> new ProfileSectionsRepository.FileDownloadResult.Failure(throwable)).startWith(ProfileSectionsRepository.FileDownloadResult.Loading.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileSectionsObserver(profileViewModel, 3)), profileViewModel.disposables);
                    return;
                }
                return;
            default:
                // Reached for code 15 and for any other code, so the stored objects must be a
                // Context and an ExhibitorFilterFragment.
                Context context = (Context) this.target;
                ExhibitorFilterFragment exhibitorFilterFragment = (ExhibitorFilterFragment) this.argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(exhibitorFilterFragment, "this$0");
                // The camefrom extra holds the simple class name of ExhibitorFilterFragment.
                Intent intent3 = new Intent(context, SearchActivity.class);
                intent3.putExtra("camefrom", ExhibitorFilterFragment.class.getSimpleName());
                // When the source activity is exactly "ViewAllNavigationActivity", the category
                // from reception goes under its own key; every other source sends the exhibitor
                // category instead.
                if (Intrinsics.areEqual((Object) exhibitorFilterFragment.sourceActivity, (Object) "ViewAllNavigationActivity")) {
                    intent3.putExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION", exhibitorFilterFragment.exhibitorCategoryFromReception);
                } else {
                    intent3.putExtra("EXHIBITOR CATEGORY", exhibitorFilterFragment.exhibitorCategory);
                }
                exhibitorFilterFragment.startActivity(intent3);
                return;
        }
    }
}
