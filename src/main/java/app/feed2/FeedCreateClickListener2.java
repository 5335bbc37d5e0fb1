/*
 * Handles the clicks on the feed creation screen, with the action number given at construction
 * picking what each click does. The submit action reads the activity's feed type, fields and views
 * into a FeedPostRequest, wraps it in a Payload and then a Request, and posts it through the
 * FeedPostViewModel's use case with RxJava. The outcome reaches the view model's feedPostResult,
 * which a FeedCreateResultHandler observes. The other actions go back, reset the draft to a plain
 * discussion, open the gallery, switch from intro to polls, or show the end date picker. The
 * listener keeps no state of its own beyond the action and the activity, so each click acts on
 * whatever the activity's fields and binding hold at that moment.
 */
package app.feed2;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import com.torritra.amcoe2023.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.feeds.PreviewLinkResponse;
import com.torritra.models.dorteRex.MetaBlocks;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import com.torritra.viewmodels.feed.FeedPostViewModel;
import app.databinding.CheckListBinding;
import app.databinding.ScreenContentBinding;
import app.feed.data.FailureMapper;
import app.feed.data.FeedPostStates;
import app.feed.data.ResponseMapper;
import app.dorterex.ViewModelObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.NetworkUtils;
import app.rx.DisposableUtils;
import io.reactivex.schedulers.Schedulers;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.adapters.PollOptionsAdapter;
import app.util.AppUtils;

import app.util.DatePickerController;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn;

/**
 * A click listener class for the FeedCreateActivity.
 * {@code action} selects which click is handled.
 */
