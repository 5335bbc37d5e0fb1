/*
 * Handles taps on a row of the user list, chosen by mode. Mode 0 opens a one-to-one chat, while
 * mode 1 and any other mode open the user's profile through the adapter and briefly disable the
 * row. Each branch reads the user from channelUsers when the adapter's mode is "LOUNGE" and from
 * liveUsers otherwise, indexing by the holder's current absolute position. A negative position,
 * such as for a row that is no longer bound, ends the tap before any branch runs.
 */
package app.ui.adapters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.models.lounge.ChannelUsersItem;
import com.torritra.ui.activity.chat.NewChatActivity;

import kotlin.jvm.internal.Intrinsics;

import adapters.UserListAdapter;

public final class UserChatClickListener implements View.OnClickListener {
    /**
     * 0 opens a chat and any other value opens the profile. The two profile branches differ only
     * in which runnable and runnable mode re-enable the row.
     */
    public final int mode;
    public final UserListAdapter adapter;
    public final UserListAdapter.UserViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Shared defaults: userId stays null and firstName stays empty unless the selected item
        // supplies them.
        String userId = null;
        String firstName = "";
        // RecyclerView reports -1 for a holder without a position. Returning here keeps that value
        // out of the list lookups below.
        if (holder.getAbsoluteAdapterPosition() < 0) {
            return;
        }
        switch (mode) {
            case 0:
                {
                    // Opens a direct chat with the tapped user
                    if (Intrinsics.areEqual(adapter.mode, "LOUNGE")) {
                        // The chat branch has no size check, so the position must lie within
                        // channelUsers; an index past the end throws.
                        ChannelUsersItem item = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                        String itemFirstName = item == null ? null : item.getFirstName();
                        ChannelUsersItem nameItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                        // stringPlus joins the parts with no separator and turns a null part into
                        // "null". For example, "Ann" and "Lee" give "AnnLee".
                        String chatName = Intrinsics.stringPlus(itemFirstName, nameItem == null ? null : nameItem.getLastName());
                        Intent intent = new Intent(adapter.context, NewChatActivity.class);
                        // Starts NewChatActivity with an empty chat id and the tapped user as
                        // target; a null item sends a null target id.
                        intent.putExtra("IsFromChatMessages", true);
                        intent.putExtra("CHAT_ID", "");
                        ChannelUsersItem targetItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                        intent.putExtra("TARGET_ID", targetItem != null ? targetItem.getUserId() : null);
                        intent.putExtra("CHAT_NAME", chatName);
                        adapter.context.startActivity(intent);
                    } else {
                        // Same flow as the lounge branch, but over liveUsers. It also relies on
                        // the position being within that list.
                        LiveUserDataItem item = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                        String itemFirstName = item == null ? null : item.getFirstName();
                        LiveUserDataItem nameItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                        String chatName = Intrinsics.stringPlus(itemFirstName, nameItem == null ? null : nameItem.getLastName());
                        Intent intent = new Intent(adapter.context, NewChatActivity.class);
                        intent.putExtra("IsFromChatMessages", true);
                        intent.putExtra("CHAT_ID", "");
                        LiveUserDataItem targetItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                        intent.putExtra("TARGET_ID", targetItem != null ? targetItem.getUserId() : null);
                        intent.putExtra("CHAT_NAME", chatName);
                        adapter.context.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    if (Intrinsics.areEqual(adapter.mode, "LOUNGE")) {
                        // The size check ignores taps past the end of the list; for example,
                        // position 4 in a 4-user list does nothing.
                        if (adapter.channelUsers.size() > holder.getAbsoluteAdapterPosition()) {
                            ChannelUsersItem item = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                            if (item != null) {
                                userId = item.getUserId();
                            }
                            // Only a user with a non-null, non-empty id opens a profile. A null
                            // item or empty id ignores the tap, and the row stays enabled.
                            if (userId != null && userId.length() != 0) {
                                ChannelUsersItem userItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                                String profileUserId;
                                // The id is read again from the list, and a null there becomes an
                                // empty string.
                                if (userItem == null || (profileUserId = userItem.getUserId()) == null) {
                                    profileUserId = "";
                                }
                                ChannelUsersItem nameItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                                if (nameItem != null) {
                                    String itemFirstName = nameItem.getFirstName();
                                    if (itemFirstName != null) {
                                        firstName = itemFirstName;
                                    }
                                }
                                // The profile opens with that id and the first name, which falls
                                // back to empty when it is missing.
                                adapter.showProfile(profileUserId, firstName);
                                // Blocks repeated taps for a short while
                                holder.itemView.setEnabled(false);
                                // EnableButtonRunnable turns the item view back on after 200 ms on
                                // the main looper. The mode 1 passed here does not matter, because
                                // that runnable enables the view for every mode.
                                new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(holder, 1), 200L);
                            }
                        }
                    } else if (adapter.liveUsers.size() > holder.getAbsoluteAdapterPosition()) {
                        LiveUserDataItem item = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                        if (item != null) {
                            userId = item.getUserId();
                        }
                        if (userId != null && userId.length() != 0) {
                            LiveUserDataItem userItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                            String profileUserId;
                            if (userItem == null || (profileUserId = userItem.getUserId()) == null) {
                                profileUserId = "";
                            }
                            LiveUserDataItem nameItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                            if (nameItem != null) {
                                String itemFirstName = nameItem.getFirstName();
                                if (itemFirstName != null) {
                                    firstName = itemFirstName;
                                }
                            }
                            adapter.showProfile(profileUserId, firstName);
                            holder.itemView.setEnabled(false);
                            // In the live-users path, the re-enable is posted as a
                            // ViewHolderEnableRunnable instead, with the same 200 ms delay.
                            new Handler(Looper.getMainLooper()).postDelayed(new ViewHolderEnableRunnable(holder, 1), 200L);
                        }
                    }
                    return;
                }
            default:
                {
                    // The default mode repeats mode 1's profile flow step for step; only the
                    // runnable's mode argument differs.
                    if (Intrinsics.areEqual(adapter.mode, "LOUNGE")) {
                        if (adapter.channelUsers.size() > holder.getAbsoluteAdapterPosition()) {
                            ChannelUsersItem item = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                            if (item != null) {
                                userId = item.getUserId();
                            }
                            if (userId != null && userId.length() != 0) {
                                ChannelUsersItem userItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                                String profileUserId;
                                if (userItem == null || (profileUserId = userItem.getUserId()) == null) {
                                    profileUserId = "";
                                }
                                ChannelUsersItem nameItem = adapter.channelUsers.get(holder.getAbsoluteAdapterPosition());
                                if (nameItem != null) {
                                    String itemFirstName = nameItem.getFirstName();
                                    if (itemFirstName != null) {
                                        firstName = itemFirstName;
                                    }
                                }
                                adapter.showProfile(profileUserId, firstName);
                                holder.itemView.setEnabled(false);
                                // Mode 0 is passed here, but EnableButtonRunnable re-enables the
                                // view regardless, so the result matches mode 1.
                                new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(holder, 0), 200L);
                            }
                        }
                    } else if (adapter.liveUsers.size() > holder.getAbsoluteAdapterPosition()) {
                        LiveUserDataItem item = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                        if (item != null) {
                            userId = item.getUserId();
                        }
                        if (userId != null && userId.length() != 0) {
                            LiveUserDataItem userItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                            String profileUserId;
                            if (userItem == null || (profileUserId = userItem.getUserId()) == null) {
                                profileUserId = "";
                            }
                            LiveUserDataItem nameItem = adapter.liveUsers.get(holder.getAbsoluteAdapterPosition());
                            if (nameItem != null) {
                                String itemFirstName = nameItem.getFirstName();
                                if (itemFirstName != null) {
                                    firstName = itemFirstName;
                                }
                            }
                            adapter.showProfile(profileUserId, firstName);
                            holder.itemView.setEnabled(false);
                            // Same delayed post as the mode 1 live-users path, with runnable mode
                            // 0.
                            new Handler(Looper.getMainLooper()).postDelayed(new ViewHolderEnableRunnable(holder, 0), 200L);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The adapter and holder are kept for the listener's lifetime, so each tap reads the adapter's
     * mode and lists as they are at that moment.
     */
    public UserChatClickListener(UserListAdapter adapter, UserListAdapter.UserViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }
}
