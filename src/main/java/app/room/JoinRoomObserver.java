/*
 * Turns RxJava results about joining a room into updates on a RoomViewModel's observable values.
 * The kind chosen at construction decides which result type accept casts to. Kind 0 handles
 * validation results and any other kind handles join results. In both cases a loading result sets
 * isLoading, a success is published, and a failure is turned into an Error model holding an HTTP
 * status code or an empty code, plus a message, and then posted to the matching error value.
 */
package app.room;

import app.feed.data.JoinRoomState;
import app.feed.data.JoinRoomValidationUseCase;
import com.torritra.models.common.Success;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.viewmodels.room.RoomViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class JoinRoomObserver implements Consumer {
    /**
     * Selects the branch in accept: 0 expects JoinRoomValidationUseCase.Result, and every other
     * value expects JoinRoomState.JoinRoomResult.
     */
    public final int kind;
    /**
     * Receives every update this consumer makes and is shared with whoever created the observer.
     */
    public final RoomViewModel viewModel;

    public JoinRoomObserver(RoomViewModel roomViewModel, int kind) {
        this.kind = kind;
        this.viewModel = roomViewModel;
    }


    @Override
    public final void accept(final Object obj) {
        JoinRoomResponse joinRoomResponse = null;
        RoomViewModel roomViewModel = this.viewModel;
        // The kind is fixed per instance, so subscribing this consumer to a stream of the other
        // result type ends in a ClassCastException at the cast below.
        switch (this.kind) {
            case 0: {
                RoomViewModel roomViewModel2 = roomViewModel;
                JoinRoomValidationUseCase.Result result = (JoinRoomValidationUseCase.Result)obj;
                // Throws if the view model is null, or if the emitted result is null on the next
                // line, before any state is touched.
                Intrinsics.checkNotNullParameter(roomViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if ((result instanceof JoinRoomValidationUseCase.Result.Loading)) {
                    roomViewModel2.isLoading.setValue(true);
                }
                else if ((result instanceof JoinRoomValidationUseCase.Result.Success)) {
                    // The success payload goes straight to joinRoomValidationResponse, and
                    // isLoading is not changed here.
                    roomViewModel2.joinRoomValidationResponse.setValue(((JoinRoomValidationUseCase.Result.Success)result).value);
                }
                else if ((result instanceof JoinRoomValidationUseCase.Result.Error)) {
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final Throwable throwable = ((JoinRoomValidationUseCase.Result.Error)result).throwable;
                    // An HTTP failure keeps its numeric status as a string, for example 404
                    // becomes "404", together with the HTTP message.
                    if ((throwable instanceof HttpException)) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));

                        error.setMessage(((HttpException)((JoinRoomValidationUseCase.Result.Error)result).throwable).message());
                    }
                    else if ((throwable instanceof Exception)) {
                        error.setCode("");
                        error.setMessage(((JoinRoomValidationUseCase.Result.Error)result).throwable.getMessage());
                    }
                    roomViewModel2.joinError.setValue(error);
                }
                break;
            }
            // Handles every kind other than 0, so a kind of 1 or 7 both arrive here.
            default: {
                RoomViewModel roomViewModel3 = roomViewModel;
                JoinRoomState.JoinRoomResult result = (JoinRoomState.JoinRoomResult)obj;
                Intrinsics.checkNotNullParameter(roomViewModel3, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if ((result instanceof JoinRoomState.JoinRoomResult.JoinRoomLoading)) {
                    roomViewModel3.isLoading.setValue(true);
                }
                else if ((result instanceof JoinRoomState.JoinRoomResult.JoinRoomSuccess)) {
                    JoinRoomState.JoinRoomResult.JoinRoomSuccess successResult = (JoinRoomState.JoinRoomResult.JoinRoomSuccess)result;
                    // The joinRoom step runs only when the response carries no error; the response
                    // is still published on joinRoomResponseLive in either case.
                    if(successResult.response.getError() == null) {
                        Success<JoinRoomResponse> success = successResult.response.getSuccess();
                        if(success != null) {
                            joinRoomResponse = success.getData();
                        }
                        // If the response has no error but its success part or data is null, this
                        // throws NullPointerException, and joinRoomResponseLive is not set.
                        Intrinsics.checkNotNull(joinRoomResponse);
                        roomViewModel3.joinRoom(joinRoomResponse);
                    }
                    roomViewModel3.joinRoomResponseLive.setValue(successResult.response);
                }
                else if ((result instanceof JoinRoomState.JoinRoomResult.JoinRoomFailure)) {
                    // Mirrors the validation failure mapping above, but the result goes to
                    // joinRoomError rather than joinError.
                    final com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    final Throwable throwable = ((JoinRoomState.JoinRoomResult.JoinRoomFailure)result).throwable;
                    if ((throwable instanceof HttpException)) {
                        error.setCode(String.valueOf(((HttpException)throwable).code()));

                        error.setMessage(((HttpException)((JoinRoomState.JoinRoomResult.JoinRoomFailure)result).throwable).message());
                    }
                    else if ((throwable instanceof Exception)) {
                        error.setCode("");

                        error.setMessage(((JoinRoomState.JoinRoomResult.JoinRoomFailure)result).throwable.getMessage());
                    }
                    roomViewModel3.joinRoomError.setValue(error);
                }
            }
        }
    }
}
