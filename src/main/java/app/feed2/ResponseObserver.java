/*
 * Reacts to a CommonResponse delivered to an androidx Observer by updating the screen that created
 * it, with the constructor overload setting kind to choose the branch. When there is no error, the
 * feed detail and contest detail cases remove the row whose index is read from the shared
 * PreferenceStore under "itemPosition", lower the comment count and broadcast the updated item.
 * The contest list case does the same for responses and also lowers its entry count. The session
 * cases toast any success message and refresh one row at position. The product and video cases
 * toast, signal a removal, and switch to an empty state once their adapter is empty.
 */
package app.feed2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;
import app.click.CommentAdapter;
import app.click.ResponseAdapter;
import app.contest.ContestDetailFragment;
import app.contest.ContestListFragment;
import app.databinding.ContestBinding;
import app.exhibitor.engage.ProductAdapter2;
import app.exhibitor.engage.VideoAdapter;
import app.weldetec.ErrorFragment4;
import app.weldetec.MeetingClickListener;
import app.ui.SessionDetailBottomSheet;
import app.ui.adapters.CommentsAdapter;
import app.util.AppUtils;

import app.util.PreferenceStore;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ContestDetailResponse;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;

import io.agora.rtc.R;
import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;
import res.FontHelper;

/**
 * One observer serves one target. kind is set only by the constructors and picks the branch in
 * onChanged, where target is cast back to the matching type.
 */
