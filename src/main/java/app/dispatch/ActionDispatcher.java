package app.dispatch;

import android.util.SparseArray;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;
import components.ComponentHandlers;
import databinding.FeedDetailBinding;
import deferred.DeferredValue;
import deferred.ValueProvider;
import encoding.Encoder;
import eventstore.EventStore;
import io.reactivex.functions.Function;
import listeners.Flags;
import listeners.ListenerGroup;
import playback.OverrideListener;
import playback.OverrideSource;
import player.PlayerHandle;
import profilesections.ProfileSectionsResult;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import refs.ColorHolder;
import reports.ReportTransforms;
import io.reactivex.schedulers.Schedulers;
import androidx.sqlite.db.SupportSQLiteStatement;
import sync.SyncGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import kotlin.text.StringsKt;
import transport.ScheduleCallback;
import usecases.ChatMessagesUseCase;
import app.feed.data.EventListRepository;
import usecases.GroupChatUseCase;
import app.feed.data.ProfileSettingUseCase;
import app.feed.data.RoomUseCase;

import app.feed.data.SessionFilterResult;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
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
import com.torritra.viewmodels.event_list.EventListViewModel;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.room.RoomViewModel;
import com.torritra.viewmodels.session.SessionFilterViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import java.util.Objects;

/**
 * Holds two references and an opcode chosen by the constructor used. Only accept and execute read
 * the opcode: accept handles 8, 10, 11, 12 and 13 and sends every other opcode to the
 * profile-setting body, while execute handles 1 and sends every other opcode to the dropped-event
 * body. The remaining callbacks ignore the opcode and cast target and arg to the types their own
 * constructor stores. Calling a callback that belongs to a different constructor fails with a
 * ClassCastException.
 */
