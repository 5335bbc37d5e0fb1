/*
 * Turns LiveData emissions into AgendaFragment2 screen updates, with an int kind chosen at
 * construction deciding how onChanged reads its value. Kind 0 takes a CommonResponse holding a
 * SessionResponse. It may first reopen a session detail sheet from the fragment's arguments. On
 * success it can rebuild a row of styled date radio buttons, then fills the agenda through
 * setAgendaList, switching between the tabs/viewPager and the no-content text. Kind 1 and every
 * other kind take an error, set firstLoadFailed or secondLoadFailed and show a message. Each
 * handler reads and writes fields on the fragment, such as sessionDetailDialog, selectedDate and
 * the three type item lists.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.torritra.amcoe2023.R;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.SessionResponse;

import com.torritra.ui.activity.ViewAllNavigationActivity;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import java.util.Locale;
import app.ui.base.EventBaseActivity;
import app.config.AppConfig;
import app.ui.adapters.NotificationAdapter;
import app.ui.SessionDetailBottomSheet;
import app.util.AppUtils;
import app.util.DateFormatter;
import app.util.PreferenceStore;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Each instance holds one fragment and one kind, so a single class serves several streams. The
 * Observer is raw, so onChanged gets an Object and casts it by kind.
 */
public final class AgendaResponseObserver implements Observer {
    public final AgendaFragment2 fragment;
    /**
     * 0 means a session CommonResponse, 1 means an error that sets firstLoadFailed, and any other
     * value means an error that sets secondLoadFailed.
     */
    public final int kind;

    public AgendaResponseObserver(AgendaFragment2 agendaFragment2, int kind) {
        this.kind = kind;
        this.fragment = agendaFragment2;
    }

