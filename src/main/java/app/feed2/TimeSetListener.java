/*
 * Checks a time picked for the end of a post and stores it on FeedCreateActivity. When the end
 * calendar's day of month, month and year are each no later than today's, a time at or before the
 * activity's minHour:minMinute is rejected. In that case the end-time label is reset and posting
 * is disabled. Otherwise the time is shown as HH:mm and written into the end hour, minute,
 * calendar and millis, and the post content is checked again.
 */
package app.feed2;

import android.app.TimePickerDialog;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.databinding.CheckListBinding;
import app.databinding.ScreenContentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;
import kotlin.text.StringsKt;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Screen whose end-time fields, label and post button this listener updates.
     */
    public final FeedCreateActivity activity;
    public TimeSetListener(FeedCreateActivity feedCreateActivity) {
        this.activity = feedCreateActivity;
    }
    @Override
    public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        FeedCreateActivity feedCreateActivity = this.activity;
        int minute = selectedMinute;
        int hour = selectedHour;
        Intrinsics.checkNotNullParameter(feedCreateActivity, "");
        Calendar calendar = feedCreateActivity.getEndCalendar();
        // Each of the three fields is compared on its own, and the minimum check applies only when
        // all three are not later than today's. A null end calendar counts as 0 for every field,
        // so the check then always applies.
        if ((calendar == null ? 0 : calendar.get(Calendar.DATE)) <= Calendar.getInstance().get(Calendar.DATE)) {
            Calendar calendar2 = feedCreateActivity.getEndCalendar();
            if ((calendar2 == null ? 0 : calendar2.get(Calendar.MONTH)) <= Calendar.getInstance().get(Calendar.MONTH)) {
                Calendar calendar3 = feedCreateActivity.getEndCalendar();
                if ((calendar3 == null ? 0 : calendar3.get(Calendar.YEAR)) <= Calendar.getInstance().get(Calendar.YEAR)) {
                    // The chosen time is not after the allowed minimum
                    if (hour <= feedCreateActivity.minHour && (hour < feedCreateActivity.minHour || minute <= feedCreateActivity.minMinute)) {
                        ScreenContentBinding screenContentBinding = feedCreateActivity.binding;
                        HDSBodyTextView endTimeView = null;
                        CheckListBinding checkListBinding = null;
                        if (screenContentBinding != null && (checkListBinding = screenContentBinding.includedProfile) != null) {
                            endTimeView = checkListBinding.bodyTextTwo;
                        }
                        if (endTimeView != null) {
                            // Puts the END_TIME placeholder back in place of any earlier time.
                            endTimeView.setText(feedCreateActivity.getResources().getString(R.string.END_TIME));
                        }
                        // Returns before any end field is written, so the stored end time keeps
                        // its earlier value while posting is disabled.
                        feedCreateActivity.enablePostButton(false);
                        return;
                    }
                }
            }
        }
        Object text = null;
        ScreenContentBinding screenContentBinding2 = feedCreateActivity.binding;
        CheckListBinding checkListBinding2;
        TextView textView2 = (screenContentBinding2 == null || (checkListBinding2 = screenContentBinding2.includedProfile) == null) ? null : checkListBinding2.bodyTextTwo;
        if (textView2 != null) {
            Object[] objArr = {Integer.valueOf(hour), Integer.valueOf(minute)};
            // Pads both parts to two digits: hour 9 and minute 5 give "09:05".
            String time = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
            Intrinsics.checkNotNullExpressionValue(time, "format(format, *args)");
            textView2.setText(time);
        }
        // Hour and minute are stored first. The calendar is then set from the stored year, month
        // and day with this time, and the millis are read back from it. A null calendar leaves the
        // millis null.
        feedCreateActivity.setEndHour(hour);
        feedCreateActivity.setEndMinute(minute);
        Calendar calendar4 = feedCreateActivity.getEndCalendar();
        if (calendar4 != null) {
            calendar4.set(feedCreateActivity.getEndYear(), feedCreateActivity.getEndMonth(), feedCreateActivity.getEndDay(), hour, minute);
        }
        Calendar calendar5 = feedCreateActivity.getEndCalendar();
        feedCreateActivity.setEndTimeMillis(calendar5 == null ? null : calendar5.getTimeInMillis());
        ScreenContentBinding screenContentBinding3 = feedCreateActivity.binding;
        MultiAutoCompleteTextView edtSearch;
        if (screenContentBinding3 != null && (edtSearch = screenContentBinding3.edtSearch) != null) {
            text = edtSearch.getText();
        }
        // Checks the post again with the trimmed text, so the new end time can change whether
        // posting is allowed.
        feedCreateActivity.checkPostContent(StringsKt.trim(String.valueOf(text)).toString());
    }
}