public final class ActionDispatcher implements
        Function,
        SyncGuard.Block,
        ListenerGroup.IterationCallback,
        DeferredValue.Handler,
        ScheduleCallback,
        Continuation,
        NestedScrollView.OnScrollChangeListener,
        Consumer,
        Action {

    // Selects which callback body runs; set by the constructor that was used.
    public final int opcode;
    /**
     * The first captured value. Its type depends on the constructor and must match the casts in
     * the callback for that opcode.
     */
    public final Object target;
    /**
     * The second captured value, bound to the constructor's second parameter with the same type
     * rule as target.
     */
    public final Object arg;

    @Override
    public void accept(Object value) {
        switch (opcode) {
            case 8: {
                ChatMessagesViewModel vm = (ChatMessagesViewModel) target;
                String loggedInUserId = (String) arg;
                com.torritra.models.chat.ChatMessagesResponse loggedInRes;
                ChatMessagesUseCase.State state = (ChatMessagesUseCase.State) value;
                // These checks throw if the captured view model, the user id or the emitted state
                // is null.
                Intrinsics.checkNotNullParameter(vm, "this$0");
                Intrinsics.checkNotNullParameter(loggedInUserId, "$loggedInUserId");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                if (state instanceof ChatMessagesUseCase.State.Loading) {
                    vm.loadingState.setValue(true);
                } else if (state instanceof ChatMessagesUseCase.State.Result) {
                    ChatMessagesUseCase.State.Result success = (ChatMessagesUseCase.State.Result) state;
                    Success<com.torritra.models.chat.ChatMessagesResponse> successData = success.response.getSuccess();
                    if (successData != null) {
                        loggedInRes = successData.getData();
                        if (loggedInRes != null) {
                            List<ConversationItem> messageList = loggedInRes.getList();
                            if (messageList != null) {
                                // The messages are modified in place before the response is
                                // published below, so observers see the flags already set. A null
                                // success, data or list skips this loop, but the response is still
                                // published.
                                for (ConversationItem message : messageList) {
                                    Sender sender = message.getSender();
                                    // A null sender, or a sender with a null id, compares unequal,
                                    // so the message is marked as not sent by the current user.
                                    message.setSelfSender(Intrinsics.areEqual((sender == null ? null : sender.getId()), loggedInUserId));

                                    // Only messages of type "text" get local type 1. All other
                                    // messages keep whatever local type they already had.
                                    if (Intrinsics.areEqual(message.getMessageType(), "text")) {
                                        message.setLocalMessageType(1);
                                    }
                                }
                            }
                        }
                    }
                    // The response is published even when its success part is null. In that case,
                    // observers receive null.
                    vm.messagesResponse.setValue(success.response.getSuccess() !=
                            null ? success.response.getSuccess().getData() : null);
                } else if (state instanceof ChatMessagesUseCase.State.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Failure mapping shared by every state handler below. For an HttpException,
                    // its h value is turned into the code string and its i value becomes the
                    // message. Any other Exception gets an empty code and its own message. A
                    // throwable that is not an Exception leaves both fields as the constructor set
                    // them.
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
                Intrinsics.checkNotNullParameter(mentionData, "$linkItem");
                // Loading only affects the loading field. Earlier results and errors are left
                // untouched.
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
                    // The mention that triggered the request is paired with its result, so the
                    // observer can tell which mention the hover data belongs to.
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
                    if (settings != null) {
                        // The button is attached to the settings before the response is published.
                        // If the data is missing, the response is still published without a
                        // button.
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
                Request roomRequest = (Request) this.target;
                RoomViewModel viewModel = (RoomViewModel) arg;
                RoomUseCase.State roomUseCaseState = (RoomUseCase.State) value;
                Intrinsics.checkNotNullParameter(roomRequest, "$roomRequest");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The showLive flag on the request payload picks the output path. The payload data
                // must be a RoomRequest, or this cast throws. When the flag matches "YES", a
                // successful result is also saved locally and published to roomResponse, and a
                // failure goes to error. Otherwise, nothing is saved, and results and failures go
                // to roomResponseLive and joinRoomValidationError.
                if (StringsKt.equals(((RoomRequest) roomRequest.getPayload().getData()).getShowLive(), "YES", true)) {
                    Intrinsics.checkNotNullExpressionValue(roomUseCaseState, "it");
                    if (roomUseCaseState instanceof RoomUseCase.State.Loading) {
                        viewModel.isLoading.setValue(true);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Result) {
                        RoomUseCase.State.Result success = (RoomUseCase.State.Result) roomUseCaseState;
                        // A result that carries an error skips the save but is still published, so
                        // observers can inspect the error.
                        if (success.response.getError() == null) {
                            Success<RoomResponse> successData = success.response.getSuccess();
                            RoomResponse roomResponse = null;
                            if (successData != null) {
                                roomResponse = successData.getData();
                            }
                            // A result with no error but no success data throws here, before
                            // anything is published or saved.
                            Intrinsics.checkNotNull(roomResponse);
                            // The save is subscribed on the io scheduler, so it runs off the
                            // calling thread. The response is published on the next line without
                            // waiting for the save.
                            RxSubscriptions.subscribe(viewModel.roomUseCase.dao.saveRoom(roomResponse).subscribeOn(Schedulers.io()));
                        }
                        viewModel.roomResponse.setValue(success.response);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.LocalData) {
                        // Local data is wrapped in a CommonResponse, so observers receive the same
                        // shape whether the data came from the network or from the local store.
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
                        viewModel.error.setValue(error);
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(roomUseCaseState, "it");
                    if (roomUseCaseState instanceof RoomUseCase.State.Loading) {
                        viewModel.isLoading.setValue(true);
                    } else if (roomUseCaseState instanceof RoomUseCase.State.Result) {
                        // Results on this path are published as received, with no local save and
                        // no null check.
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
                    if (success.response.getError() == null) {
                        Success<SessionFilterResponse> successData = success.response.getSuccess();
                        SessionFilterResponse response = null;
                        if (successData != null) {
                            response = successData.getData();
                        }
                        Intrinsics.checkNotNull(response);
                        // The save runs whenever the result has no error, even when the filter
                        // type below matches none of the cases.
                        RxSubscriptions.subscribe(vm.sessionFilterUseCase.dao.getSessionIdFlow(response).subscribeOn(Schedulers.io()));
                    }
                    // The filter type picks the target field: SPEAKER_FILTER goes to the second
                    // response, TRACKS to the first and FEED to the third. Any other type
                    // publishes nothing.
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
                    // Local data is wrapped in a CommonResponse just as in the room branch, so
                    // each filter field always receives a CommonResponse.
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
                    // Any exception raised while building or publishing the error is dropped, and
                    // the state is left unpublished.
                    try {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        if (((SessionFilterResult.State.Failure) state).throwable instanceof HttpException) {
                            error.setCode(String.valueOf(((HttpException) ((SessionFilterResult.State.Failure) state).throwable).code()));
                            error.setMessage(((HttpException) ((SessionFilterResult.State.Failure) state).throwable).message());
                        } else if (((SessionFilterResult.State.Failure) state).throwable instanceof Exception) {
                            error.setCode("");
                            error.setMessage(((SessionFilterResult.State.Failure) state).throwable.getMessage());
                        }
                        // Failures use the same type-to-field mapping as results. An unknown type
                        // publishes no error.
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
                    // An apiType other than the three listed publishes nothing for a result.
                    // Failures below always go to errorData, whatever the apiType.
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
                    settingViewModel.errorData.setValue(error);
                }
                break;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        DatabaseWrapper.DeferredStatement statement = (DatabaseWrapper.DeferredStatement) this.target;
        Function function = (Function) this.arg;
        SupportSQLiteStatement stmt = ((SupportSQLiteDatabase) o).compileStatement(statement.sql);
        for (int refIndex = 0; refIndex < statement.bindArgs.size(); refIndex++) {
            Object refValue = statement.bindArgs.get(refIndex);
            // SQLite parameter positions start at 1, so list entry 0 binds to position 1 and entry
            // 2 binds to position 3.
            int bindIndex = refIndex + 1;
            if (refValue == null) {
                stmt.bindNull(bindIndex);
            } else if (refValue instanceof Long) {
                stmt.bindLong(bindIndex, (Long) refValue);
            } else if (refValue instanceof Double) {
                stmt.bindDouble(bindIndex, (Double) refValue);
            } else if (refValue instanceof String) {
                stmt.bindString(bindIndex, (String) refValue);
            } else if (refValue instanceof byte[]) {
                stmt.bindBlob(bindIndex, (byte[]) refValue);
            }
        }
        // The statement is compiled and fully bound before the mapper receives it.
        return function.apply(stmt);
    }

    @Override
    public void onSchedule(Exception e) {
        TaskCompletionSource ifAny = (TaskCompletionSource) this.target;
        com.google.firebase.crashlytics.internal.common.z_2 reportRunnable =
                (com.google.firebase.crashlytics.internal.common.z_2) this.arg;

        Encoder encoder = ReportTransforms.ENCODER;
        // Exactly one outcome is set. A non-null exception fails the source, and otherwise the
        // report object becomes the result.
        if (e != null) {
            ifAny.setException(e);
        } else {
            ifAny.setResult(reportRunnable);
        }
    }

    @Override
    public void handle(ValueProvider provider) {
        DeferredValue.Handler flatMapSupplier = (DeferredValue.Handler) this.target;
        DeferredValue.Handler iterableSupplier = (DeferredValue.Handler) this.arg;
        DeferredValue.Handler<Object> defaultHandler = ComponentHandlers.DEFAULT_HANDLER;
        // The two handlers run in this order on the same provider. If the first one throws, the
        // second never runs.
        flatMapSupplier.handle(provider);
        iterableSupplier.handle(provider);
    }

    @Override
    public Object execute() {
        switch (opcode) {
            case 1: {
                EventStore jvmForwardingDifferences = (EventStore) this.target;
                Iterable<Long> orderedIterable = (Iterable<Long>) this.arg;
                // The whole iterable is handed over in one call, in the iteration order it already
                // has.
                jvmForwardingDifferences.batchHandler.process(orderedIterable);
                break;
            }
            default: {
                EventStore jvmForwardingDifferences = (EventStore) this.target;
                Map<String, Integer> map = (Map<String, Integer>) this.arg;
                Objects.requireNonNull(jvmForwardingDifferences);
                // Each map entry records a drop whose count is the entry value and whose key is
                // the entry key, all with the same reason. An empty map records nothing.
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    jvmForwardingDifferences.droppedEventRecorder.recordDropped(
                            entry.getValue(),
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            entry.getKey()
                    );
                }
                break;
            }
        }
        // Both branches return null, so callers get no result value from either batch operation.
        return null;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ColorHolder appBarHeight = (ColorHolder) target;
        FeedDetailActivity act = (FeedDetailActivity) arg;

        int defaultIndex = FeedDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(appBarHeight, "$appBarHeight");
        Intrinsics.checkNotNullParameter(act, "this$0");

        // Fades the header title in as the content scrolls past the app bar.
        float ratio = Math.min(1f, (float) scrollY / appBarHeight.value);
        FeedDetailBinding binding = act.binding;
        TextView title;
        // Before the binding exists, scrolling changes nothing.
        if (binding == null) {
            title = null;
        } else {
            title = binding.headerTitle;
        }
        if (title != null) {
            title.setAlpha(ratio);
        }
    }

    @Override
    public Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) target;
        Date date = (Date) arg;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(handler);
        // Outcome codes written: -1 after a successful fetch, together with the fetch time taken
        // from date; 2 when the fetch was throttled; 1 for any other failure. A failed task with a
        // null exception writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            // Every status write holds the same monitor, so writes from concurrent fetch
            // completions do not interleave their edits.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The original task is returned unchanged, so the next stage sees the same success or
        // failure.
        return task;
    }

    @Override
    public void onIterationFinished(Object o, Flags flags) {
        OverrideSource castedObj = (OverrideSource) this.target;
        PlayerHandle player = (PlayerHandle) this.arg;
        OverrideListener trackSelector = (OverrideListener) o;
        OverrideListener.OverrideUpdate parameters = (OverrideListener.OverrideUpdate) flags;
        SparseArray<OverrideListener.OverrideEntry> selectionOverrides = castedObj.overrides;
        // The existing overrides are cleared before refilling, so keys that are no longer present
        // do not carry over from an earlier update.
        parameters.overrides.clear();
        for (int i = 0; i < parameters.keys.size(); i++) {
            com.google.android.exoplayer2.util.a_2.b(i >= 0 && i < parameters.keys.size());
            int key = parameters.keys.keyAt(i);
            // Every key in the update must already have an entry in the source, or requireNonNull
            // throws partway through the loop. In that case, the overrides are left partly filled
            // and the listener is not notified.
            parameters.overrides.append(key, Objects.requireNonNull(selectionOverrides.get(key)));
        }
        // The listener is told only after every key has been copied.
        trackSelector.onOverridesChanged();
    }

    @Override
    public void run() {
        EventListViewModel viewModel = (EventListViewModel) target;
        List events = (List) arg;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(events, "$events");
        EventListRepository eventListRepository = viewModel.useCase;
        Objects.requireNonNull(eventListRepository);
        Intrinsics.checkNotNullParameter(events, "events");
        // All events go to the dao in a single insert call. An empty list is passed through as it
        // is.
        eventListRepository.dao.insertEvents(events);
    }

    public ActionDispatcher(com.google.firebase.remoteconfig.internal.a_2 handler, Date date) {
        // Used for the fetch-status continuation in then(). No switch reads this opcode.
        opcode = 6;
        this.target = handler;
        arg = date;
    }

    public ActionDispatcher(Request roomRequest, RoomViewModel viewModel) {
        opcode = 12;
        this.target = roomRequest;
        arg = viewModel;
    }

    public ActionDispatcher(ChatMessagesViewModel vm, String loggedInUserId) {
        opcode = 8;
        this.target = vm;
        arg = loggedInUserId;
    }

    public ActionDispatcher(EventListViewModel viewModel, List events) {
        // Used by run(). No switch reads this opcode.
        opcode = 9;
        this.target = viewModel;
        arg = events;
    }

    public ActionDispatcher(GroupChatViewModel vm, MentionTextView.MentionData mentionData) {
        opcode = 10;
        this.target = vm;
        arg = mentionData;
    }

    public ActionDispatcher(ProfileSectionsViewModel vm, HDSCustomThemeButton progressButton) {
        opcode = 11;
        this.target = vm;
        arg = progressButton;
    }

    public ActionDispatcher(SessionFilterViewModel vm, String type) {
        opcode = 13;
        this.target = vm;
        arg = type;
    }

    public ActionDispatcher(ProfileSettingViewModel settingViewModel, String apiType) {
        // Any opcode that accept does not list, including this one, runs the profile-setting body.
        opcode = 14;
        this.target = settingViewModel;
        arg = apiType;
    }

    public ActionDispatcher(EventStore eventStore, Iterable orderedIterable) {
        opcode = 1;
        this.target = eventStore;
        arg = orderedIterable;
    }

    public ActionDispatcher(EventStore eventStore, Map map) {
        // Any opcode other than 1 in execute, including this one, runs the dropped-event loop.
        opcode = 2;
        this.target = eventStore;
        arg = map;
    }

    public ActionDispatcher(ColorHolder appBarHeight, FeedDetailActivity act) {
        // Used by the scroll listener. No switch reads this opcode.
        opcode = 7;
        this.target = appBarHeight;
        arg = act;
    }

    public ActionDispatcher(OverrideSource castedObj, PlayerHandle player) {
        // Used by the iteration callback. No switch reads this opcode.
        opcode = 3;
        this.target = castedObj;
        arg = player;
    }

    public ActionDispatcher(DeferredValue.Handler flatMapSupplier, DeferredValue.Handler iterableSupplier) {
        // Used by handle(). No switch reads this opcode.
        opcode = 4;
        this.target = flatMapSupplier;
        arg = iterableSupplier;
    }

    public ActionDispatcher(TaskCompletionSource ifAny, com.google.firebase.crashlytics.internal.common.z_2 reportRunnable) {
        // Used by onSchedule(). No switch reads this opcode.
        opcode = 5;
        this.target = ifAny;
        arg = reportRunnable;
    }
}
