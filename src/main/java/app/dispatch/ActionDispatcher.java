/*
 * Turns several view models' RxJava state streams, plus one scroll listener, into a single
 * callback class. Each of the seven constructors stores a numeric opcode, a target and an
 * argument, and accept picks its branch by that opcode. Each branch casts target and arg back to
 * what its constructor stored and checks them for null. It then maps Loading, Result, LocalData
 * and Failure states onto the view model's fields. Failures become an Error model that holds
 * either the HTTP status code and message, or an empty code and the exception message.
 * onScrollChange ignores the opcode and reads target and arg as the app bar height holder and the
 * activity.
 */
package app.dispatch;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FeedFormBinding;
import profilesections.ProfileSectionsResult;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import refs.ColorHolder;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import usecases.ChatMessagesUseCase;
import app.feed.data.EventListRepository;
import usecases.GroupChatUseCase;
import app.feed.data.ProfileSettingUseCase;
import app.feed.data.RoomUseCase;

import app.feed.data.SessionFilterResult;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.models.chat.ChatMessagesResponse;
import com.torritra.models.chat.ConversationItem;
import com.torritra.models.chat.Sender;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.profile.WebSettings;
import com.torritra.models.roomresponse.RoomRequest;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.session.SessionFilterResponse;
import com.torritra.models.tagging.EntityHoverResponse;
import com.torritra.theme.views.MentionTextView;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.viewmodels.chat.ChatMessagesViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import java.util.List;

import java.util.Objects;

/**
 * One instance acts either as an RxJava Consumer of a state stream or as a NestedScrollView scroll
 * listener. Which role works depends on the constructor used, because both callbacks cast target
 * and arg to the types that constructor stored.
 */