public final class ResponseObserver implements Observer {
    /**
     * 0 feed detail, 1 session activity, 2 session bottom sheet, 3 contest detail, 4 contest list,
     * 5 ErrorFragment4, 6 MeetingClickListener; 6 has no case of its own and reaches the default
     * branch.
     */
    public final int kind;
    /**
     * Held as Object; each constructor pairs it with the kind whose branch casts it to that same
     * type.
     */
    public final Object target;
    /**
     * Row index from the caller. Cases 1, 2, 5 and default use it directly; cases 0, 3 and 4 pass
     * it to PreferenceStore.getInt together with the "itemPosition" key.
     */
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        Success success;
        int kind = this.kind;
        // Shared by cases 1 and 2: isMessageEmpty starts true and is cleared only when a non-empty
        // success message exists, and emptyMessage replaces a null message before the length
        // check.
        String emptyMessage = "";
        boolean isMessageEmpty = true;
        switch (kind) {
            case 0: {
                FeedDetailActivity feedDetailActivity = (FeedDetailActivity) this.target;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i2 = FeedDetailActivity.DEFAULT_INDEX;
                // Only a response without an error changes anything; an error response is ignored
                // in this case.
                if (commonResponse.getError() == null) {
                    // The store is created on first use. Its preferences file name joins the app
                    // name and Store.preferenceSuffix.
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore newStore = PreferenceStore.instance;
                        // newStore is non-null right after the assignment, so the preferences file
                        // is always attached when the store is first created; later calls reuse
                        // the existing instance.
                        if (newStore != null) {
                            String appName = feedDetailActivity.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            newStore.preferences = feedDetailActivity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore companion = PreferenceStore.instance;
                    // Gets the saved row index from the "itemPosition" key. -1 is used only when
                    // the store is missing, which the block above rules out.
                    int storedPosition = companion == null ? -1 : companion.getInt("itemPosition", this.position);
                    CommentsAdapter commentsAdapter = feedDetailActivity.commentsAdapter;
                    if (commentsAdapter != null) {
                        ArrayList<CommentsItem> arrayList = commentsAdapter.comments;
                        if (arrayList != null) {
                            // ArrayList.remove(int) removes by index, e.g. stored index 2 in a
                            // list of 5 comments removes the third comment and leaves 4.
                            arrayList.remove(storedPosition);
                        }
                    }
                    RecyclerView.Adapter adapter = feedDetailActivity.commentsAdapter;
                    if (adapter != null) {
                        // The removal is signalled after the list change so the adapter's count
                        // already matches; rows from that index onward are then rebound so their
                        // shifted positions are redrawn.
                        adapter.notifyItemRemoved(storedPosition);
                    }
                    CommentsAdapter commentsAdapter2 = feedDetailActivity.commentsAdapter;
                    if (commentsAdapter2 != null) {
                        commentsAdapter2.notifyItemRangeChanged(storedPosition, commentsAdapter2.getItemCount());
                    }
                    FeedsItem feedsItem = feedDetailActivity.feedItem;
                    if (feedsItem != null) {
                        Integer commentCount = feedsItem.getCommentCount();
                        // A missing count is treated as 0, so it becomes -1; a count of 5 becomes
                        // 4.
                        feedsItem.setCommentCount(Integer.valueOf((commentCount != null ? commentCount.intValue() : 0) - 1));
                    }
                    FeedsItem feedsItem2 = feedDetailActivity.feedItem;
                    if (feedsItem2 != null) {
                        // The item with its lowered count goes to refreshFeedItem only when
                        // feedItem exists.
                        feedDetailActivity.refreshFeedItem(feedsItem2);
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Success success2 = commonResponse.getSuccess();
                    // Passes a null error together with the success message; String.valueOf gives
                    // the text "null" when the success object or its message is missing.
                    appUtils.handleApiError(feedDetailActivity, null, String.valueOf(success2 == null ? null : success2.getMessage()));
                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    intent.putExtra("FeedCommentData", feedDetailActivity.feedItem);
                    // Any receiver registered for this action gets the item, with its lowered
                    // count, as the "FeedCommentData" extra.
                    feedDetailActivity.sendBroadcast(intent);
                }
                return;
            }
            case 1: {
                SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) this.target;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int i5 = SessionDetailActivity.DEFAULT_INDEX;
                // message is null when the response, its success object or the message is missing,
                // so a null response falls through to the row refresh.
                String message = (commonResponse2 == null || (success = commonResponse2.getSuccess()) == null) ? null : success.getMessage();
                if (!(message == null || message.length() == 0)) {
                    isMessageEmpty = false;
                }
                if (!isMessageEmpty) {
                    Success success3 = commonResponse2.getSuccess();
                    String message2 = success3 != null ? success3.getMessage() : null;
                    if (message2 == null) {
                        message2 = emptyMessage;
                    }
                    // The toast appears only for a non-empty message; the row refresh below runs
                    // either way.
                    if (message2.length() > 0) {
                        Toast.makeText(sessionDetailActivity, message2, Toast.LENGTH_SHORT).show();
                    }
                }
                RecyclerView.Adapter adapter2 = sessionDetailActivity.producAdapterLeftMenu;
                if (adapter2 != null) {
                    // A count of 1 with a null payload rebinds exactly the one row at position.
                    adapter2.notifyItemRangeChanged(this.position, 1, null);
                }
                return;
            }
            case 2: {
                SessionDetailBottomSheet sessionDetailBottomSheet = (SessionDetailBottomSheet) this.target;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                SessionDetailBottomSheet.Companion companion2 = SessionDetailBottomSheet.Companion;
                // isAdded guards requireActivity, which throws when the sheet is not attached;
                // while detached this case does nothing, not even the row refresh.
                if (sessionDetailBottomSheet.isAdded()) {
                    String message3 = (commonResponse3 == null || (success = commonResponse3.getSuccess()) == null) ? null : success.getMessage();
                    if (!(message3 == null || message3.length() == 0)) {
                        isMessageEmpty = false;
                    }
                    if (!isMessageEmpty) {
                        FragmentActivity requireActivity = sessionDetailBottomSheet.requireActivity();
                        Success success5 = commonResponse3.getSuccess();
                        String message4 = success5 != null ? success5.getMessage() : null;
                        if (message4 == null) {
                            message4 = emptyMessage;
                        }
                        if (message4.length() > 0) {
                            Toast.makeText(requireActivity, message4, Toast.LENGTH_SHORT).show();
                        }
                    }
                    RecyclerView.Adapter adapter3 = sessionDetailBottomSheet.adapter;
                    if (adapter3 != null) {
                        adapter3.notifyItemRangeChanged(this.position, 1, null);
                    }
                }
                return;
            }
            case 3: {
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) this.target;
                CommonResponse commonResponse4 = (CommonResponse) obj;
                int i6 = ContestDetailFragment.DEFAULT_POSITION;
                // Same flow as case 0, applied to the contest detail's comment list, again only
                // when the response has no error.
                if (commonResponse4.getError() == null) {
                    // requireContext throws if the fragment is detached; this context supplies
                    // both the app name and the preferences file.
                    Context requireContext = contestDetailFragment.requireContext();
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore newStore = PreferenceStore.instance;
                        if (newStore != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            newStore.preferences = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore companion4 = PreferenceStore.instance;
                    // Boxed index; the store exists at this point, so the intValue calls below get
                    // a value.
                    Integer savedPosition = companion4 == null ? null : Integer.valueOf(companion4.getInt("itemPosition", this.position));
                    CommentAdapter commentAdapter = contestDetailFragment.contestAdapter;
                    if (commentAdapter != null) {
                        ArrayList<ResponseContestItem> arrayList3 = commentAdapter.comments;
                        if (arrayList3 != null) {
                            // Removes by index, e.g. saved index 1 among 5 responses leaves 4,
                            // before the adapter is told.
                            arrayList3.remove(savedPosition.intValue());
                        }
                    }
                    RecyclerView.Adapter adapter4 = contestDetailFragment.contestAdapter;
                    if (adapter4 != null) {
                        adapter4.notifyItemRemoved(savedPosition.intValue());
                    }
                    RecyclerView.Adapter adapter5 = contestDetailFragment.contestAdapter;
                    if (adapter5 != null) {
                        int start = savedPosition.intValue();
                        CommentAdapter commentAdapter2 = contestDetailFragment.contestAdapter;
                        Integer itemCount = commentAdapter2 == null ? null : Integer.valueOf(commentAdapter2.getItemCount());
                        // The count is read after the removal, e.g. 4 comments left after removing
                        // index 1 gives a rebind range starting at 1 with length 4.
                        adapter5.notifyItemRangeChanged(start, itemCount.intValue());
                    }
                    ResponseContestItem responseContestItem = contestDetailFragment.contestItem;
                    if (responseContestItem != null) {
                        Integer commentCount2 = responseContestItem.getCommentCount();
                        // Requires a non-null comment count, unlike case 0, which treats null as
                        // 0; e.g. 3 becomes 2.
                        responseContestItem.setCommentCount(Integer.valueOf(commentCount2.intValue() - 1));
                    }
                    contestDetailFragment.bindContestDetails();
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = contestDetailFragment.requireActivity();
                    Success success6 = commonResponse4.getSuccess();
                    // The success object must be present here; String.valueOf turns a null message
                    // into "null".
                    appUtils2.handleApiError(requireActivity2, null, String.valueOf(success6.getMessage()));
                    Intent intent2 = new Intent();
                    intent2.setAction("com.example.ACTION_SOMETHING");
                    intent2.putExtra("FeedCommentData", contestDetailFragment.contestItem);
                    // Uses the same action and extra key as case 0 but carries the contest item,
                    // and is sent only when hostActivity is set.
                    Activity activity = contestDetailFragment.hostActivity;
                    if (activity != null) {
                        activity.sendBroadcast(intent2);
                    }
                }
                return;
            }
            case 4: {
                ContestListFragment contestListFragment = (ContestListFragment) this.target;
                CommonResponse commonResponse5 = (CommonResponse) obj;
                int i7 = ContestListFragment.DEFAULT_INDEX;
                // Only an error-free response proceeds, and then everything else depends on
                // responseAdapter being set.
                if (commonResponse5.getError() == null) {
                    Context requireContext2 = contestListFragment.requireContext();
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                        PreferenceStore newStore = PreferenceStore.instance;
                        if (newStore != null) {
                            String appName = requireContext2.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            newStore.preferences = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, Context.MODE_PRIVATE);
                        }
                    }
                    PreferenceStore companion5 = PreferenceStore.instance;
                    Integer savedPosition = companion5 == null ? null : Integer.valueOf(companion5.getInt("itemPosition", this.position));
                    if (contestListFragment.responseAdapter != null) {
                        System.out.println("response deleted");
                        ContestListItem contestListItem = contestListFragment.getContestItem();
                        Integer feedCount = contestListItem == null ? null : contestListItem.getFeedCount();
                        // A missing feed count counts as 0. E.g. 3 gives 2, which is stored as
                        // both the contest item's feed count and the detail's entries; 0 gives -1,
                        // so neither is updated and neither count drops below 0.
                        int oldCount = feedCount == null ? 0 : feedCount.intValue();
                        int newCount = oldCount - 1;
                        if (newCount > -1) {
                            ContestListItem contestListItem2 = contestListFragment.getContestItem();
                            if (contestListItem2 != null) {
                                contestListItem2.setFeedCount(Integer.valueOf(newCount));
                            }
                            ContestDetailResponse contestDetailResponse = contestListFragment.contestDetail;
                            if (contestDetailResponse != null) {
                                contestDetailResponse.setEntries(Integer.valueOf(newCount));
                            }
                        }
                        // Removal, removal signal and rebind follow the same order as case 0,
                        // applied to responseAdapter.items.
                        ResponseAdapter responseAdapter = contestListFragment.responseAdapter;
                        if (responseAdapter != null) {
                            ArrayList<ResponseContestItem> arrayList4 = responseAdapter.items;
                            if (arrayList4 != null) {
                                arrayList4.remove(savedPosition.intValue());
                            }
                        }
                        RecyclerView.Adapter adapter6 = contestListFragment.responseAdapter;
                        if (adapter6 != null) {
                            adapter6.notifyItemRemoved(savedPosition.intValue());
                        }
                        RecyclerView.Adapter adapter7 = contestListFragment.responseAdapter;
                        if (adapter7 != null) {
                            int start = savedPosition.intValue();
                            ResponseAdapter responseAdapter2 = contestListFragment.responseAdapter;
                            ArrayList<ResponseContestItem> arrayList;
                            // The range length is the items list size after removal, e.g. removing
                            // index 0 from 3 items gives start 0 and length 2.
                            Integer itemCount = (responseAdapter2 == null || (arrayList = responseAdapter2.items) == null) ? null : Integer.valueOf(arrayList.size());
                            adapter7.notifyItemRangeChanged(start, itemCount.intValue());
                        }
                        ResponseAdapter responseAdapter3 = contestListFragment.responseAdapter;
                        // When the last response is gone, actionContainer is hidden (View.GONE)
                        // and listContainer is shown (View.VISIBLE).
                        if (responseAdapter3 != null && responseAdapter3.getItemCount() == 0) {
                            ContestBinding swipeListBinding = contestListFragment.getBinding();
                            // Each view changes only when the binding and that view exist, so a
                            // null binding leaves the layout as it was.
                            ViewGroup viewGroup = swipeListBinding == null ? null : swipeListBinding.contestContainer;
                            if (viewGroup != null) {
                                viewGroup.setVisibility(View.GONE);
                            }
                            ContestBinding swipeListBinding2 = contestListFragment.getBinding();
                            LinearLayout linearLayout = swipeListBinding2 != null ? swipeListBinding2.contestLayout : null;
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                ErrorFragment4 errorFragment4 = (ErrorFragment4) this.target;
                CommonResponse commonResponse6 = (CommonResponse) obj;
                int i10 = ErrorFragment4.REQUEST_CODE;
                // A response without an error takes the toast and refresh path; otherwise the
                // error is handed to handleApiError.
                if (commonResponse6.getError() == null) {
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity3 = errorFragment4.requireActivity();
                    Success success7 = commonResponse6.getSuccess();
                    String message5 = success7 == null ? null : success7.getMessage();
                    // Throws NullPointerException when the success object or its message is
                    // missing, before the toast or any adapter change.
                    Objects.requireNonNull(message5);
                    // mask 48 leaves the two trailing flags at their default values
                    appUtils3.showCustomToast(requireActivity3, message5, (ViewGroup) errorFragment4.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    RecyclerView.Adapter productAdapter = errorFragment4.productAdapter;
                    // The removal at position is only signalled; notifyDataSetChanged right after
                    // makes every row rebind, so the adapter's current data decides what is drawn.
                    productAdapter.notifyItemRangeRemoved(this.position, 1);
                    RecyclerView.Adapter productAdapter2 = errorFragment4.productAdapter;
                    productAdapter2.notifyDataSetChanged();
                    ProductAdapter2 productAdapter3 = errorFragment4.productAdapter;
                    // When the adapter reports no items, the empty info appears, the header is
                    // hidden and the footer image switches to the empty-product drawable.
                    if (productAdapter3 != null && productAdapter3.getItemCount() == 0) {
                        errorFragment4.getBinding().emptyInfo.setVisibility(View.VISIBLE);
                        errorFragment4.getBinding().includedHeader.setVisibility(View.GONE);
                        ImageView imageView = errorFragment4.getBinding().includedFooter;
                        Resources resources = errorFragment4.getResources();
                        Resources.Theme theme = errorFragment4.requireActivity().getTheme();
                        ThreadLocal<TypedValue> threadLocal = FontHelper.TYPED_VALUE_CACHE;
                        // The activity's theme is passed so themed attributes inside the drawable
                        // resolve against it.
                        imageView.setImageDrawable(resources.getDrawable(com.torritra.amcoe2023.R.drawable.ic_empty_ec_product, theme));
                    }
                } else {
                    AppUtils appUtils4 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity4 = errorFragment4.requireActivity();
                    // The error object and its message, made into text by String.valueOf, both go
                    // to handleApiError.
                    appUtils4.handleApiError(requireActivity4, commonResponse6.getError(), String.valueOf(commonResponse6.getError().getMessage()));
                }
                return;
            }
            default: {
                // Mirrors case 5, but uses videoAdapter, the empty-video drawable, and the theme
                // from getHostActivity.
                MeetingClickListener meetingClickListener = (MeetingClickListener) this.target;
                CommonResponse commonResponse7 = (CommonResponse) obj;
                int i12 = MeetingClickListener.REQUEST_CODE;
                if (commonResponse7.getError() == null) {
                    AppUtils appUtils5 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity5 = meetingClickListener.requireActivity();
                    Success success8 = commonResponse7.getSuccess();
                    String message6 = success8 == null ? null : success8.getMessage();
                    Objects.requireNonNull(message6);
                    // mask 48 leaves the two trailing flags at their default values
                    appUtils5.showCustomToast(requireActivity5, message6, (ViewGroup) meetingClickListener.requireActivity().getWindow().getDecorView(), 3000, false, true);
                    // As in case 5, one removal at position is signalled and then every row is
                    // rebound.
                    RecyclerView.Adapter videoAdapter = meetingClickListener.videoAdapter;
                    videoAdapter.notifyItemRangeRemoved(this.position, 1);
                    RecyclerView.Adapter videoAdapter2 = meetingClickListener.videoAdapter;
                    videoAdapter2.notifyDataSetChanged();
                    VideoAdapter videoAdapter3 = meetingClickListener.videoAdapter;
                    if (videoAdapter3 != null && videoAdapter3.getItemCount() == 0) {
                        meetingClickListener.getBinding().emptyInfo.setVisibility(View.VISIBLE);
                        meetingClickListener.getBinding().includedHeader.setVisibility(View.GONE);
                        ImageView imageView2 = meetingClickListener.getBinding().includedFooter;
                        Resources resources2 = meetingClickListener.getResources();
                        Resources.Theme theme2 = meetingClickListener.getHostActivity().getTheme();
                        ThreadLocal<TypedValue> threadLocal2 = FontHelper.TYPED_VALUE_CACHE;
                        imageView2.setImageDrawable(resources2.getDrawable(com.torritra.amcoe2023.R.drawable.ic_empty_ec_video, theme2));
                    }
                } else {
                    AppUtils appUtils6 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity6 = meetingClickListener.requireActivity();
                    // The error object and its message are passed on, as in case 5.
                    appUtils6.handleApiError(requireActivity6, commonResponse7.getError(), String.valueOf(commonResponse7.getError().getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind for its target type, so kind and target always match.
     */
    public ResponseObserver(FeedDetailActivity target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public ResponseObserver(SessionDetailActivity target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public ResponseObserver(SessionDetailBottomSheet target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    /**
     * The contest list maps to kind 4, even though it is declared before the kind 3 constructor.
     */
    public ResponseObserver(ContestListFragment target, int position) {
        this.kind = 4;
        this.target = target;
        this.position = position;
    }

    public ResponseObserver(ContestDetailFragment target, int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    public ResponseObserver(ErrorFragment4 target, int position) {
        this.kind = 5;
        this.target = target;
        this.position = position;
    }

    /**
     * Kind 6 has no case of its own and is handled by the default branch.
     */
    public ResponseObserver(MeetingClickListener target, int position) {
        this.kind = 6;
        this.target = target;
        this.position = position;
    }
}
