/*
 * Handles two kinds of tap on a group chat message row, chosen by actionType. Code 0 sends a
 * reaction click for the message bound to the view holder to the adapter's listener. Any other
 * value hands the view holder to adapter.onReplyClicked. The message is looked up by the holder's
 * current binding position in adapter.messages on each tap, so the tap acts on whatever message
 * the row shows at that moment.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.torritra.amcoe2023.R;

public final class MessageClickListener implements View.OnClickListener {

    public final int actionType;

    public final RecyclerView.ViewHolder viewHolder;

    public final GroupChatMessageAdapter adapter;

    public MessageClickListener(GroupChatMessageAdapter adapter, RecyclerView.ViewHolder viewHolder, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    /**
     * Shortcut constructor that always builds the reaction-click variant; its argument order is
     * holder first, adapter second.
     */
    public MessageClickListener(RecyclerView.ViewHolder viewHolder, GroupChatMessageAdapter adapter) {
        this.actionType = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        switch (this.actionType) {
            case 0: {
                // The cast assumes the holder is a ChatMessageViewHolder; any other holder type
                // throws ClassCastException.
                GroupChatMessageAdapter.ChatMessageViewHolder chatMessageViewHolder = (GroupChatMessageAdapter.ChatMessageViewHolder) viewHolder;
                // The tap is ignored unless three things hold: the holder is still bound (not
                // NO_POSITION), its position lies inside the list, and the message has an id. So
                // taps during removal or on messages without an id do nothing.
                if (chatMessageViewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION && chatMessageViewHolder.getBindingAdapterPosition() < adapter.messages.size() && adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getId() != null) {
                    // A message counts as a GIPHY item only when it has a media id and its provider is GIPHY
                    String mediaId = adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getMediaId();
                    boolean isGiphy;
                    if (mediaId != null && mediaId.length() != 0) {
                        String mediaProvider = adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getMediaProvider();
                        // The provider comparison ignores case and is made against the text of the
                        // R.string.GIPHY resource.
                        isGiphy = mediaProvider != null && mediaProvider.length() != 0
                                && StringsKt.equals(adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getMediaProvider(), adapter.context.getString(R.string.GIPHY), true);
                    } else {
                        isGiphy = false;
                    }
                    GroupChatMessageAdapter.MessageActionListener messageActionListener = adapter.listener;
                    String id = adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getId();
                    if (id == null) {
                        id = "";
                    }
                    int position = chatMessageViewHolder.getBindingAdapterPosition();
                    String message = adapter.messages.get(chatMessageViewHolder.getBindingAdapterPosition()).getMessage();
                    messageActionListener.onReactionClicked(id, 1, position, message != null ? message : "", 0, false, isGiphy);
                }
                return;
            }
            case 1:
                adapter.onReplyClicked(viewHolder);
                return;
            default:
                adapter.onReplyClicked(viewHolder);
                return;
        }
    }
}
