package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The pinned comment row of the session detail sheet (id pinnedCommentLayout): its like button and
 * its like count.
 */
public final class PinnedCommentViews {
    public final View root;
    public final ImageView likeButton;
    public final TextView likesCountView;

    public PinnedCommentViews(View sheet) {
        this.root = sheet.findViewById(com.torritra.amcoe2023.R.id.pinnedCommentLayout);
        this.likeButton = sheet.findViewById(com.torritra.amcoe2023.R.id.likeButton);
        this.likesCountView = sheet.findViewById(com.torritra.amcoe2023.R.id.likesCountView);
    }
}
