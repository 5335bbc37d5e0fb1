/*
 * Bundles five separate click actions into one listener class, selected by mode: posting a Q&A
 * reply, showing a meeting participant's profile sheet, adding a meeting to the device calendar,
 * opening the virtual booth list, and clearing an uploaded profile file. Each constructor fixes
 * the mode and stores its arguments in the five untyped slots first through fifth. onClick casts
 * the slots back according to that same mode, so what a slot holds depends entirely on which
 * constructor built the instance. Checked exceptions, such as those from JSONObject.put, are
 * rethrown unchecked so onClick can keep the listener signature.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.ui.activity.ViewAllNavigationActivity;

import app.analytics.AnalyticsTracker;
import app.schedule.MyScheduleAdapter;
import app.schedule2.MyScheduleMeetingsFragment;
import app.ui.DelegateProfileBottomSheet;
import app.ui2.ReceptionFragment;
import app.util.DateFormatter;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 Q&A reply, 1 profile sheet, 2 calendar, 3 booth list, and 4
     * file removal, which is handled by the default branch.
     */
    public final int mode;
    /**
     * Untyped argument slots. Their types for each mode come from the matching constructor, and a
     * mismatch shows up as a ClassCastException inside onClick.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final void onClick(View view) {
        try {
            switch (mode) {
                case 0:
                    {
                        // Posts a reply to a Q&A entry
                        ArrayList sessionQnAList = (ArrayList) this.first;
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
                        AppCompatEditText commentInput = (CustomThemeEditText) this.third;
                        RelativeLayout commentLayout = (RelativeLayout) this.fourth;
                        QnaAdapter adapter = (QnaAdapter) this.fifth;
                        // Guards against a stale or unbound holder. The position must be
                        // non-negative, since RecyclerView reports NO_POSITION as -1, and it must
                        // fall inside the list; for example, position 5 in a 5-item list is
                        // rejected.
                        if (sessionQnAList.size() > holder.getAbsoluteAdapterPosition()
                                && holder.getAbsoluteAdapterPosition() >= 0) {
                            CharSequence text = commentInput == null ? null : commentInput.getText();
                            // Null or empty input does nothing. The check runs on the raw text, so
                            // whitespace-only input passes here and is sent as an empty string
                            // after trimming.
                            if (text != null && text.length() > 0) {
                                if (commentLayout != null) {
                                    // The reply box is hidden before the hand-off, so it closes
                                    // even when the adapter has no listener.
                                    commentLayout.setVisibility(View.GONE);
                                }
                                QnaAdapter.OnActionListener listener = adapter.getMListener();
                                if (listener != null) {
                                    String id = ((CommentsItem) sessionQnAList.get(holder.getAbsoluteAdapterPosition())).getId();
                                    // Sends action code 3 with an empty first string; a null
                                    // comment id is sent as an empty string. The trimmed reply
                                    // text and the holder's current position are passed along with
                                    // it.
                                    listener.onAction(3, "", id == null ? "" : id,
                                            StringsKt.trim(String.valueOf(commentInput.getText())).toString(),
                                            holder.getAbsoluteAdapterPosition());
                                }
                            }
                        }
                        return;
                    }
                case 1:
                    {
                        // Shows the profile of the other meeting participant
                        ListSchedule data = (ListSchedule) this.second;
                        String userId = (String) this.third;
                        ArrayList myScheduleMeetingList = (ArrayList) this.first;
                        RecyclerView.ViewHolder viewHolder = (MyScheduleAdapter.ScheduleViewHolder) this.fourth;
                        MyScheduleAdapter adapter = (MyScheduleAdapter) this.fifth;
                        // A stale or out-of-range position returns early without opening anything.
                        if (viewHolder.getAbsoluteAdapterPosition() < 0
                                || viewHolder.getAbsoluteAdapterPosition() >= myScheduleMeetingList.size()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        String target;
                        // Case-insensitive comparison. If the meeting's target is not the current
                        // user, the other party is the target; otherwise it is the requester. For
                        // example, target "B" with userId "A" picks the target, and target "a"
                        // with userId "A" picks the requester.
                        if (!StringsKt.equals(data.getTarget(), userId, true)) {
                            // The comparison above uses data, but the id itself comes from the
                            // list entry at the holder's current position; a null entry or id
                            // becomes an empty string.
                            ListSchedule schedule = (ListSchedule) myScheduleMeetingList.get(viewHolder.getAbsoluteAdapterPosition());
                            if (schedule != null) {
                                target = schedule.getTarget();
                                if (target == null) {
                                    target = "";
                                }
                            } else {
                                target = "";
                            }
                        } else {
                            ListSchedule schedule = (ListSchedule) myScheduleMeetingList.get(viewHolder.getAbsoluteAdapterPosition());
                            if (schedule != null) {
                                target = schedule.getRequestedBy();
                                if (target == null) {
                                    target = "";
                                }
                            } else {
                                target = "";
                            }
                        }
                        bundle.putString("AttendeeId", target);
                        // Opens the profile bottom sheet for the chosen attendee id. The adapter's
                        // activity must be a FragmentActivity, or the cast below throws.
                        DialogFragment profileSheet = DelegateProfileBottomSheet.newInstance(0,
                                MyScheduleMeetingsFragment.class.getSimpleName(), "", target);
                        FragmentManager supportFragmentManager = ((FragmentActivity) adapter.activity)
                                .getSupportFragmentManager();
                        profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
                        return;
                    }
                case 2:
                    {
                        // Adds the meeting to the device calendar
                        Context contextToPass = (Context) this.first;
                        // name and meetingLoc are Ref.ObjectRef wrappers, so the values read from
                        // them are whatever they hold at click time, not at construction.
                        Ref.ObjectRef name = (Ref.ObjectRef) this.second;
                        ListSchedule data = (ListSchedule) this.third;
                        MyScheduleAdapter.ScheduleViewHolder viewHolder = (MyScheduleAdapter.ScheduleViewHolder) this.fourth;
                        Ref.ObjectRef meetingLoc = (Ref.ObjectRef) this.fifth;
                        // MEETING_WITH is a format string filled in with the other party's name.
                        String title = contextToPass.getResources().getString(R.string.MEETING_WITH, name.element);
                        String description = "";
                        // A null message leaves the description empty; otherwise surrounding
                        // whitespace is trimmed.
                        String message = data.getMessage();
                        if (message != null) {
                            String trimmed = StringsKt.trim(message).toString();
                            if (trimmed != null) {
                                description = trimmed;
                            }
                        }
                        Bundle bundle = new Bundle();
                        JSONObject object = new JSONObject();
                        object.put("source", "my schedule - meeting");
                        String logLine = "Tag session amplitude - " + object;
                        System.out.println((Object) logLine);
                        // The click is logged before the intent is sent, so it is recorded even
                        // when no calendar app is found.
                        new AnalyticsTracker(16)
                                .logEvent(viewHolder.getScheduleAdapter().activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "click add to calendar", viewHolder.getScheduleAdapter().screenName, bundle, object);
                        // Start and end are millisecond timestamps, matching what the calendar
                        // insert extras expect.
                        long startTime = data.getMeetingStartTimeMilli();
                        long endTime = data.getMeetingEndTimeMilli();
                        String location = (String) meetingLoc.element;
                        try {
                            // INSERT on Events.CONTENT_URI opens a calendar app's new-event screen
                            // with these fields prefilled.
                            Intent intent = new Intent("android.intent.action.INSERT")
                                    .setData(CalendarContract.Events.CONTENT_URI).putExtra("beginTime", startTime)
                                    .putExtra("endTime", endTime).putExtra("title", title)
                                    .putExtra("description", description)
                                    .putExtra("eventTimezone",
                                            DateFormatter.getTimeZone(viewHolder.getScheduleAdapter().context).getID())
                                    .putExtra("availability", CalendarContract.Events.AVAILABILITY_BUSY);
                            // The location is added only when it is non-null and non-empty;
                            // otherwise the calendar app's location field stays blank.
                            if (location != null && location.length() > 0) {
                                intent.putExtra("eventLocation", location);
                            }
                            viewHolder.getScheduleAdapter().activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Only a missing calendar app produces a user message. Any other
                            // exception is printed and then dropped, so the click simply has no
                            // visible effect.
                            if (e instanceof ActivityNotFoundException) {
                                Activity activity = viewHolder.getScheduleAdapter().activity;
                                String notFoundMessage = activity.getString(R.string.CALENDAR_APP_NOT_FOUND);
                                // The toast is skipped if the string resource resolves to empty
                                // text.
                                if (notFoundMessage.length() > 0) {
                                    Toast.makeText(activity, notFoundMessage, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        // Opens the full list of virtual booths for a category
                        ReceptionFragment fragment = (ReceptionFragment) this.second;
                        String label = (String) this.third;
                        ArrayList categoryList = (ArrayList) this.first;
                        Integer subSectionId = (Integer) this.fourth;
                        Integer sectionId = (Integer) this.fifth;
                        // Starts ViewAllNavigationActivity in VIRTUAL_BOOTH mode, passing the
                        // title, category list and section ids as extras.
                        Intent intent = new Intent(fragment.context, ViewAllNavigationActivity.class);
                        intent.putExtra("camefrom", ReceptionFragment.class.getSimpleName());
                        intent.putExtra("TITLE", label);
                        intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
                        // categoryList is a raw ArrayList. The receiver reads it as a string list,
                        // so it must hold Strings.
                        intent.putStringArrayListExtra("CategoryList", categoryList);
                        // The Integer arguments resolve to the Serializable overload of putExtra,
                        // so a null id is stored as a null extra instead of failing on unboxing.
                        intent.putExtra("EVENT_SUB_SECTION_ID", subSectionId);
                        intent.putExtra("EVENT_SECTION_ID", sectionId);
                        fragment.startActivity(intent);
                        return;
                    }
                default:
                    {
                        // Removes the chosen file and shows the upload area again
                        Ref.ObjectRef linUploadLayout = (Ref.ObjectRef) this.first;
                        TextView fileSizeInfo = (HDSCaptionTextView) this.second;
                        TextView fileInfo = (HDSCaptionTextView) this.third;
                        Ref.ObjectRef linFileName = (Ref.ObjectRef) this.fourth;
                        UserProfileFieldsItem profileField = (UserProfileFieldsItem) this.fifth;
                        // Both layouts come through Ref.ObjectRef and may be null, so they are
                        // checked. The two caption views are used directly and must be non-null.
                        LinearLayout uploadLayout = (LinearLayout) linUploadLayout.element;
                        if (uploadLayout != null) {
                            uploadLayout.setVisibility(View.VISIBLE);
                        }
                        // Restores the upload prompt: the size and format hints are shown again,
                        // and the file name row is hidden below.
                        fileSizeInfo.setVisibility(View.VISIBLE);
                        fileInfo.setVisibility(View.VISIBLE);
                        LinearLayout fileNameLayout = (LinearLayout) linFileName.element;
                        if (fileNameLayout != null) {
                            fileNameLayout.setVisibility(View.GONE);
                        }
                        if (profileField != null) {
                            // Clears the stored value so the profile field no longer refers to the
                            // removed file.
                            profileField.setFieldValue("");
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calendar action: context, name wrapper, meeting, holder and location wrapper fill slots
     * first through fifth in that order.
     */
    public MultiActionClickListener(Context contextToPass, Ref.ObjectRef name, ListSchedule data,
            MyScheduleAdapter.ScheduleViewHolder viewHolder, Ref.ObjectRef meetingLoc) {
        mode = 2;
        this.first = contextToPass;
        this.second = name;
        this.third = data;
        this.fourth = viewHolder;
        this.fifth = meetingLoc;
    }

    /**
     * Profile action. data and userId go into the second and third slots, while the meeting list
     * goes into first, matching the casts in case 1.
     */
    public MultiActionClickListener(ListSchedule data, String userId, ArrayList myScheduleMeetingList,
            MyScheduleAdapter.ScheduleViewHolder viewHolder, MyScheduleAdapter adapter) {
        mode = 1;
        this.second = data;
        this.third = userId;
        this.first = myScheduleMeetingList;
        this.fourth = viewHolder;
        this.fifth = adapter;
    }

    /**
     * File-removal action, stored as mode 4 and handled by the default branch.
     */
    public MultiActionClickListener(Ref.ObjectRef linUploadLayout, HDSCaptionTextView fileSizeInfo,
            HDSCaptionTextView fileInfo, Ref.ObjectRef linFileName, UserProfileFieldsItem profileField) {
        mode = 4;
        this.first = linUploadLayout;
        this.second = fileSizeInfo;
        this.third = fileInfo;
        this.fourth = linFileName;
        this.fifth = profileField;
    }

    /**
     * Q&A reply action, with the slots filled in argument order.
     */
    public MultiActionClickListener(ArrayList sessionQnAList, RecyclerView.ViewHolder holder,
            CustomThemeEditText commentInput, RelativeLayout commentLayout, QnaAdapter adapter) {
        mode = 0;
        this.first = sessionQnAList;
        this.second = holder;
        this.third = commentInput;
        this.fourth = commentLayout;
        this.fifth = adapter;
    }

    /**
     * Booth list action. The fragment and label go into the second and third slots, and the
     * category list goes into first.
     */
    public MultiActionClickListener(ReceptionFragment fragment, String label, ArrayList categoryList,
            Integer subSectionId, Integer sectionId) {
        mode = 3;
        this.second = fragment;
        this.third = label;
        this.first = categoryList;
        this.fourth = subSectionId;
        this.fifth = sectionId;
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