    /**
     * The cast below must match the kind. A value of the wrong type throws ClassCastException. For
     * kind 0 the response must be non-null, because getError is called on it without a check.
     */
    @Override
    public final void onChanged(Object obj) {
        AgendaFragment2 agendaFragment2 = this.fragment;
        switch (this.kind) {
            case 0:
                CommonResponse commonResponse = (CommonResponse) obj;
                // requireActivity and requireContext throw IllegalStateException on a detached
                // fragment. A response that arrives after detach is therefore dropped whole, and
                // no flag or view changes.
                if (agendaFragment2.isAdded()) {
                    // Opened from a deep link: show the session detail sheet for the given context id
                    Bundle arguments = agendaFragment2.getArguments();
                    // Intrinsics.areEqual is null-safe, so missing arguments or a missing camefrom
                    // key give false, not an exception. Either of the two source names is enough.
                    boolean openSessionDetail = Intrinsics.areEqual(arguments == null ? null : arguments.getString("camefrom"), "ViewAllNavigationActivity");
                    if (!openSessionDetail) {
                        Bundle otherArguments = agendaFragment2.getArguments();
                        openSessionDetail = Intrinsics.areEqual(otherArguments == null ? null : otherArguments.getString("camefrom"), NotificationAdapter.class.getSimpleName());
                    }
                    // The arguments are never cleared here. So every kind 0 emission, not only the
                    // first, dismisses any open sheet and opens a new one for the same CONTEXT_ID.
                    if (openSessionDetail) {
                        Bundle arguments2 = agendaFragment2.getArguments();
                        if (arguments2 != null && arguments2.containsKey("CONTEXT_ID")) {
                            Bundle arguments3 = agendaFragment2.getArguments();
                            String contextId = arguments3 == null ? null : arguments3.getString("CONTEXT_ID");
                            if (!(contextId == null || contextId.length() == 0)) {
                                DialogFragment currentDialog = agendaFragment2.sessionDetailDialog;
                                Dialog dialog;
                                // The open sheet is closed before the field is overwritten at the
                                // newInstance call. Without this the old sheet would stay on
                                // screen with no reference left to dismiss it.
                                boolean showing = currentDialog != null && (dialog = currentDialog.getDialog()) != null && dialog.isShowing();
                                if (showing) {
                                    DialogFragment shownDialog = agendaFragment2.sessionDetailDialog;
                                    if (shownDialog != null) {
                                        Dialog dialog2 = shownDialog.getDialog();
                                        if (dialog2 != null) {
                                            dialog2.dismiss();
                                        }
                                    }
                                }
                                SessionDetailBottomSheet.Companion companion = SessionDetailBottomSheet.Companion;
                                Bundle arguments4 = agendaFragment2.getArguments();
                                String idString;
                                Integer parsedId;
                                // Falls back to id 0 when the argument is absent or StringsKt.toIntOrNull
                                // yields null for it.
                                int intValue = (arguments4 != null && (idString = arguments4.getString("CONTEXT_ID")) != null && (parsedId = StringsKt.toIntOrNull(idString)) != null) ? parsedId : 0;
                                // The new sheet is stored back into sessionDetailDialog, so the
                                // next emission can find and dismiss it. It is shown on the
                                // activity's fragment manager, tagged with AgendaFragment2's
                                // simple name.
                                agendaFragment2.sessionDetailDialog = companion.newInstance(intValue, null, "", "");
                                agendaFragment2.sessionDetailDialog.show(agendaFragment2.requireActivity().getSupportFragmentManager(), AgendaFragment2.class.getSimpleName());
                            }
                        }
                    }
                    // A null error is the only test for success. With an error the method hands
                    // off to handleApiError and does not touch the progress bar or any list view.
                    if (commonResponse.getError() == null) {
                        agendaFragment2.getBinding().layoutContainer.setVisibility(View.VISIBLE);
                        agendaFragment2.getBinding().constraintLayout.setVisibility(View.VISIBLE);
                        Success success = commonResponse.getSuccess();
                        SessionResponse sessionResponse = success == null ? null : (SessionResponse) success.getData();
                        // Even with no error, a null success or null data throws
                        // NullPointerException here, before any view below is changed.
                        Intrinsics.checkNotNull(sessionResponse);
                        // The date row is built only when showDateSelector is set and liveStatus
                        // equals NO, ignoring case. A null liveStatus fails this test and goes to
                        // the branch that hides scrollView.
                        if (agendaFragment2.showDateSelector) {
                            if (StringsKt.equals(agendaFragment2.liveStatus, "NO", true)) {
                                agendaFragment2.getBinding().scrollView.setVisibility(View.VISIBLE);
                                if (sessionResponse.getSelectableDates() != null && !sessionResponse.getSelectableDates().isEmpty()) {
                                    // Old buttons are removed first, so a repeated response does
                                    // not stack a second set of dates behind the first.
                                    agendaFragment2.getBinding().radioGroup.removeAllViews();
                                    List<String> selectableDates = sessionResponse.getSelectableDates();
                                    String selectedDate = sessionResponse.getSelectedDate();
                                    int position = 0;
                                    for (Object item : selectableDates) {
                                        // position is 1-based because it is incremented before
                                        // use. For the third date it is 3: the button id is 3 and
                                        // the list index is 2.
                                        position++;
                                        String date = (String) item;
                                        RadioButton radioButton = new RadioButton(agendaFragment2.requireContext());
                                        new HorizontalScrollView(agendaFragment2.requireContext());
                                        // Ids run from 1 to the number of dates, so no button gets
                                        // id 0. The ids are unique within the group.
                                        radioButton.setId(position);
                                        // Background per state: pressed, focused, checked and default
                                        StateListDrawable stateListDrawable = new StateListDrawable();
                                        int[] pressedState = {android.R.attr.state_pressed};
                                        HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                                        Context requireContext = agendaFragment2.requireContext();
                                        String string = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10);
                                        int colorForKey = colorHelper.getColorForKey(requireContext, string);
                                        Context requireContext2 = agendaFragment2.requireContext();
                                        String string2 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR);
                                        int colorForKey2 = colorHelper.getColorForKey(requireContext2, string2);
                                        int strokeWidth = (int) agendaFragment2.getResources().getDimension(R.dimen.dp1);
                                        float dimension = agendaFragment2.getResources().getDimension(R.dimen._8sdp);
                                        // The pressed and checked drawables use the same fill and
                                        // stroke keys. Only the focused and default entries
                                        // differ, so checked and pressed look alike.
                                        GradientDrawable pressedDrawable = new GradientDrawable();
                                        pressedDrawable.setColor(colorForKey);
                                        pressedDrawable.setCornerRadius(dimension);
                                        pressedDrawable.setStroke(strokeWidth, colorForKey2);
                                        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
                                        stateListDrawable.addState(pressedState, pressedDrawable);
                                        int[] focusedState = {android.R.attr.state_focused};
                                        Context requireContext3 = agendaFragment2.requireContext();
                                        String string3 = agendaFragment2.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20);
                                        int colorForKey3 = colorHelper.getColorForKey(requireContext3, string3);
                                        Context requireContext4 = agendaFragment2.requireContext();
                                        String string4 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR);
                                        int colorForKey4 = colorHelper.getColorForKey(requireContext4, string4);
                                        int strokeWidth2 = (int) agendaFragment2.getResources().getDimension(R.dimen.dp1);
                                        float dimension2 = agendaFragment2.getResources().getDimension(R.dimen._8sdp);
                                        GradientDrawable focusedDrawable = new GradientDrawable();
                                        focusedDrawable.setColor(colorForKey3);
                                        focusedDrawable.setCornerRadius(dimension2);
                                        focusedDrawable.setStroke(strokeWidth2, colorForKey4);
                                        focusedDrawable.setShape(GradientDrawable.RECTANGLE);
                                        stateListDrawable.addState(focusedState, focusedDrawable);
                                        int[] checkedState = {android.R.attr.state_checked};
                                        Context requireContext5 = agendaFragment2.requireContext();
                                        String string5 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR_PRESSED_10);
                                        int colorForKey5 = colorHelper.getColorForKey(requireContext5, string5);
                                        Context requireContext6 = agendaFragment2.requireContext();
                                        String string6 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR);
                                        int colorForKey6 = colorHelper.getColorForKey(requireContext6, string6);
                                        int strokeWidth3 = (int) agendaFragment2.getResources().getDimension(R.dimen.dp1);
                                        float dimension3 = agendaFragment2.getResources().getDimension(R.dimen._8sdp);
                                        GradientDrawable checkedDrawable = new GradientDrawable();
                                        checkedDrawable.setColor(colorForKey5);
                                        checkedDrawable.setCornerRadius(dimension3);
                                        checkedDrawable.setStroke(strokeWidth3, colorForKey6);
                                        checkedDrawable.setShape(GradientDrawable.RECTANGLE);
                                        stateListDrawable.addState(checkedState, checkedDrawable);
                                        // An empty state array is the catch-all. An unchecked,
                                        // unpressed, unfocused button falls through to this entry.
                                        int[] defaultState = new int[0];
                                        Context requireContext7 = agendaFragment2.requireContext();
                                        String string7 = agendaFragment2.requireContext().getString(R.string.PRIMARY_COLOR);
                                        int colorForKey7 = colorHelper.getColorForKey(requireContext7, string7);
                                        Context requireContext8 = agendaFragment2.requireContext();
                                        String string8 = agendaFragment2.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20);
                                        int colorForKey8 = colorHelper.getColorForKey(requireContext8, string8);
                                        int strokeWidth4 = (int) agendaFragment2.getResources().getDimension(R.dimen.dp1);
                                        float dimension4 = agendaFragment2.getResources().getDimension(R.dimen._8sdp);
                                        GradientDrawable defaultDrawable = new GradientDrawable();
                                        defaultDrawable.setColor(colorForKey7);
                                        defaultDrawable.setCornerRadius(dimension4);
                                        defaultDrawable.setStroke(strokeWidth4, colorForKey8);
                                        defaultDrawable.setShape(GradientDrawable.RECTANGLE);
                                        stateListDrawable.addState(defaultState, defaultDrawable);
                                        // ColorStateList also takes the first match. A checked
                                        // button gets the accent colour whether or not it is
                                        // pressed. An unchecked pressed button also gets the
                                        // accent colour. Any other button matches not-pressed and
                                        // gets the secondary colour.
                                        int[][] textStates = {new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_pressed}, new int[]{-android.R.attr.state_pressed}};
                                        int[] textColors = new int[3];
                                        Context requireContext9 = agendaFragment2.requireContext();
                                        String string9 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR);
                                        textColors[0] = colorHelper.getColorForKey(requireContext9, string9);
                                        Context requireContext10 = agendaFragment2.requireContext();
                                        String string10 = agendaFragment2.requireContext().getString(R.string.ACCENT_COLOR);
                                        textColors[1] = colorHelper.getColorForKey(requireContext10, string10);
                                        Context requireContext11 = agendaFragment2.requireContext();
                                        String string11 = agendaFragment2.requireContext().getString(R.string.SECONDARY_FONT_COLOR_BODY_20);
                                        textColors[2] = colorHelper.getColorForKey(requireContext11, string11);
                                        ColorStateList colorStateList = new ColorStateList(textStates, textColors);
                                        // Removing the radio circle leaves the background drawable
                                        // as the only sign of selection.
                                        radioButton.setButtonDrawable(null);
                                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                                        // This is the same element as date, read again by index.
                                        String dateValue = selectableDates.get(position - 1);
                                        Activity activity = agendaFragment2.requireActivity();
                                        Context context = agendaFragment2.requireContext();
                                        int eventId = AppConfig.INSTANCE.getEventId();
                                        Context appContext = TorritraApplicationClass.getAppContext();
                                        // The PreferenceStore singleton is created lazily on first
                                        // use. Its shared preferences file name joins a fixed
                                        // prefix, the app name and Store.defaultEventType. An
                                        // existing instance is reused unchanged.
                                        if (PreferenceStore.instance == null) {
                                            PreferenceStore.instance = new PreferenceStore();
                                            PreferenceStore preferenceStore = PreferenceStore.instance;
                                            if (preferenceStore != null) {
                                                String appName = appContext.getString(io.agora.rtc.R.string.app_name);
                                                preferenceStore.setSharedPreferences(appContext.getSharedPreferences("TORRITRA_APP_" + appName + '_' + Store.defaultEventType, Context.MODE_PRIVATE));
                                            }
                                        }
                                        PreferenceStore currentStore = PreferenceStore.instance;
                                        String language = "EN";
                                        if (currentStore != null) {
                                            // The key is built per event. Event id 42, for
                                            // example, reads LOCALE_BY_EVENT_42. EN is used when
                                            // the key is absent or no store exists.
                                            language = currentStore.getString(Intrinsics.stringPlus("LOCALE_BY_EVENT_", eventId), "EN");
                                        }
                                        Locale locale = new Locale(language);
                                        // Dates are expected as yyyy-MM-dd and are parsed in the
                                        // time zone that DateFormatter returns for this context.
                                        // The result is midnight of that day in that zone.
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                                        dateFormat.setTimeZone(dateFormatter.getTimeZone(context));
                                        long time;
                                        try {
                                            time = dateFormat.parse(dateValue).getTime();
                                        } catch (ParseException e) {
                                            // A ParseException leaves onChanged unchecked through
                                            // sneakyThrow. No later button is added and the rest
                                            // of the update does not run.
                                            throw sneakyThrow(e);
                                        }
                                        Date now = new Date();
                                        long time2 = now.getTime();
                                        // Both instants are formatted to day, month and year
                                        // before they are compared, so the match is by calendar
                                        // day. A session date equal to today gets the
                                        // TODAY_SESSION_DATE text with a short day-month. Any
                                        // other date shows a weekday abbreviation with day and
                                        // month.
                                        String text = Intrinsics.areEqual(DateFormatter.formatDate(time2, "dd MMMM yyyy", context), DateFormatter.formatDate(time, "dd MMMM yyyy", context))
                                                ? activity.getResources().getString(R.string.TODAY_SESSION_DATE, DateFormatter.formatDate(time, "dd MMM", context))
                                                : DateFormatter.formatDate(time, "E, dd MMM", context);
                                        radioButton.setText(text);
                                        // The raw date string is kept as the tag, so matching
                                        // against selectedDate uses the unformatted value, not the
                                        // displayed text.
                                        radioButton.setTag(selectableDates.get(position - 1));
                                        radioButton.setGravity(Gravity.CENTER);
                                        radioButton.setTypeface(ResourcesCompat.getFont(agendaFragment2.requireContext(), R.font.cc_poppins_regular_400));
                                        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                                        // This padding and the margins below are raw pixel values,
                                        // not dimension resources, so they do not scale with
                                        // screen density.
                                        radioButton.setCompoundDrawablePadding(14);
                                        radioButton.setBackground(stateListDrawable);
                                        radioButton.setTextColor(colorStateList);
                                        int horizontalPadding = (int) agendaFragment2.getResources().getDimension(R.dimen._12sdp);
                                        int verticalPadding = (int) agendaFragment2.getResources().getDimension(R.dimen._6sdp);
                                        radioButton.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                                        // Every button starts unchecked. Only the one whose tag
                                        // equals the response's selectedDate is then checked
                                        // through the fragment's setDateChecked. The fragment's
                                        // selectedDate field is set to that same response value on
                                        // each pass.
                                        radioButton.setChecked(false);
                                        agendaFragment2.selectedDate = selectedDate;
                                        if (Intrinsics.areEqual(radioButton.getTag(), selectedDate)) {
                                            agendaFragment2.setDateChecked(radioButton, true);
                                        }
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        params.setMargins(6, 0, 6, 0);
                                        radioButton.setLayoutParams(params);
                                        agendaFragment2.getBinding().radioGroup.addView(radioButton);
                                    }
                                    // Scroll the selected date into view
                                    int selectedPosition = CollectionsKt.indexOf(selectableDates, selectedDate);
                                    System.out.println(Intrinsics.stringPlus("Session - Horizontal scroll view position - ", selectedPosition));
                                    if (selectedPosition >= 0) {
                                        // requestChildFocus is called on the button's parent and
                                        // passed on up through the view parents, so an enclosing
                                        // scroll view can respond to it.
                                        agendaFragment2.getBinding().radioGroup.getChildAt(selectedPosition).getParent().requestChildFocus(agendaFragment2.getBinding().radioGroup.getChildAt(selectedPosition), agendaFragment2.getBinding().radioGroup.getChildAt(selectedPosition));
                                    }
                                    agendaFragment2.getBinding().scrollView.setVisibility(View.VISIBLE);
                                    agendaFragment2.getBinding().imagePrimary.setVisibility(View.VISIBLE);
                                } else {
                                    // With no selectable dates the row and image are hidden. The
                                    // image comes back, with the no-content text, only if any of
                                    // the fragment's three type item lists holds items.
                                    agendaFragment2.getBinding().scrollView.setVisibility(View.GONE);
                                    agendaFragment2.getBinding().imagePrimary.setVisibility(View.GONE);
                                    if (!agendaFragment2.firstTypeItems.isEmpty() || !agendaFragment2.secondTypeItems.isEmpty() || !agendaFragment2.thirdTypeItems.isEmpty()) {
                                        agendaFragment2.getBinding().imagePrimary.setVisibility(View.VISIBLE);
                                        if (agendaFragment2.requireActivity() instanceof EventBaseActivity) {
                                            // The no-content text is filled in only when the host
                                            // is an EventBaseActivity, because that class supplies
                                            // the AGENDA tab label. Other hosts keep their
                                            // existing text.
                                            agendaFragment2.getBinding().textName.setText(agendaFragment2.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((EventBaseActivity) agendaFragment2.requireActivity()).getTabLabel("AGENDA")));
                                        }
                                    }
                                }
                            } else {
                                agendaFragment2.getBinding().scrollView.setVisibility(View.GONE);
                            }
                        }
                        // Live mode is liveStatus equal to YES, ignoring case, and it reads
                        // getLiveAgenda. Any other value, including null, reads getAgenda.
                        if (StringsKt.equals(agendaFragment2.liveStatus, "YES", true)) {
                            agendaFragment2.getBinding().scrollView.setVisibility(View.GONE);
                            if (agendaFragment2.requireActivity() instanceof ViewAllNavigationActivity) {
                                agendaFragment2.getBinding().imagePrimary.setVisibility(View.VISIBLE);
                            }
                            // For a null or empty list, tabLayout is shown with the no-content
                            // text and tabs and viewPager are hidden. A non-empty list gives the
                            // reverse.
                            if (sessionResponse.getLiveAgenda() == null || sessionResponse.getLiveAgenda().isEmpty()) {
                                agendaFragment2.getBinding().tabLayout.setVisibility(View.VISIBLE);
                                agendaFragment2.getBinding().tabs.setVisibility(View.GONE);
                                agendaFragment2.getBinding().viewPager.setVisibility(View.GONE);
                                if (agendaFragment2.requireActivity() instanceof EventBaseActivity) {
                                    agendaFragment2.getBinding().textName.setText(agendaFragment2.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((EventBaseActivity) agendaFragment2.requireActivity()).getTabLabel("AGENDA")));
                                }
                            } else {
                                // The list and the current liveStatus are passed on before the
                                // visibility is switched to tabs and viewPager.
                                agendaFragment2.setAgendaList(sessionResponse.getLiveAgenda(), agendaFragment2.liveStatus);
                                agendaFragment2.getBinding().tabLayout.setVisibility(View.GONE);
                                agendaFragment2.getBinding().tabs.setVisibility(View.VISIBLE);
                                agendaFragment2.getBinding().viewPager.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Collection<?> agenda = sessionResponse.getAgenda();
                            if (agenda == null || agenda.isEmpty()) {
                                agendaFragment2.getBinding().tabLayout.setVisibility(View.VISIBLE);
                                if (agendaFragment2.requireActivity() instanceof EventBaseActivity) {
                                    agendaFragment2.getBinding().textName.setText(agendaFragment2.requireContext().getString(R.string.NO_LOUNGE_AVAILABLE, ((EventBaseActivity) agendaFragment2.requireActivity()).getTabLabel("AGENDA")));
                                }
                                agendaFragment2.getBinding().tabs.setVisibility(View.GONE);
                                agendaFragment2.getBinding().viewPager.setVisibility(View.GONE);
                            } else {
                                agendaFragment2.getBinding().viewPager.setVisibility(View.VISIBLE);
                                agendaFragment2.setAgendaList(sessionResponse.getAgenda(), agendaFragment2.liveStatus);
                                agendaFragment2.getBinding().tabLayout.setVisibility(View.GONE);
                                agendaFragment2.getBinding().tabs.setVisibility(View.VISIBLE);
                                agendaFragment2.getBinding().viewPager.setVisibility(View.VISIBLE);
                            }
                        }
                        // The progress bar is hidden only on this success path.
                        View view = agendaFragment2.getBinding().progressbar;
                        view.setVisibility(View.GONE);
                    } else {
                        FragmentActivity requireActivity = agendaFragment2.requireActivity();
                        // String.valueOf turns a null error message into the text null instead of
                        // throwing.
                        AppUtils.INSTANCE.handleApiError(requireActivity, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                    }
                }
                return;
            case 1:
                com.torritra.models.error.Error errorDomain = (com.torritra.models.error.Error) obj;
                if (agendaFragment2.isAdded()) {
                    // The flag is set even when the emitted error is null. The message is shown
                    // only for a non-null error.
                    agendaFragment2.firstLoadFailed = true;
                    if (errorDomain != null) {
                        FragmentActivity requireActivity2 = agendaFragment2.requireActivity();
                        AppUtils.INSTANCE.showErrorMessage(requireActivity2, errorDomain, "", false);
                    }
                }
                return;
            // Every kind other than 0 or 1 lands here, and this branch marks secondLoadFailed.
            default:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                if (agendaFragment2.isAdded()) {
                    agendaFragment2.secondLoadFailed = true;
                    if (error != null) {
                        FragmentActivity requireActivity3 = agendaFragment2.requireActivity();
                        AppUtils.INSTANCE.showErrorMessage(requireActivity3, error, "", false);
                    }
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler does not require
        // ParseException to be declared. Generics are erased, so the original exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler sees the catch block end.
        throw (T) thrown;
    }
}
