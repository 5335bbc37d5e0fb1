/*
 * Runs one of five click actions, picked by the constructor used. Each constructor fixes
 * actionType and stores its four objects in the untyped fields host, input, owner and data, plus a
 * list position; onClick casts them back to the types that same constructor took. Actions 0 and 4
 * open a date picker set to today for a profile field, from an activity or from a fragment. Action
 * 1 closes a popup and asks for confirmation before a CommentDeleteTask runs. Actions 2 and 3
 * close a popup menu and use the tapped option's label to choose between a confirmed action and a
 * report sheet.
 */
package app.onboarding3;

import app.onboarding.PersonalInfoFragment;
import app.onboarding.GroupDateListener;
import app.click.CommentAdapter;
import app.click.CommentDeleteTask;
import app.contest.ContestDetailFragment;
import app.contest.ContestItemClickHandler;
import app.contest.ContestListFragment;
import app.feed3.DeactivateFeedAction;
import app.feed3.EventFeedFragment;
import app.ui.ReportOptionsSheet;
import app.util.AppUtils;
import app.util.DatePickerController;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 onboarding-activity date picker, 1 comment confirmation, 2
     * contest list menu, 3 feed menu, and 4, which falls to the default branch, personal-info date
     * picker.
     */
    public final int actionType;

    /**
     * The activity, popup window or fragment for this action; typed as Object so one class can
     * hold every case, which makes the casts in onClick correct only for the matching actionType.
     */
    public final Object host;

    /**
     * The date field for actions 0 and 4, the comment adapter for 1, or the tapped menu option's
     * TextView for 2 and 3.
     */
    public final Object input;

    /**
     * The profile field item for the date actions, otherwise the fragment that owns the list.
     */
    public final Object owner;

    /**
     * The stored date string for the date actions, otherwise the contest or feed item the menu was
     * opened for.
     */
    public final Object data;

    /**
     * List index of the item, passed on unchanged to the date listener or the confirmed action.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Each case reads the fields into typed locals first; a field whose type does not match
        // its case throws ClassCastException, and a null checked by Intrinsics stops the click
        // with an exception.
        switch (this.actionType) {
            case 0:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.host;

                HDSSuffixTextField et_date_value = (HDSSuffixTextField) this.input;

                UserProfileFieldsItem data1 = (UserProfileFieldsItem) this.owner;

                String date = (String) this.data;

                int position = this.position;


                int requestCode = OnBoardingActivity.REQUEST_CODE;

                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");

                Intrinsics.checkNotNullParameter(et_date_value, "$input");

                DatePickerController datePickerController = new DatePickerController(onBoardingActivity, false);
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH (zero-based, so March is 2)
                // and YEAR, so the picker opens on today in the default time zone; the picked date
                // goes to a GroupValueDateListener built from the field, item, string and
                // position.
                datePickerController.show(calendar.get(5), calendar.get(2), calendar.get(1), new GroupValueDateListener(et_date_value, data1, date, position));

                return;
            case 1:
                PopupWindow popupWindow1 = (PopupWindow) this.host;

                CommentAdapter adapter = (CommentAdapter) this.input;

                ContestDetailFragment fragment = (ContestDetailFragment) this.owner;

                ResponseContestItem data = (ResponseContestItem) this.data;

                int position1 = this.position;


                Intrinsics.checkNotNullParameter(popupWindow1, "$popupWindow");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(data, "$data");

                // The popup is closed first so it does not stay on screen under the confirmation
                // sheet; a popup that is already closed is left as it is.
                if (popupWindow1.isShowing()) {
                    popupWindow1.dismiss();
                }

                // The adapter's context is cast to FragmentActivity, so the adapter must be built
                // with an activity context or this throws ClassCastException.
                FragmentActivity requireActivity = (FragmentActivity) adapter.context;

                String string = adapter.context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);

                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");

                String string2 = adapter.context.getString(R.string.CONFIRM);

                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.CONFIRM)");

                String string3 = adapter.context.getString(R.string.CANCEL);

                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.CANCEL)");

                // The sheet gets an empty title and the localized prompt and button texts; the
                // CommentDeleteTask, holding the fragment, item and position, is the action handed
                // over for the confirm choice.
                AppUtils.INSTANCE.showYesNoBottomSheet(
                        requireActivity,
                        "",
                        string,
                        string2,
                        string3,
                        new CommentDeleteTask(fragment, data, position1), "General");
                return;

            case 2:
                PopupWindow popupWindow3 = (PopupWindow) this.host;

                TextView textViewOption = (TextView) this.input;

                ContestListFragment contestListFragment = (ContestListFragment) this.owner;

                ResponseContestItem data3 = (ResponseContestItem) this.data;

                int position3 = this.position;

                int defaultIndex = ContestListFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");

                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");

                Intrinsics.checkNotNullParameter(data3, "$data");

                // Unlike action 1, nothing at all happens here if the popup is no longer showing,
                // so a late second tap on the same option is ignored.
                if (popupWindow3.isShowing()) {

                    popupWindow3.dismiss();

                    // The option is recognized only by its displayed text, compared ignoring case
                    // with the localized DELETE string, so "delete" and "DELETE" both match, and
                    // renaming that string changes which branch runs.
                    if (StringsKt.equals(textViewOption.getText().toString(), contestListFragment.getString(R.string.DELETE),

                            true
                    )) {
                        FragmentActivity requireActivity2 = contestListFragment.requireActivity();

                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                        String string5 = contestListFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);

                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");
                        String string6 = contestListFragment.getString(R.string.CONFIRM);

                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.CONFIRM)");
                        String string7 = contestListFragment.getString(R.string.CANCEL);

                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.CANCEL)");
                        // Confirming runs a ContestItemClickHandler holding the fragment, contest
                        // item and position.
                        AppUtils.INSTANCE.showYesNoBottomSheet( requireActivity2, "", string5, string6, string7, new ContestItemClickHandler(contestListFragment, data3, position3), "General");
                        return;
                    }

                    // Any option other than delete opens the report sheet with true and the
                    // contest id, item id and item position.
                    DialogFragment newInstance = ReportOptionsSheet.newInstance(true, data3.getContestId(), data3.getId(), data3.getPosition());
                    // The deprecated getFragmentManager returns null when the fragment is not
                    // attached; the sheet is then built but never shown.
                    FragmentManager fragmentManager = contestListFragment.getFragmentManager();

                    if (fragmentManager != null) {
                        newInstance.show(fragmentManager, ReportOptionsSheet.TAG);
                        return;
                    }
                }
                return;
            case 3:
                PopupWindow popupWindow7 = (PopupWindow) this.host;

                TextView textViewOption4 = (TextView) this.input;

                EventFeedFragment eventFeedFragment = (EventFeedFragment) this.owner;

                FeedsItem data5 = (FeedsItem) this.data;

                int position5 = this.position;

                int zeroValue = EventFeedFragment.ZERO_VALUE;

                Intrinsics.checkNotNullParameter(popupWindow7, "$popupWindow");
                Intrinsics.checkNotNullParameter(eventFeedFragment, "this$0");

                Intrinsics.checkNotNullParameter(data5, "$data");

                if (popupWindow7.isShowing()) {

                    popupWindow7.dismiss();
                    if (StringsKt.equals(textViewOption4.getText().toString(), eventFeedFragment.getString(R.string.DELETE),

                            true
                    )) {
                        FragmentActivity requireActivity3 = eventFeedFragment.requireActivity();

                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");

                        String string8 = eventFeedFragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);

                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)");

                        String string9 = eventFeedFragment.getString(R.string.CONFIRM);

                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.CONFIRM)");
                        String string10 = eventFeedFragment.getString(R.string.CANCEL);

                        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.CANCEL)");
                        // Confirming runs a DeactivateFeedAction holding the fragment, feed item
                        // and position.
                        AppUtils.INSTANCE.showYesNoBottomSheet( requireActivity3, "", string8, string9, string10, new DeactivateFeedAction(eventFeedFragment, data5, position5), "General");
                        return;
                    }

                    // The feed version passes false and an empty string where the contest branch
                    // passes true and a contest id.
                    DialogFragment newInstance2 = ReportOptionsSheet.newInstance(false, "", data5.getId(), data5.getPosition());
                    FragmentManager fragmentManager2 = eventFeedFragment.getFragmentManager();

                    if (fragmentManager2 != null) {
                        newInstance2.show(fragmentManager2, ReportOptionsSheet.TAG);
                        return;
                    }
                }
                return;
            default:

                // Reached for actionType 4; it reuses the locals declared in case 0, which Java
                // allows because a switch body shares one scope.
                Fragment personalInfoFragment = (PersonalInfoFragment) this.host;

                et_date_value = (HDSSuffixTextField) this.input;

                data1 = (UserProfileFieldsItem) this.owner;

                date = (String) this.data;

                position = this.position;


                int noRequest = PersonalInfoFragment.NO_REQUEST;

                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");

                Intrinsics.checkNotNullParameter(et_date_value, "$input");

                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the click must come while the fragment is on screen.
                Context requireContext = personalInfoFragment.requireContext();

                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                DatePickerController datePickerController2 = new DatePickerController(requireContext, false);
                Calendar calendar2 = Calendar.getInstance();

                // Same date flow as action 0, but the fragment's context builds the picker and a
                // GroupDateListener takes the result.
                datePickerController2.show(calendar2.get(5), calendar2.get(2), calendar2.get(1), new GroupDateListener(et_date_value, data1, date, position));

        }
    }


    /**
     * Builds action 4, the personal-info date picker, which onClick runs in its default branch.
     */
    public ActionClickListener(PersonalInfoFragment fragment,
                               HDSSuffixTextField inputField,
                               UserProfileFieldsItem userProfileFieldsItem,
                               String value, int position) {
        this.actionType = 4;
        this.host = fragment;
        this.input = inputField;
        this.owner = userProfileFieldsItem;
        this.data = value;
        this.position = position;
    }

    /**
     * Builds action 0, the date picker shown from the onboarding activity.
     */
    public ActionClickListener(OnBoardingActivity onBoardingActivity,
                               HDSSuffixTextField inputField, UserProfileFieldsItem userProfileFieldsItem,
                               String value, int position) {
        this.actionType = 0;
        this.host = onBoardingActivity;
        this.input = inputField;
        this.owner = userProfileFieldsItem;
        this.data = value;
        this.position = position;
    }

    /**
     * Builds action 1, the confirmation before a comment task, opened from a popup inside a
     * comment list.
     */
    public ActionClickListener(PopupWindow popupWindow,
                               CommentAdapter commentAdapter,
                               ContestDetailFragment contestDetailFragment,
                               ResponseContestItem responseContestItem, int position) {
        this.actionType = 1;
        this.host = popupWindow;
        this.input = commentAdapter;
        this.owner = contestDetailFragment;
        this.data = responseContestItem;
        this.position = position;
    }


    /**
     * Builds action 2, the delete-or-report menu choice for a contest item.
     */
    public ActionClickListener(PopupWindow popupWindow2,
                               TextView textViewOption2,
                               ContestListFragment contestListFragment, ResponseContestItem responseContestItem2,
                               int position) {
        this.actionType = 2;
        this.host = popupWindow2;
        this.input = textViewOption2;
        this.owner = contestListFragment;
        this.data = responseContestItem2;
        this.position = position;
    }

    /**
     * Builds action 3, the delete-or-report menu choice for a feed item.
     */
    public ActionClickListener(PopupWindow popupWindow,
                               TextView textViewOption,
                               EventFeedFragment eventFeedFragment,
                               FeedsItem feedsItem2, int position) {
        this.actionType = 3;
        this.host = popupWindow;
        this.input = textViewOption;
        this.owner = eventFeedFragment;
        this.data = feedsItem2;
        this.position = position;
    }
}
