/*
 * Reacts to SessionRepository results for a SessionViewModel, with an integer mode fixed at
 * construction choosing the handling. In mode 0, Loading sets isLoading, FetchMainStageSuccess
 * publishes its response on mainStageResponse, and Failure is turned into an Error that is
 * published on the view model's error value. Result kinds not listed are ignored in mode 0. Any
 * other mode passes every result to the view model's handleState instead.
 */
package app.session2;

import app.feed.data.SessionRepository;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.session.SessionViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SessionErrorConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 gives the inline handling, and any other value routes the
     * result to handleState.
     */
    public final int mode;
    public final SessionViewModel $this;

    public SessionErrorConsumer(SessionViewModel $this, int it) {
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
                    if (result instanceof SessionRepository.SessionResult.FetchMainStageSuccess) {
                        $this.mainStageResponse.setValue(((SessionRepository.SessionResult.FetchMainStageSuccess) result).response);
                    }
                    else {
                        if (result instanceof SessionRepository.SessionResult.Failure) {
                            Error err = new Error();
                            // HTTP failures carry the status code as text and the exception's
                            // message; for example, a 404 response gives the code "404".
                            if (((SessionRepository.SessionResult.Failure) result).throwable instanceof HttpException) {
                                err.setCode(String.valueOf(((HttpException) ((SessionRepository.SessionResult.Failure) result).throwable).code()));
                                err.setMessage(((HttpException) ((SessionRepository.SessionResult.Failure) result).throwable).message());
                                $this.error.setValue(err);
                                return;
                            }
                            else {
                                // Other Exception failures get an empty code and the throwable's
                                // message, which matches the non-HTTP case in
                                // SessionResponseConsumer.
                                if (((SessionRepository.SessionResult.Failure) result).throwable instanceof Exception) {
                                    err.setCode("");
                                    err.setMessage(((SessionRepository.SessionResult.Failure) result).throwable.getMessage());
                                    $this.error.setValue(err);
                                    return;
                                }

                                // A throwable that is not an Exception reaches this line and still
                                // publishes an Error, with neither code nor message set. So does a
                                // null throwable, because instanceof is false for null.
                                $this.error.setValue(err);
                                return;
                            }
                        }

                        return;
                    }
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter($this, "this$0");

                SessionRepository.SessionResult result = (SessionRepository.SessionResult) it;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // handleState sees every result kind unfiltered, including Loading and Failure.
                $this.handleState(result);

                return;
            }
        }
    }
}