public final class FeedCreateClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes back, 1 submits the post, 2 resets to a discussion, 3
     * opens the gallery, 4 switches to polls, and any other value shows the end date picker.
     */
    public final int action;
    /**
     * The screen whose fields and binding every branch reads and writes directly.
     */
    public final FeedCreateActivity activity;

    public FeedCreateClickListener2(FeedCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so exactly one branch runs per click.
        switch (this.action) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                final FeedCreateActivity activity = this.activity;
                // Submit is disabled before anything else. The early return for too few poll
                // options turns it back on.
                activity.setSubmitEnabled(false);
                final FeedPostRequest feedPostRequest = new FeedPostRequest();
                List<MetaBlocks> metaBlocksList = feedPostRequest.getMetaBlocks();
                ScreenContentBinding binding = activity.binding;
                List<MetaBlocks> mentionText = null;
                CustomThemeMultiAutoCompleteTextView customThemeMultiAutoCompleteTextView;
                // A null binding or text field leaves mentionText null, and the next check swaps
                // that for an empty list so addAll never receives null.
                if (binding != null && (customThemeMultiAutoCompleteTextView = binding.edtSearch) != null) {
                    mentionText = customThemeMultiAutoCompleteTextView.getMentionText();
                }
                if (mentionText == null) {
                    mentionText = new ArrayList<>();
                }
                metaBlocksList.addAll(mentionText);
                // The feed type is compared with each FeedType's string form in turn, and the
                // first match chooses the branch. A type that matches none of them leaves the
                // request with only the mention blocks, and it is still posted below.
                if (StringUtils.equals(activity.feedType, FeedType.DISCUSSION.toString(), true)) {
                    feedPostRequest.setFeedType(FeedType.DISCUSSION.toString());
                    // Discussion and link posts clear the user id.
                    feedPostRequest.setUserId(null);
                    ScreenContentBinding binding2 = activity.binding;
                    Editable text = null;
                    MultiAutoCompleteTextView multiAutoCompleteTextView;
                    if (binding2 != null && (multiAutoCompleteTextView = binding2.edtSearch) != null) {
                        text = multiAutoCompleteTextView.getText();
                    }
                    // The text field's content is trimmed with StringUtils2.trim and stored as the
                    // post's info. The same read-and-trim step repeats in each branch that
                    // follows.
                    feedPostRequest.setInfo(StringUtils2.trim(String.valueOf(text)).toString());
                } else {
                    if (StringUtils.equals(activity.feedType, FeedType.LINKS.toString(), true)) {
                        feedPostRequest.setFeedType(FeedType.LINKS.toString());
                        feedPostRequest.setUserId(null);
                        ScreenContentBinding binding3 = activity.binding;
                        Editable text = null;
                        MultiAutoCompleteTextView multiAutoCompleteTextView;
                        if (binding3 != null && (multiAutoCompleteTextView = binding3.edtSearch) != null) {
                            text = multiAutoCompleteTextView.getText();
                        }
                        feedPostRequest.setInfo(StringUtils2.trim(String.valueOf(text)).toString());
                        // The title is copied whenever a link preview is present. The description
                        // is copied only when it is non-empty. activity.previewLink is read again
                        // and null-checked before each use.
                        PreviewLinkResponse previewLinkResponse = activity.previewLink;
                        if (previewLinkResponse != null) {
                            feedPostRequest.setTitle(previewLinkResponse.getTitle());
                            PreviewLinkResponse previewLinkResponse2 = activity.previewLink;
                            String description = previewLinkResponse2 != null ? previewLinkResponse2.getDescription() : null;
                            if (description != null && description.length() != 0) {
                                PreviewLinkResponse previewLinkResponse3 = activity.previewLink;
                                feedPostRequest.setDescription(previewLinkResponse3 != null ? previewLinkResponse3.getDescription() : null);
                            }
                            PreviewLinkResponse previewLinkResponse4 = activity.previewLink;
                            String ogImage = previewLinkResponse4 != null ? previewLinkResponse4.getOgImage() : null;
                            // The image URL prefers the preview's ogImage, then the first entry of
                            // its image list, and otherwise falls back to an empty string. For
                            // example, an empty ogImage with images [a, b] gives a.
                            if (ogImage != null && ogImage.length() != 0) {
                                PreviewLinkResponse previewLinkResponse5 = activity.previewLink;
                                feedPostRequest.setImageUrl(previewLinkResponse5 != null ? previewLinkResponse5.getOgImage() : null);
                            } else {
                                PreviewLinkResponse previewLinkResponse6 = activity.previewLink;
                                List<String> images = previewLinkResponse6 != null ? previewLinkResponse6.getImages() : null;
                                if (images != null && !images.isEmpty()) {
                                    PreviewLinkResponse previewLinkResponse7 = activity.previewLink;
                                    List<String> images2;
                                    feedPostRequest.setImageUrl((previewLinkResponse7 == null || (images2 = previewLinkResponse7.getImages()) == null) ? null : images2.get(0));
                                } else {
                                    feedPostRequest.setImageUrl("");
                                }
                            }
                        }
                    } else {
                        if (StringUtils.equals(activity.feedType, FeedType.PHOTO.toString(), true)) {
                            String mediaUrl = activity.mediaUrl;
                            // A photo is filled in only when a media URL exists. With no URL, the
                            // feed type is not set here and the request goes out with just the
                            // mention blocks.
                            if (mediaUrl != null && mediaUrl.length() != 0) {
                                feedPostRequest.setFeedType(FeedType.PHOTO.toString());
                                // The width and height are sent as strings via toString, and a
                                // null dimension stays null.
                                feedPostRequest.setImageWidth(activity.imageWidth != null ? activity.imageWidth.toString() : null);
                                feedPostRequest.setImageHeight(activity.imageHeight != null ? activity.imageHeight.toString() : null);
                                feedPostRequest.setImage(activity.mediaUrl);
                                ScreenContentBinding binding4 = activity.binding;
                                Editable text = null;
                                MultiAutoCompleteTextView multiAutoCompleteTextView4;
                                if (binding4 != null && (multiAutoCompleteTextView4 = binding4.edtSearch) != null) {
                                    text = multiAutoCompleteTextView4.getText();
                                }
                                feedPostRequest.setInfo(StringUtils2.trim(String.valueOf(text)).toString());
                            }
                        } else {
                            if (StringUtils.equals(activity.feedType, FeedType.VIDEO.toString(), true)) {
                                String mediaUrl = activity.mediaUrl;
                                // The same media URL check applies to videos. The activity's
                                // imageUrl is sent as the image, and mediaUrl is sent as the
                                // video.
                                if (mediaUrl != null && mediaUrl.length() != 0) {
                                    feedPostRequest.setFeedType(FeedType.VIDEO.toString());
                                    feedPostRequest.setImageUrl(activity.imageUrl);
                                    feedPostRequest.setVideo(activity.mediaUrl);
                                    ScreenContentBinding binding5 = activity.binding;
                                    Editable text = null;
                                    MultiAutoCompleteTextView multiAutoCompleteTextView5;
                                    if (binding5 != null && (multiAutoCompleteTextView5 = binding5.edtSearch) != null) {
                                        text = multiAutoCompleteTextView5.getText();
                                    }
                                    feedPostRequest.setInfo(StringUtils2.trim(String.valueOf(text)).toString());
                                    feedPostRequest.setVideoSubType("NATIVE");
                                    // The video's width and height go into the image width and
                                    // height fields unchanged.
                                    feedPostRequest.setImageWidth(activity.videoWidth);
                                    feedPostRequest.setImageHeight(activity.videoHeight);
                                }
                            } else {
                                // Intro posts carry the activity's intro type, template type and
                                // template alongside the text.
                                if (StringUtils.equals(activity.feedType, FeedType.INTRO.toString(), true)) {
                                    feedPostRequest.setFeedType(FeedType.INTRO.toString());
                                    feedPostRequest.setIntroType(activity.introType);
                                    feedPostRequest.setTemplateType(activity.templateType);
                                    feedPostRequest.setTemplate(activity.template);
                                    ScreenContentBinding binding6 = activity.binding;
                                    Editable text = null;
                                    MultiAutoCompleteTextView multiAutoCompleteTextView2;
                                    if (binding6 != null && (multiAutoCompleteTextView2 = binding6.edtSearch) != null) {
                                        text = multiAutoCompleteTextView2.getText();
                                    }
                                    feedPostRequest.setInfo(StringUtils2.trim(String.valueOf(text)).toString());
                                } else {
                                    if (StringUtils.equals(activity.feedType, FeedType.POLLS.toString(), true)) {
                                        ArrayList<String> list = new ArrayList<>();
                                        feedPostRequest.setFeedType(FeedType.POLLS.toString());
                                        // Polls get an empty custom tag list.
                                        feedPostRequest.setCustomTag(list);
                                        // The poll starts at the current time in milliseconds and
                                        // ends at activity.pollEndMillis, which the gallery action
                                        // resets to 0.
                                        feedPostRequest.setPollStartMilli(Calendar.getInstance().getTimeInMillis());
                                        feedPostRequest.setPollEndMilli(activity.pollEndMillis);
                                        ScreenContentBinding binding7 = activity.binding;
                                        Editable text = null;
                                        MultiAutoCompleteTextView multiAutoCompleteTextView3;
                                        if (binding7 != null && (multiAutoCompleteTextView3 = binding7.edtSearch) != null) {
                                            text = multiAutoCompleteTextView3.getText();
                                        }
                                        // For polls, the trimmed text becomes the poll question
                                        // rather than the info.
                                        feedPostRequest.setPollQuestion(StringUtils2.trim(String.valueOf(text)).toString());
                                        ScreenContentBinding binding8 = activity.binding;
                                        CheckListBinding checkListBinding2;
                                        CheckBox appCompatCheckBox2;
                                        // A checked appCheckBox sends "YES". A missing binding,
                                        // included layout or checkbox counts as unchecked and
                                        // sends "NO".
                                        if (!((binding8 == null || (checkListBinding2 = binding8.includedProfile) == null || (appCompatCheckBox2 = checkListBinding2.appCheckBox) == null) ? false : appCompatCheckBox2.isChecked())) {
                                            feedPostRequest.setOther("NO");
                                        } else {
                                            feedPostRequest.setOther("YES");
                                        }
                                        ScreenContentBinding binding9 = activity.binding;
                                        CheckListBinding checkListBinding;
                                        CheckBox appCompatCheckBox;
                                        // A checked checkBox makes the poll CHECK. Otherwise the
                                        // poll is RADIO, including when any view in the chain is
                                        // null.
                                        if (!((binding9 == null || (checkListBinding = binding9.includedProfile) == null || (appCompatCheckBox = checkListBinding.checkBox) == null) ? false : appCompatCheckBox.isChecked())) {
                                            feedPostRequest.setPollType(FeedCreateActivity.PollsType.RADIO.toString());
                                        } else {
                                            feedPostRequest.setPollType(FeedCreateActivity.PollsType.CHECK.toString());
                                        }
                                        // Options are checked and attached only when the adapter
                                        // exists. With no adapter, the poll is posted without
                                        // options.
                                        PollOptionsAdapter pollOptionsAdapter = activity.pollOptionsAdapter;
                                        if (pollOptionsAdapter != null) {
                                            pollOptionsAdapter.getOptionsJson();
                                            PollOptionsAdapter pollOptionsAdapter2 = activity.pollOptionsAdapter;
                                            // Fewer than two filled options stops the submit. For
                                            // example, a count of 1 shows the
                                            // FILL_AT_LEAST_TWO_OPTIONS error and returns before
                                            // any progress or network call.
                                            if (((pollOptionsAdapter2 != null ? pollOptionsAdapter2.countFilledOptions() : 0) < 2)) {
                                                AppUtils appUtils = AppUtils.INSTANCE;
                                                String message = activity.getString(R.string.FILL_AT_LEAST_TWO_OPTIONS);
                                                appUtils.handleApiError(activity, null, message);
                                                // This re-enables the submit button that was
                                                // disabled at the start, so the user can correct the
                                                // options and try again.
                                                activity.setSubmitEnabled(true);
                                                return;
                                            }
                                            PollOptionsAdapter pollOptionsAdapter3 = activity.pollOptionsAdapter;
                                            feedPostRequest.setOptions(pollOptionsAdapter3 != null ? pollOptionsAdapter3.getOptionsJson() : null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Show progress, prepare the request, and post it through the view model's repository.
                activity.showProgress(true);
                // The request is wrapped twice, first in a Payload and then in a Request, and the
                // service receives the outer Request.
                Payload payload = new Payload<>(feedPostRequest);
                Request request = new Request<>(payload);
                FeedPostViewModel feedPostViewModel = activity.getFeedPostViewModel();
                NetworkUtils.checkConnection(activity);
                FeedPostStates repository = feedPostViewModel.feedPostUseCase;
                // Each response from postFeed is mapped by ResponseMapper.RESPONSE_5. An error is
                // replaced by FailureMapper.FAILURE_5's value, so the stream ends with a state
                // instead of failing. startWith emits FeedPostLoading first. The call runs on the
                // io scheduler, and states are delivered on the main thread to a ViewModelObserver
                // for this view model.
                ObservableMap mapped = new ObservableMap<>(
                        repository.feedService.postFeed(request).toObservable(), ResponseMapper.RESPONSE_5);
                // The subscription is kept in the view model's disposables.
                DisposableUtils.addTo(new ObservableOnErrorReturn<>(mapped, FailureMapper.FAILURE_5)
                        .startWith(FeedPostStates.FeedPostState.FeedPostLoading.INSTANCE)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewModelObserver(feedPostViewModel)), feedPostViewModel.compositeDisposable);
                // Earlier observers are removed before a new one is added, so repeated submits do
                // not stack several FeedCreateResultHandlers on feedPostResult that would each
                // handle the same result.
                activity.getFeedPostViewModel().feedPostResult.removeObservers(activity);
                activity.getFeedPostViewModel().feedPostResult.observe(activity, new FeedCreateResultHandler(1, activity));
                return;
            }
            // Resets the draft to a text-only discussion by dropping any attached media and hiding
            // the bottom media area.
            case 2: {
                ScreenContentBinding binding = activity.binding;
                boolean isTextBlank;
                MultiAutoCompleteTextView searchView;
                Editable text;
                // The text counts as blank only when the binding, the field and its text all exist
                // and StringUtils.isBlank reports true. A missing binding therefore counts as
                // non-blank.
                if (binding != null && (searchView = binding.edtSearch) != null && (text = searchView.getText()) != null && StringUtils.isBlank(text)) {
                    isTextBlank = true;
                } else {
                    isTextBlank = false;
                }
                // Submit stays enabled only while there is non-blank text, since a discussion with
                // no media has nothing else to post.
                if (isTextBlank) {
                    activity.setSubmitEnabled(false);
                } else {
                    activity.setSubmitEnabled(true);
                }
                activity.imageUrl = null;
                activity.mediaUrl = null;
                ScreenContentBinding binding1 = activity.binding;
                RelativeLayout relativeLayout = binding1 != null ? binding1.relBottom : null;
                if (relativeLayout != null) {
                    // View.GONE, so the bottom media area takes no layout space.
                    relativeLayout.setVisibility(View.GONE);
                }
                // From here on, the submit action takes the discussion branch.
                activity.feedType = FeedType.DISCUSSION.toString();
                activity.mediaUrl = null;
                activity.imageWidth = null;
                activity.imageUrl = null;
                activity.videoWidth = null;
                return;
            }
            // Clears the poll end time and the template, then hides the actions row before the
            // gallery is opened.
            case 3: {
                activity.pollEndMillis = 0L;
                activity.template = "";
                ScreenContentBinding binding = activity.binding;
                CustomThemeLinearLayout linearLayout = binding != null ? binding.linActions : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.GONE);
                }
                // Marks that a gallery request is in progress before either path runs.
                activity.permissionPending = true;
                // Runtime permissions exist only from API 23 (M). Older devices open the gallery
                // directly, and newer ones ask for the gallery permission first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    activity.openGallery();
                    return;
                } else {
                    activity.requestGalleryPermission(true);
                    return;
                }
            }
            // Switches from the intro view to the polls view and records the LOOK intro type.
            case 4: {
                activity.introType = FeedCreateActivity.IntroType.LOOK.toString();
                activity.setPollsVisible(true);
                activity.setIntroVisible(false);
                return;
            }
            // Any action number outside 0 to 4 opens the end date picker.
            default: {
                // The picker starts on today's date, taken from the device calendar.
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DATE);
                // The month is zero-based, so for example March gives 2.
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                DatePickerController endDatePicker = activity.datePicker;
                long time = calendar.getTimeInMillis();
                // Setting the minimum date to the current time keeps any earlier day from being
                // selected as the end date.
                endDatePicker.dialog.getDatePicker().setMinDate(time);
                DatePickerController endDatePicker2 = activity.datePicker;
                // The picker opens on today, and an EndDateListener on the activity receives the
                // date that is picked.
                endDatePicker2.show(day, month, year, new EndDateListener(activity));
                return;
            }
        }
    }
}
