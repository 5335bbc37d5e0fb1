/*
 * Handles one of several clicks on the feed creation screen. The action number given at
 * construction picks the behaviour: 0 switches to intro mode and fetches templates, 1 starts an
 * image pick, 2 switches to poll mode, 3 selects the intro offer, and any other value shows the
 * time picker. Every branch reads and writes fields of the shared FeedCreateActivity. Each binding
 * view is null-checked, so a missing binding or view skips that step rather than failing. The
 * activity must have its view model ready before an action 0 click, and its timePicker set before
 * a default-branch click.
 */
package app.feed2;

import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import com.torritra.amcoe2023.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.feeds.Tags;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import com.torritra.viewmodels.feed.FeedPostViewModel;
import app.databinding.CheckListBinding;
import app.databinding.ScreenContentBinding;
import app.dispatch.JsonResponseMapper;
import app.feed.data.ErrorMapper;
import app.feed.data.FeedPostStates;
import app.feed.handlers.FeedPostConsumer;

import app.ui.adapters.PollOptionsAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;
import io.reactivex.rxkotlin.DisposableKt;

public final class FeedCreateClickListener implements View.OnClickListener {
    /**
     * Screen whose fields, binding views and sections each branch reads and changes.
     */
    public final FeedCreateActivity activity;
    /**
     * Selects the branch in onClick. Values 0 to 3 have their own case, and every other value,
     * negative ones included, falls to the time picker.
     */
    public final int action;
    @Override
    public final void onClick(View view) {
        Button btnJoin;
        Button btnLeave;
        switch (action) {
            case 0:
                FeedCreateActivity feedCreateActivity = this.activity;
                // Throws if the listener was built with a null activity, before any state is
                // touched.
                Intrinsics.checkNotNullParameter(feedCreateActivity, "");
                ScreenContentBinding screenContentBinding = feedCreateActivity.binding;
                // Runs unless btnJoin exists and is selected, so a click while it is already
                // selected does nothing. A missing binding or button still lets the branch run.
                if (!(screenContentBinding != null && (btnJoin = screenContentBinding.btnJoin) != null && btnJoin.isSelected())) {
                    // Entering intro mode drops any scheduled time and marks the post type as
                    // INTRO.
                    feedCreateActivity.scheduledTimeMillis = 0L;
                    feedCreateActivity.feedType = FeedType.INTRO.toString();
                    // The template request carries an empty FeedPostRequest as its payload.
                    Request<FeedPostRequest> requestD = new Request<>(new Payload(new FeedPostRequest()));
                    FeedPostViewModel feedPostViewModel = feedCreateActivity.getFeedPostViewModel();
                    // A null view model or use case throws NullPointerException here, before any
                    // request is made.
                    Objects.requireNonNull(feedPostViewModel);
                    FeedPostStates feedPostStates = feedPostViewModel.feedPostUseCase;
                    Objects.requireNonNull(feedPostStates);
                    // Fetches templates off the main thread and delivers results on it. The chain
                    // first emits the loading state, then each response mapped by
                    // POST_ACTION_SUCCESS. An error becomes the FAILURE_1 item instead of ending
                    // the stream with an error. FeedPostConsumer receives every item, and the
                    // subscription joins the view model's composite disposable so it can be
                    // disposed with the others.
                    DisposableKt.addTo(new ObservableOnErrorReturn<>(new ObservableMap<>(feedPostStates.feedService.getTemplates(requestD).toObservable(), JsonResponseMapper.POST_ACTION_SUCCESS), ErrorMapper.FAILURE_1).startWith(FeedPostStates.PostActionState.PostActionLoadingState.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedPostConsumer(feedPostViewModel, 1)), feedPostViewModel.compositeDisposable);
                    // The flag makes sure the templates LiveData gets only one observer, however
                    // often intro mode is entered. Without it, each click would add another
                    // FeedCreateDataHandler and every result would be handled once per click.
                    if (!feedCreateActivity.templatesObserverAdded) {
                        feedCreateActivity.templatesObserverAdded = true;
                        feedCreateActivity.getFeedPostViewModel().templatesResult.observe(feedCreateActivity, new FeedCreateDataHandler(3, feedCreateActivity));
                    }
                    // Intro mode hides the footer, the large avatar, the bottom bar and the action
                    // row. Poll mode below shows the footer again.
                    ScreenContentBinding screenContentBinding2 = feedCreateActivity.binding;
                    LinearLayout linearLayout = screenContentBinding2 == null ? null : screenContentBinding2.linFooter;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding3 = feedCreateActivity.binding;
                    ImageView imageView = screenContentBinding3 == null ? null : screenContentBinding3.imgAvatarLarge;
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding4 = feedCreateActivity.binding;
                    RelativeLayout relativeLayout = screenContentBinding4 == null ? null : screenContentBinding4.relBottom;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding5 = feedCreateActivity.binding;
                    LinearLayout linearLayout2 = screenContentBinding5 == null ? null : screenContentBinding5.linActions;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.GONE);
                    }
                    // Only the intro section stays visible, with the default intro chosen over the
                    // offer until action 3 switches them.
                    feedCreateActivity.showIntroSection(true);
                    feedCreateActivity.showPollSection(false);
                    feedCreateActivity.setDefaultIntroSelected(true);
                    feedCreateActivity.setIntroOfferSelected(false);
                    feedCreateActivity.showAttachmentSection(false);
                    feedCreateActivity.showScheduleSection(false);
                    return;
                }
                return;
            case 1:
                FeedCreateActivity feedCreateActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(feedCreateActivity2, "");
                // Starting an image pick drops any scheduled time and the earlier attachment path
                // before the picker or permission request begins.
                feedCreateActivity2.scheduledTimeMillis = 0L;
                feedCreateActivity2.attachmentPath = "";
                ScreenContentBinding screenContentBinding6 = feedCreateActivity2.binding;
                LinearLayout linearLayout3 = screenContentBinding6 != null ? screenContentBinding6.linActions : null;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(View.GONE);
                }
                // Reset before either path below starts the media pick.
                feedCreateActivity2.pickVideo = false;
                // Runtime permissions exist from API 23 (M), so newer devices go through
                // requestMediaPermission first and older ones open the picker at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    feedCreateActivity2.requestMediaPermission(false);
                } else {
                    feedCreateActivity2.openMediaPicker();
                }
                return;
            case 2:
                FeedCreateActivity feedCreateActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(feedCreateActivity3, "");
                ScreenContentBinding screenContentBinding7 = feedCreateActivity3.binding;
                // Same guard as intro mode, keyed on btnLeave: a click while it exists and is
                // selected does nothing.
                if (!(screenContentBinding7 != null && (btnLeave = screenContentBinding7.btnLeave) != null && btnLeave.isSelected())) {
                    MultiAutoCompleteTextView multiAutoCompleteTextView;
                    // Re-checks the current text, trimmed of surrounding whitespace, before the
                    // poll is set up. For example "  hi " is passed as "hi".
                    feedCreateActivity3.checkPostContent(StringsKt.trim(String.valueOf((screenContentBinding7 == null || (multiAutoCompleteTextView = screenContentBinding7.edtSearch) == null) ? null : multiAutoCompleteTextView.getText())).toString());
                    // A poll carries no attachment, so any earlier path is cleared and the type
                    // becomes POLLS.
                    feedCreateActivity3.attachmentPath = "";
                    feedCreateActivity3.feedType = FeedType.POLLS.toString();
                    ScreenContentBinding screenContentBinding8 = feedCreateActivity3.binding;
                    ImageView imageView2 = screenContentBinding8 == null ? null : screenContentBinding8.imgAvatarLarge;
                    if (imageView2 != null) {
                        imageView2.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding9 = feedCreateActivity3.binding;
                    RelativeLayout relativeLayout2 = screenContentBinding9 == null ? null : screenContentBinding9.relBottom;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding10 = feedCreateActivity3.binding;
                    LinearLayout linearLayout4 = screenContentBinding10 == null ? null : screenContentBinding10.linActions;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(View.GONE);
                    }
                    ScreenContentBinding screenContentBinding11 = feedCreateActivity3.binding;
                    ViewGroup rootGroup = screenContentBinding11 == null ? null : screenContentBinding11.rootConstraint;
                    if (rootGroup != null) {
                        rootGroup.setBackground(null);
                    }
                    // Only the poll section is left visible; intro, attachment and schedule
                    // sections are hidden.
                    feedCreateActivity3.showIntroSection(false);
                    feedCreateActivity3.showAttachmentSection(false);
                    feedCreateActivity3.showScheduleSection(false);
                    feedCreateActivity3.showPollSection(true);
                    ScreenContentBinding screenContentBinding12 = feedCreateActivity3.binding;
                    LinearLayout linearLayout5 = screenContentBinding12 == null ? null : screenContentBinding12.linFooter;
                    if (linearLayout5 != null) {
                        linearLayout5.setVisibility(View.VISIBLE);
                    }
                    // A new poll starts with two empty options
                    ArrayList<Tags> tagList = new ArrayList<>();
                    // Both options start with empty text and differ only in the seventh
                    // constructor argument, true for the first and false for the second.
                    tagList.add(new Tags("", false, null, null, "", null, true, false));
                    tagList.add(new Tags("", false, null, null, "", null, false, false));
                    ScreenContentBinding screenContentBinding13 = feedCreateActivity3.binding;
                    // A new adapter replaces any earlier one, so each entry into poll mode resets
                    // the options to these two.
                    feedCreateActivity3.pollOptionsAdapter = new PollOptionsAdapter(feedCreateActivity3, feedCreateActivity3, screenContentBinding13 == null ? null : screenContentBinding13.edtSearch, tagList);
                    ScreenContentBinding screenContentBinding14 = feedCreateActivity3.binding;
                    CheckListBinding checkListBinding2;
                    RecyclerView recyclerView = (screenContentBinding14 == null || (checkListBinding2 = screenContentBinding14.includedProfile) == null) ? null : checkListBinding2.recyclerView;
                    if (recyclerView != null) {
                        // Lists options top to bottom, not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(feedCreateActivity3, LinearLayoutManager.VERTICAL, false));
                    }
                    ScreenContentBinding screenContentBinding15 = feedCreateActivity3.binding;
                    CheckListBinding checkListBinding;
                    RecyclerView recyclerView2;
                    if (screenContentBinding15 != null && (checkListBinding = screenContentBinding15.includedProfile) != null && (recyclerView2 = checkListBinding.recyclerView) != null) {
                        // Orientation 1 is DividerItemDecoration.VERTICAL, so the spacing drawable
                        // is drawn between rows.
                        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(feedCreateActivity3, 1);
                        Drawable drawable = ContextCompat.getDrawable(feedCreateActivity3, R.drawable.recyclerview_medium_drawable_space);
                        // Throws if the spacing drawable cannot be loaded, so a missing resource
                        // stops the setup here.
                        Intrinsics.checkNotNull(drawable);
                        dividerItemDecoration.setDrawable(drawable);
                        recyclerView2.addItemDecoration(dividerItemDecoration);
                    }
                    ScreenContentBinding screenContentBinding16 = feedCreateActivity3.binding;
                    CheckListBinding checkListBinding3;
                    RecyclerView recyclerView3 = (screenContentBinding16 == null || (checkListBinding3 = screenContentBinding16.includedProfile) == null) ? null : checkListBinding3.recyclerView;
                    // Without the RecyclerView the new adapter stays stored on the activity but is
                    // not attached to any list.
                    if (recyclerView3 == null) {
                        return;
                    }
                    recyclerView3.setAdapter(feedCreateActivity3.pollOptionsAdapter);
                    return;
                }
                return;
            case 3:
                FeedCreateActivity feedCreateActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(feedCreateActivity4, "");
                // Marks the intro as an offer and swaps the selection from the default intro to
                // the offer.
                feedCreateActivity4.introType = FeedCreateActivity.IntroType.OFFER.toString();
                feedCreateActivity4.setDefaultIntroSelected(false);
                feedCreateActivity4.setIntroOfferSelected(true);
                return;
            default:
                FeedCreateActivity feedCreateActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(feedCreateActivity5, "");
                // Showing the picker needs timePicker set first. If it is unset, an exception
                // naming timePicker is thrown, and the throw after it is never reached.
                TimePickerDialog timePickerDialog = feedCreateActivity5.timePicker;
                if (timePickerDialog != null) {
                    timePickerDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker");
                    throw null;
                }
        }
    }

    /**
     * The action is stored as given, with no range check; unknown values reach the default branch.
     */
    public FeedCreateClickListener(FeedCreateActivity feedCreateActivity, int action) {
        this.action = action;
        this.activity = feedCreateActivity;
    }

}