public final class ActionDispatcher implements
        NestedScrollView.OnScrollChangeListener,
        Consumer {

    // Selects which callback body runs; set by the constructor that was used.
    public final int opcode;
    /**
     * Main captured object. It is a view model in most branches, the room Request for opcode 12,
     * and the app bar height holder for the scroll listener.
     */
    public final Object target;
    /**
     * Second captured value. It is a user id, mention data, a button, a filter or API type string,
     * the RoomViewModel for opcode 12, or the activity for the scroll listener.
     */
    public final Object arg;

    /**
     * Called for each emitted state. value is cast to the state type of the chosen branch, so a
     * stream emitting another type fails with ClassCastException.
     */
    @Override
    public void accept(Object value) {
        // Opcodes 8, 10, 11, 12 and 13 have their own cases. Any other value, including 14 from
        // the ProfileSettingViewModel constructor, goes to default.
        switch (opcode) {
            case 8: {
                ChatMessagesViewModel vm = (ChatMessagesViewModel) target;
                String loggedInUserId = (String) arg;
                com.torritra.models.chat.ChatMessagesResponse loggedInRes;
                ChatMessagesUseCase.State state = (ChatMessagesUseCase.State) value;
                // Each check throws on a null captured value before any field is touched, so a
                // null view model or user id stops the branch with nothing published.
                Intrinsics.checkNotNullParameter(vm, "this$0");
                Intrinsics.checkNotNullParameter(loggedInUserId, "$loggedInUserId");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ChatMessagesUseCase.State.Loading) {
                    vm.loadingState.setValue(true);
                } else if (state instanceof ChatMessagesUseCase.State.Result) {
                    ChatMessagesUseCase.State.Result success = (ChatMessagesUseCase.State.Result) state;
                    Success<com.torritra.models.chat.ChatMessagesResponse> successData = success.response.getSuccess();
                    // The nested null checks let a missing success block, missing data or missing
                    // list skip the marking loop; the response is still published below.
                    if (successData != null) {
                        loggedInRes = successData.getData();
                        if (loggedInRes != null) {
                            List<ConversationItem> messageList = loggedInRes.getList();
                            if (messageList != null) {
                                for (ConversationItem message : messageList) {
                                    Sender sender = message.getSender();
                                    // A message counts as self-sent when its sender id equals
                                    // loggedInUserId. areEqual accepts nulls, so a message with no
                                    // sender is marked false, since the user id was already
                                    // checked non-null.
                                    message.setSelfSender(Intrinsics.areEqual((sender == null ? null : sender.getId()), loggedInUserId));

                                    // Only a message type of exactly "text" (case-sensitive) sets
                                    // local type 1. Other types keep whatever local type they
                                    // already had.
                                    if (Intrinsics.areEqual(message.getMessageType(), "text")) {
                                        message.setLocalMessageType(1);
                                    }
                                }
                            }
                        }
                    }
                    // Publishes the same list objects changed in the loop above, or null when the
                    // response has no success block.
                    vm.messagesResponse.setValue(success.response.getSuccess() !=
                            null ? success.response.getSuccess().getData() : null);
                } else if (state instanceof ChatMessagesUseCase.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // An HTTP failure keeps its status code as text (404 becomes "404") with the
                    // HTTP message. Any other Exception gets an empty code and its own message. A
                    // Throwable that is not an Exception leaves both fields unset, but the Error
                    // is still published.
                    if (((ChatMessagesUseCase.State.Failure) state).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ChatMessagesUseCase.State.Failure) state).throwable).code()));
                        error.setMessage(((HttpException) ((ChatMessagesUseCase.State.Failure) state).throwable).message());
                    } else if (((ChatMessagesUseCase.State.Failure) state).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ChatMessagesUseCase.State.Failure) state).throwable.getMessage());
                    }
                    vm.errorResponse.setValue(error);
                }

                break;
            }
            case 10: {
                GroupChatViewModel vm = (GroupChatViewModel) target;
                MentionTextView.MentionData mentionData = (MentionTextView.MentionData) arg;
                GroupChatUseCase.GroupChatState chatState = (GroupChatUseCase.GroupChatState) value;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // The mention data is carried into the result so the hover response pairs it with
                // the fetched data.
                Intrinsics.checkNotNullParameter(mentionData, "$linkItem");
                // This branch does not null-check the state, so a null state matches no instanceof
                // test and publishes nothing.
                if (chatState instanceof GroupChatUseCase.GroupChatState.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((GroupChatUseCase.GroupChatState.Failure) chatState).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatUseCase.GroupChatState.Failure) chatState).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatUseCase.GroupChatState.Failure) chatState).throwable).message());
                    } else if (((GroupChatUseCase.GroupChatState.Failure) chatState).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((GroupChatUseCase.GroupChatState.Failure) chatState).throwable.getMessage());
                    }
                    vm.error.setValue(error);
                } else if (chatState instanceof GroupChatUseCase.GroupChatState.Loading) {
                    vm.loading.setValue(true);
                } else if (chatState instanceof GroupChatUseCase.GroupChatState.Result) {
                    // The response object holds both the captured mention and the fetched data, so
                    // observers know which mention the data belongs to.
                    EntityHoverResponse res = new EntityHoverResponse(mentionData, ((GroupChatUseCase.GroupChatState.Result) chatState).data);
                    vm.entityHover.setValue(res);
                }
                break;
            }
            case 11: {
                ProfileSectionsViewModel vm = (ProfileSectionsViewModel) target;
                HDSCustomThemeButton progressButton = (HDSCustomThemeButton) arg;
                ProfileSectionsResult.State state =
                        (ProfileSectionsResult.State) value;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                // The button passed to the constructor must be non-null; it is attached to the
                // settings below.
                Intrinsics.checkNotNullParameter(progressButton, "$progressButton");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ProfileSectionsResult.State.Loading) {
                    vm.isLoading.setValue(true);
                } else if (state instanceof ProfileSectionsResult.State.Result) {
                    ProfileSectionsResult.State.Result success =
                            (ProfileSectionsResult.State.Result) state;
                    Success<WebSettings> successData = success.response.getSuccess();
                    WebSettings settings = null;
                    if (successData != null) {
                        settings = successData.getData();
                    }
                    // When the response holds settings, the captured button is attached to them
                    // before publishing, so observers of sectionSettingsResult get the button
                    // along with the data. A missing success block or missing data publishes the
                    // response unchanged.
                    if (settings != null) {
                        settings.setProgressButton(progressButton);
                    }
                    vm.sectionSettingsResult.setValue(success.response);
                } else if (state instanceof ProfileSectionsResult.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ProfileSectionsResult.State.Failure) state).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ProfileSectionsResult.State.Failure) state).throwable).code()));
                        error.setMessage(((HttpException) ((ProfileSectionsResult.State.Failure) state).throwable).message());
                    } else if (((ProfileSectionsResult.State.Failure) state).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ProfileSectionsResult.State.Failure) state).throwable.getMessage());
                    }
                    vm.error.setValue(error);
                }
                break;
            }
            case 12: {
                // Here the captured order is swapped: target holds the Request and arg holds the
                // RoomViewModel.
                Request roomRequest = (Request) this.target;
                RoomViewModel viewModel = (RoomViewModel) arg;
                RoomUseCase.State roomUseCaseState = (RoomUseCase.State) value;
                Intrinsics.checkNotNullParameter(roomRequest, "$roomRequest");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The payload's showLive flag chooses between two sets of output fields. The
                // comparison ignores case, so "yes" also selects this path, while a null or
                // different flag selects the else path. The payload data is cast to RoomRequest.
                if (StringsKt.equals(((RoomRequest) roomRequest.getPayload().getData()).getShowLive(), "YES", true)) {
                    Intrinsics.checkNotNullExpressionValue(roomUseCaseState, "it");
                    if (roomUseCaseState instanceof RoomUseCase.State.Loading) {
                        viewModel.isLoading.setValue(true);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Result) {
                        RoomUseCase.State.Result success = (RoomUseCase.State.Result) roomUseCaseState;
                        // Only an error-free result is cached; its room data is saved through the
                        // DAO on the io scheduler. checkNotNull throws when the success block or
                        // data is missing, and in that case roomResponse is not set.
                        if (success.response.getError() == null) {
                            Success<RoomResponse> successData = success.response.getSuccess();
                            RoomResponse roomResponse = null;
                            if (successData != null) {
                                roomResponse = successData.getData();
                            }
                            Intrinsics.checkNotNull(roomResponse);
                            RxSubscriptions.subscribe(viewModel.roomUseCase.dao.saveRoom(roomResponse).subscribeOn(Schedulers.io()));
                        }
                        // Set whether or not the result carried an error, so observers see server
                        // errors through this same field.
                        viewModel.roomResponse.setValue(success.response);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.LocalData) {
                        // Cached data is wrapped in a new CommonResponse with only a success
                        // block, so observers handle it the same way as a network result.
                        CommonResponse res = new CommonResponse();
                        Success<RoomResponse> success = new Success<>();
                        success.setData(((RoomUseCase.State.LocalData) roomUseCaseState).data);
                        res.setSuccess(success);
                        viewModel.roomResponse.setValue(res);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Failure) {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        if (((RoomUseCase.State.Failure) roomUseCaseState).throwable instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((RoomUseCase.State.Failure) roomUseCaseState).throwable).code()));
                            error.setMessage(((HttpException) ((RoomUseCase.State.Failure) roomUseCaseState).throwable).message());
                        } else if (((RoomUseCase.State.Failure) roomUseCaseState).throwable instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((RoomUseCase.State.Failure) roomUseCaseState).throwable.getMessage());
                        }
                        // In this path failures go to the general error field.
                        viewModel.error.setValue(error);
                    }
                } else {
                    // In this path results are not cached, results and local data go to
                    // roomResponseLive, and failures go to joinRoomValidationError.
                    Intrinsics.checkNotNullExpressionValue(roomUseCaseState, "it");
                    if (roomUseCaseState instanceof RoomUseCase.State.Loading) {
                        viewModel.isLoading.setValue(true);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Result) {
                        viewModel.roomResponseLive.setValue(((RoomUseCase.State.Result) roomUseCaseState).response);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.LocalData) {
                        CommonResponse res = new CommonResponse();
                        Success<RoomResponse> success = new Success<>();
                        success.setData(((RoomUseCase.State.LocalData) roomUseCaseState).data);
                        res.setSuccess(success);
                        viewModel.roomResponseLive.setValue(res);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Failure) {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        if (((RoomUseCase.State.Failure) roomUseCaseState).throwable instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((RoomUseCase.State.Failure) roomUseCaseState).throwable).code()));
                            error.setMessage(((HttpException) ((RoomUseCase.State.Failure) roomUseCaseState).throwable).message());
                        } else if (((RoomUseCase.State.Failure) roomUseCaseState).throwable instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((RoomUseCase.State.Failure) roomUseCaseState).throwable.getMessage());
                        }
                        viewModel.joinRoomValidationError.setValue(error);
                    }
                }

                break;
            }
            case 13: {
                SessionFilterViewModel vm = (SessionFilterViewModel) target;
                String type = (String) arg;
                SessionFilterResult.State state = (SessionFilterResult.State) value;
                Intrinsics.checkNotNullParameter(vm, "this$0");
                Intrinsics.checkNotNullParameter(type, "$sessionFilterType");
                Intrinsics.checkNotNullExpressionValue(state, "it");

                if (state instanceof SessionFilterResult.State.Loading) {
                    vm.isLoading.setValue(true);
                } else if (state instanceof SessionFilterResult.State.Result) {
                    SessionFilterResult.State.Result success = (SessionFilterResult.State.Result) state;
                    // Only an error-free result is handed to the DAO on the io scheduler.
                    // checkNotNull throws when the success block or data is missing, and then no
                    // response field is set.
                    if (success.response.getError() == null) {
                        Success<SessionFilterResponse> successData = success.response.getSuccess();
                        SessionFilterResponse response = null;
                        if (successData != null) {
                            response = successData.getData();
                        }
                        Intrinsics.checkNotNull(response);
                        RxSubscriptions.subscribe(vm.sessionFilterUseCase.dao.getSessionIdFlow(response).subscribeOn(Schedulers.io()));
                    }
                    // The filter type routes the response: SPEAKER_FILTER to
                    // sessionFilterResponse2, TRACKS to sessionFilterResponse, FEED to
                    // sessionFilterResponse3. Matching is case-sensitive. Any other type publishes
                    // nothing, though an error-free result was still passed to the DAO above.
                    switch (type) {
                        case "SPEAKER_FILTER":
                            vm.sessionFilterResponse2.setValue(success.response);
                            break;
                        case "TRACKS":
                            vm.sessionFilterResponse.setValue(success.response);
                            break;
                        case "FEED":
                            vm.sessionFilterResponse3.setValue(success.response);
                            break;
                    }


                } else if (state instanceof SessionFilterResult.State.LocalData) {
                    // Cached filter data is wrapped like a network result and routed by type in
                    // the same way.
                    CommonResponse res = new CommonResponse();
                    Success<SessionFilterResponse> success = new Success<>();
                    success.setData(((SessionFilterResult.State.LocalData) state).data);
                    res.setSuccess(success);
                    switch (type) {
                        case "SPEAKER_FILTER":
                            vm.sessionFilterResponse2.setValue(res);
                            break;
                        case "TRACKS":
                            vm.sessionFilterResponse.setValue(res);
                            break;
                        case "FEED":
                            vm.sessionFilterResponse3.setValue(res);
                            break;
                    }
                } else if (state instanceof SessionFilterResult.State.Failure) {
                    // Any exception thrown while building or publishing the error is caught and
                    // dropped, so the filter's error fields then stay unchanged.
                    try {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        if (((SessionFilterResult.State.Failure) state).throwable instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((SessionFilterResult.State.Failure) state).throwable).code()));
                            error.setMessage(((HttpException) ((SessionFilterResult.State.Failure) state).throwable).message());
                        } else if (((SessionFilterResult.State.Failure) state).throwable instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((SessionFilterResult.State.Failure) state).throwable.getMessage());
                        }
                        // Errors follow the same type routing, to error2, error or error3; an
                        // unknown type publishes no error.
                        switch (type) {
                            case "SPEAKER_FILTER":
                                vm.error2.setValue(error);
                                break;
                            case "TRACKS":
                                vm.error.setValue(error);
                                break;
                            case "FEED":
                                vm.error3.setValue(error);
                                break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            // Reached for opcode 14 and any other opcode without a case; target and arg are cast
            // as profile setting objects.
            default: {
                ProfileSettingViewModel settingViewModel = (ProfileSettingViewModel) target;
                String apiType = (String) arg;
                ProfileSettingUseCase.State state = (ProfileSettingUseCase.State) value;
                Intrinsics.checkNotNullParameter(settingViewModel, "this$0");
                Intrinsics.checkNotNullParameter(apiType, "$apiType");
                Intrinsics.checkNotNullExpressionValue(state, "it");

                if (state instanceof ProfileSettingUseCase.State.Loading) {
                    settingViewModel.loading.setValue(true);
                } else if (state instanceof ProfileSettingUseCase.State.Result) {
                    // apiType picks which list field receives the data. A value other than these
                    // three names leaves all three fields unchanged.
                    switch (apiType) {
                        case "INTERESTS_LIST":
                            settingViewModel.industryListResponseSecond.setValue(((ProfileSettingUseCase.State.Result) state).data);
                            break;
                        case "LOOKING_FOR_LIST":
                            settingViewModel.industryListResponseThird.setValue(((ProfileSettingUseCase.State.Result) state).data);
                            break;
                        case "INDUSTRY_LIST":
                            settingViewModel.industryListResponse.setValue(((ProfileSettingUseCase.State.Result) state).data);
                            break;
                    }
                } else if (state instanceof ProfileSettingUseCase.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((ProfileSettingUseCase.State.Failure) state).throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((ProfileSettingUseCase.State.Failure) state).throwable).code()));
                        error.setMessage(((HttpException) ((ProfileSettingUseCase.State.Failure) state).throwable).message());
                    } else if (((ProfileSettingUseCase.State.Failure) state).throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((ProfileSettingUseCase.State.Failure) state).throwable.getMessage());
                    }
                    // Failures are published to a single errorData field whatever apiType is.
                    settingViewModel.errorData.setValue(error);
                }
                break;
            }
        }
    }


    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reads target and arg as stored by the ColorHolder constructor; the opcode is not
        // checked.
        ColorHolder appBarHeight = (ColorHolder) target;
        FeedDetailActivity act = (FeedDetailActivity) arg;

        int defaultIndex = FeedDetailActivity.DEFAULT_INDEX;
        // With an app bar height of 200, scrollY 50 gives a ratio of 0.25. scrollY 300 gives 1.5,
        // which is capped at 1, fully opaque.
        Intrinsics.checkNotNullParameter(appBarHeight, "$appBarHeight");
        Intrinsics.checkNotNullParameter(act, "this$0");

        // Fades the header title in as the content scrolls past the app bar.
        float ratio = Math.min(1f, (float) scrollY / appBarHeight.value);
        // A null binding or title leaves the alpha unchanged rather than throwing.
        FeedFormBinding binding = act.binding;
        TextView title;
        if (binding == null) {
            title = null;
        } else {
            title = binding.titleLabel;
        }
        if (title != null) {
            title.setAlpha(ratio);
        }
    }




    /**
     * Opcode 12. The Request is stored as target and the view model as arg, the reverse of the
     * other view model constructors.
     */
    public ActionDispatcher(Request roomRequest, RoomViewModel viewModel) {
        opcode = 12;
        this.target = roomRequest;
        arg = viewModel;
    }

    /**
     * Opcode 8, chat message states. loggedInUserId decides which messages are marked as
     * self-sent.
     */
    public ActionDispatcher(ChatMessagesViewModel vm, String loggedInUserId) {
        opcode = 8;
        this.target = vm;
        arg = loggedInUserId;
    }


    /**
     * Opcode 10, group chat hover states. The mention data is paired with each result.
     */
    public ActionDispatcher(GroupChatViewModel vm, MentionTextView.MentionData mentionData) {
        opcode = 10;
        this.target = vm;
        arg = mentionData;
    }

    /**
     * Opcode 11, profile section states. The button is attached to settings found in a result.
     */
    public ActionDispatcher(ProfileSectionsViewModel vm, HDSCustomThemeButton progressButton) {
        opcode = 11;
        this.target = vm;
        arg = progressButton;
    }

    /**
     * Opcode 13, session filter states. type routes results and errors to one of three field sets.
     */
    public ActionDispatcher(SessionFilterViewModel vm, String type) {
        opcode = 13;
        this.target = vm;
        arg = type;
    }

    /**
     * Opcode 14, which has no case of its own and is handled by default; apiType picks the list
     * field to fill.
     */
    public ActionDispatcher(ProfileSettingViewModel settingViewModel, String apiType) {
        opcode = 14;
        this.target = settingViewModel;
        arg = apiType;
    }


    /**
     * Opcode 7, which has no case in accept. onScrollChange reads target as the app bar height
     * holder and arg as the activity whose title alpha it sets.
     */
    public ActionDispatcher(ColorHolder appBarHeight, FeedDetailActivity act) {
        opcode = 7;
        this.target = appBarHeight;
        arg = act;
    }

}
