/*
 * Reacts to SessionRepository results for a SessionViewModel, with an integer mode fixed at
 * construction choosing the handling. In mode 0, Loading sets isLoading. A network Success is
 * passed to saveSession and then published on sessionResponse2. A FromDbSuccess is wrapped into a
 * CommonResponse so observers of sessionResponse2 get the same shape as a network result. A
 * Failure becomes an Error on the error value. Any other mode hands the result to the view model's
 * handleState.
 */
package app.session2;

import app.feed.data.SessionRepository;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.session.SessionResponse;
import com.torritra.viewmodels.session.SessionViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResponseConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 gives the inline handling, and any other value routes the
     * result to handleState.
     */
    public final int mode;
    public final SessionViewModel $this;

    public SessionResponseConsumer(SessionViewModel $this, int it) {
        mode = it;
        this.$this = $this;
    }

    public final void accept(Object it) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter($this, "this$0");

                SessionRepository.SessionResult result = (SessionRepository.SessionResult) it;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                if (result instanceof SessionRepository.SessionResult.Loading) {
                    $this.isLoading.setValue(true);
                }
                else {
                    if (result instanceof SessionRepository.SessionResult.Success) {
                        // Stays null when the response or its success part is null, so saveSession
                        // can be called with null.
                        SessionResponse session = null;
                        CommonResponse<SessionResponse> response = ((SessionRepository.SessionResult.Success) result).response;
                        if (response != null) {
                            Success<SessionResponse> success = response.getSuccess();
                            if (success != null) {
                                session = success.getData();
                            }
                        }

                        // Saving comes before publishing, so observers of sessionResponse2 run
                        // only after saveSession has returned.
                        $this.saveSession(session);
                        // The whole CommonResponse envelope is published, even when it is null,
                        // not just the extracted session.
                        $this.sessionResponse2.setValue(((SessionRepository.SessionResult.Success) result).response);
                    }
                    else {
                        if (result instanceof SessionRepository.SessionResult.FromDbSuccess) {
                            // Sessions loaded from the database are not passed to saveSession.
                            // They are only wrapped as the data of a new Success inside a new
                            // CommonResponse and published.
                            CommonResponse<SessionResponse> response = new CommonResponse<>();
                            Success<SessionResponse> success = new Success<>();
                            success.setData(((SessionRepository.SessionResult.FromDbSuccess) result).response);
                            response.setSuccess(success);
                            $this.sessionResponse2.setValue(response);
                        }
                        else {
                            if (result instanceof SessionRepository.SessionResult.Failure) {
                                try {
                                    Error err = new Error();
                                    // The casts act as the type check. A non-HTTP throwable throws
                                    // ClassCastException and a null one throws
                                    // NullPointerException; the catch below takes both and sets
                                    // error itself.
                                    err.setCode(String.valueOf(((HttpException) ((SessionRepository.SessionResult.Failure) result).throwable).code()));
                                    err.setMessage(((HttpException) ((SessionRepository.SessionResult.Failure) result).throwable).message());
                                    $this.error.setValue(err);
                                }
                                catch (Exception ignored) {
                                    // failures that are not HTTP errors are reported with an empty
                                    // code and the throwable's message, as handleState does
                                    Error err = new Error();
                                    err.setCode("");
                                    err.setMessage(((SessionRepository.SessionResult.Failure) result).throwable.getMessage());
                                    $this.error.setValue(err);
                                }
                            }
                        }
                    }
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter($this, "this$0");

                SessionRepository.SessionResult result = (SessionRepository.SessionResult) it;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // handleState receives every result kind unfiltered, including Loading and
                // Failure.
                $this.handleState(result);

                return;
            }
        }
    }
}
