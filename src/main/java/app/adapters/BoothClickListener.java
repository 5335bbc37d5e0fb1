/*
 * Handles a tap on a member row in a booth's member list, with one class serving three actions
 * picked by the type field fixed at construction. Type 0 opens the member's profile in a bottom
 * sheet and briefly disables the row. Type 1 logs a chat-click analytics event and opens a chat
 * screen with that member. Any other type flips the member's bookmark through the adapter's action
 * listener and the bookmark button. Every action reads the member from the adapter's users list,
 * either at the captured position or at the holder's current adapter position.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.ui.activity.chat.NewChatActivity;

import app.ui.adapters.QnaAdapter;

import app.databinding.UserMeetItemBinding;

import app.ui.DelegateProfileBottomSheet;

import app.exhibitor.engage.ActionRunnable;
import app.exhibitor.engage.NoOpStateListener;

import app.analytics.AnalyticsTracker;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class BoothClickListener implements View.OnClickListener {
    // 0: open the member's profile, 1: start a chat with the member, otherwise: toggle the bookmark
    public final int type;
    /**
     * Gives the row's binding and its live adapter position, which can differ from the captured
     * position once items move.
     */
    public final UserMeetAdapter.UserMeetViewHolder holder;
    /**
     * Position captured when the listener was created; it is used as is, so it is stale if the
     * list changes afterwards.
     */
    public final int position;
    public final UserMeetAdapter adapter;

    @Override
    public final void onClick(View view) {
        try {
            switch (type){
                case 0:
                    UserMeetAdapter adapter = this.adapter;
                    UserMeetAdapter.UserMeetViewHolder holder = this.holder;
                    int position = this.position;
                    Bundle bundle = new Bundle();
                    // The member is looked up at the holder's current absolute position, not at
                    // the captured position.
                    bundle.putString("AttendeeId", adapter.users.get(holder.getAbsoluteAdapterPosition()).getUserId());
                    DelegateProfileBottomSheet bottomSheet = DelegateProfileBottomSheet.newInstance(
                            position,
                            QnaAdapter.class.getSimpleName(),
                            "",
                            String.valueOf(adapter.users.get(holder.getAbsoluteAdapterPosition()).getUserId())
                    );
                    bottomSheet.listener = new NoOpStateListener();
                    // The cast requires adapter.activity to be a FragmentActivity; any other
                    // activity throws ClassCastException here.
                    bottomSheet.show(
                            ((FragmentActivity) adapter.activity).getSupportFragmentManager(),
                            DelegateProfileBottomSheet.TAG
                    );
                    // blocks repeated taps until the delayed runnable has run
                    holder.binding.userLayout.setEnabled(false);
                    // The handler is bound to the main looper, so the runnable runs on the UI
                    // thread 500 ms after the tap.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(holder), 500L);
                    break;

                case 1:
                    UserMeetAdapter adapter2 = this.adapter;
                    int position2 = this.position;
                    RecyclerView.ViewHolder holderDorteRexUser1 = this.holder;
                    Bundle bundle1 = new Bundle();
                    // JSONObject.put declares the checked JSONException, which is why the whole
                    // switch sits in a try block; a null value removes the key rather than storing
                    // it.
                    JSONObject eventAttr1 = new JSONObject();
                    eventAttr1.put("source", "booth");
                    eventAttr1.put("booth id", adapter2.exhibitorId);
                    eventAttr1.put("booth name", adapter2.exhibitorName);
                    eventAttr1.put("booth type", adapter2.exhibitorCategory);
                    // Attendee fields are read at the captured position, while the chat target
                    // below uses the holder's binding position.
                    eventAttr1.put("attendee id", adapter2.users.get(position2).getId());
                    eventAttr1.put("attendee name", adapter2.users.get(position2).getUserName());
                    new AnalyticsTracker(16).logEvent(
                            adapter2.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "click chat with booth member",
                            UserMeetAdapter.class.getSimpleName(),
                            bundle1,
                            eventAttr1
                    );
                    // First and last names are joined with one space, so "Ana" and "Lee" give "Ana
                    // Lee"; a null part becomes the text "null" through string concatenation.
                    String meetusername =
                            adapter2.users.get(holderDorteRexUser1.getBindingAdapterPosition()).getFirstName() + " " + adapter2.users.get(holderDorteRexUser1.getBindingAdapterPosition()).getLastName();
                    Intent intent = new Intent(adapter2.context, NewChatActivity.class);
                    intent.putExtra("IsFromChatMessages", true);
                    intent.putExtra("CHAT_ID", "");
                    // The chat is opened with an empty chat id and the member's user id as the
                    // target.
                    intent.putExtra("TARGET_ID", adapter2.users.get(holderDorteRexUser1.getBindingAdapterPosition()).getUserId());
                    intent.putExtra("CHAT_NAME", meetusername);
                    adapter2.context.startActivity(intent);
                    break;

                default:
                    UserMeetAdapter adapter3 = this.adapter;
                    int position3 = this.position;
                    UserMeetAdapter.UserMeetViewHolder holder2 = this.holder;
                    // Objects.equals against Boolean.TRUE treats a null bookmark flag as not
                    // bookmarked, so a null flag takes the add branch.
                    if (Objects.equals(adapter3.users.get(position3).isBookmark(), Boolean.TRUE)) {
                        // The listener is told first, then the button is redrawn; the user
                        // object's flag is not changed in this method.
                        adapter3.getActionListener().onBookmarkChanged(
                                false,
                                String.valueOf(adapter3.users.get(position3).getUserId()),
                                position3
                        );
                        UserMeetItemBinding binding = holder2.binding;
                        // With no binding, a null button is passed and only the listener call has
                        // any visible effect.
                        adapter3.setBookmarkState(false, binding != null ? binding.bookmarkButton : null);
                    } else {
                        adapter3.getActionListener().onBookmarkChanged(
                                true,
                                String.valueOf(adapter3.users.get(position3).getUserId()),
                                position3
                        );
                        UserMeetItemBinding binding = holder2.binding;
                        adapter3.setBookmarkState(true, binding != null ? binding.bookmarkButton : null);
                    }

                    break;
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw in front tells the compiler this branch
            // ends, and the JSONException leaves onClick unwrapped.
            throw sneakyThrow(e);
        }

    }

    public BoothClickListener(UserMeetAdapter adapter, int position, UserMeetAdapter.UserMeetViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Takes holder before position, unlike the other constructor, and always fixes the profile
     * action.
     */
    public BoothClickListener(UserMeetAdapter adapter, UserMeetAdapter.UserMeetViewHolder holder, int position) {
        this.type = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same exception object is thrown and no
        // wrapper is created.
        throw (T) thrown;
    }
}
