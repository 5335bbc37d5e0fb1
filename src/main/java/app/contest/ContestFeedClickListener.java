/*
 * Handles two clicks on PostContestFragment's post screen, chosen by action. Action 0 marks the
 * pick as non-video and, from API 23 on, goes through the fragment's storage permission check;
 * below that it opens the gallery directly. Every other action discards the current attachment: it
 * disables the host's action button when the contest requires an attachment, switches the feed
 * type to DISCUSSION, hides the media container and clears the uploaded file name, width and
 * thumbnail name.
 */
package app.contest;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import com.torritra.enumeration.FeedType;
import com.torritra.models.contest.ContestDetailResponse;

import com.torritra.ui.activity.ContestNavigationActivity;
import app.databinding.BaseLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler on the contest post screen; {@code action} selects which view was clicked.
 */
public final class ContestFeedClickListener implements View.OnClickListener {
    /**
     * 0 starts picking media, and any other value removes the attachment.
     */
    public final int action;
    /**
     * Fragment whose upload state fields are changed in place by these handlers.
     */
    public final PostContestFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    PostContestFragment fragment = this.fragment;
                    int noOffset = PostContestFragment.NO_OFFSET;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Set before either path runs, so both see isVideo as false.
                    fragment.isVideo = false;
                    // Runtime permissions exist from API 23 on
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        fragment.checkStoragePermission(false);
                    } else {
                        fragment.showVideoGallery();
                    }
                    return;
                }
            default:
                {
                    PostContestFragment fragment = this.fragment;
                    int noOffset = PostContestFragment.NO_OFFSET;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Removing the attachment disables posting when one is required
                    ContestDetailResponse contestDetail = fragment.contestDetail;
                    // areEqual compares the boxed flag with 1, so a null or other value leaves the
                    // button alone; the cast assumes a ContestNavigationActivity host and throws
                    // ClassCastException for any other.
                    if (contestDetail != null && Intrinsics.areEqual(contestDetail.isAttachmentMandatory(), 1)) {
                        ((ContestNavigationActivity) fragment.requireActivity()).setActionButtonEnabled(false);
                    }
                    // The post type falls back to the DISCUSSION string once no media is attached.
                    fragment.feedType = FeedType.DISCUSSION.toString();
                    BaseLayoutBinding binding = fragment.binding;
                    RelativeLayout mediaLayout;
                    if (binding == null) {
                        mediaLayout = null;
                    } else {
                        mediaLayout = binding.layoutContainer;
                    }
                    if (mediaLayout != null) {
                        mediaLayout.setVisibility(View.GONE);
                    }
                    // The three upload fields are cleared together, so none of them still refers
                    // to the removed file.
                    fragment.uploadedFileName = null;
                    fragment.uploadedWidth = null;
                    fragment.uploadedThumbName = null;
                    return;
                }
        }
    }

    public ContestFeedClickListener(PostContestFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
