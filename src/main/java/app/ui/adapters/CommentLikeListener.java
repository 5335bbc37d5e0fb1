/*
 * Handles two controls on a QnaAdapter question row. The like control (mode 0) flips the item's
 * liked flag between YES and NO and moves its like count by one. It then recolours the icon,
 * reports the new state through the adapter's listener with action code 4 and redraws the row;
 * moderators get no toggle. The other control opens the adapter's popup menu for the row. The two
 * constructors differ only in argument order and fix the mode. The like branch reads the holder's
 * live adapter position, while the menu branch uses the position captured at construction.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.ArrayList;

public final class CommentLikeListener implements View.OnClickListener {
    // 0 toggles the like of a question, anything else opens its popup menu
    public final int mode;
    /**
     * Raw list whose elements are cast to CommentsItem on every access, so any other element type
     * throws ClassCastException.
     */
    public final ArrayList qnaList;
    public final int position;
    public final QnaAdapter adapter;
    public final CustomThemeImageView iconView;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    ArrayList qnaList = this.qnaList;
                    RecyclerView.ViewHolder holder = this.holder;
                    QnaAdapter adapter = this.adapter;
                    CustomThemeImageView iconView = this.iconView;
                    // The live position is checked because getAbsoluteAdapterPosition returns
                    // NO_POSITION (-1) when the holder no longer maps to an item. Moderators fall
                    // through and nothing changes.
                    if (qnaList.size() > holder.getAbsoluteAdapterPosition() && holder.getAbsoluteAdapterPosition() >= 0 && !adapter.isModerator) {
                        // Only the exact text "YES" counts as liked; null or any other value is
                        // treated as not liked, so the next tap sets YES.
                        boolean liked = "YES".equals(((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).isLiked());
                        if (liked) {
                            HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                            Context context = adapter.context;
                            // Unliking tints the icon with the ghost secondary font colour and
                            // liking with the accent colour; both calls pass the same default
                            // arguments.
                            String color = context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45);
                            iconView.setColorFilter(colorHelper.getThemeColor(context, color, 0, "#172DE3"));
                            ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).setLiked("NO");
                            CommentsItem item = (CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition());
                            Integer likes = ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).getLikes();
                            // Example: 5 likes becomes 4; a null count stays null instead of
                            // becoming a number.
                            item.setLikes(likes != null ? Integer.valueOf(likes.intValue() - 1) : null);
                            QnaAdapter.OnActionListener listener = adapter.getMListener();
                            if (listener != null) {
                                String id = ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).getId();
                                // The listener gets action 4, the new state, the item id (or ""
                                // when null), an empty string and the position. The listener is
                                // optional; the local change happens either way.
                                listener.onAction(4, "NO", id == null ? "" : id, "", holder.getAbsoluteAdapterPosition());
                            }
                            // Rebinding the row makes the changed count and flag visible.
                            adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                        } else {
                            ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).setLiked("YES");
                            CommentsItem item = (CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition());
                            Integer likes = ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).getLikes();
                            // Example: 5 likes becomes 6; a null count stays null.
                            item.setLikes(likes != null ? Integer.valueOf(likes.intValue() + 1) : null);
                            HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                            Context context = adapter.context;
                            String color = context.getString(R.string.ACCENT_COLOR);
                            iconView.setColorFilter(colorHelper.getThemeColor(context, color, 0, "#172DE3"));
                            QnaAdapter.OnActionListener listener = adapter.getMListener();
                            if (listener != null) {
                                String id = ((CommentsItem) qnaList.get(holder.getAbsoluteAdapterPosition())).getId();
                                listener.onAction(4, "YES", id == null ? "" : id, "", holder.getAbsoluteAdapterPosition());
                            }
                            adapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                        }
                    }
                    return;
                }
            default:
                {
                    ArrayList qnaList = this.qnaList;
                    int position = this.position;
                    QnaAdapter adapter = this.adapter;
                    CustomThemeImageView iconView = this.iconView;
                    RecyclerView.ViewHolder holder = this.holder;
                    // Uses the captured position, checked against the list size, before the menu
                    // is shown.
                    if (qnaList.size() > position && position >= 0) {
                        adapter.showPopupMenu(adapter.isModerator, iconView, position, holder);
                    }
                    return;
                }
        }
    }

    /**
     * This overload fixes mode 1, the popup menu branch.
     */
    public CommentLikeListener(ArrayList qnaList, int position, QnaAdapter adapter, CustomThemeImageView iconView,
            RecyclerView.ViewHolder holder) {
        mode = 1;
        this.qnaList = qnaList;
        this.position = position;
        this.adapter = adapter;
        this.iconView = iconView;
        this.holder = holder;
    }

    /**
     * This overload fixes mode 0, the like toggle; the two are told apart only by parameter order.
     */
    public CommentLikeListener(ArrayList qnaList, RecyclerView.ViewHolder holder, QnaAdapter adapter, int position,
            CustomThemeImageView iconView) {
        mode = 0;
        this.qnaList = qnaList;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.iconView = iconView;
    }
}
