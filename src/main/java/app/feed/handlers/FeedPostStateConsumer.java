/*
 * Handles a single stream of FeedState items without a classId switch: loading sets the view
 * model's loading flag, success posts to feedResult, and failure posts an Error built from the
 * HTTP status or the exception message.
 */
package app.feed.handlers;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.feed.data.FeedRepository.FeedState;
import io.reactivex.functions.Consumer;

public final class FeedPostStateConsumer implements Consumer {
    public final FeedViewModel viewModel;

    @Override
    public final void accept(Object t) {
        // The cast precedes the check, so only FeedState items may be emitted to this consumer.
        if ((FeedState)(t) instanceof FeedState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedState)(t) instanceof FeedState.Success) {
            this.viewModel.feedResult.setValue(((FeedState.Success) ((FeedState)(t))).result);
        } else if ((FeedState)(t) instanceof FeedState.Failure) {
            Error error = new Error();
            if ((((FeedState.Failure) ((FeedState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((FeedState.Failure) ((FeedState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedState.Failure) ((FeedState)(t))).throwable))).message());
            } else if ((((FeedState.Failure) ((FeedState)(t))).throwable) instanceof Exception) {
                // A non-HTTP exception gives an empty code so observers can tell it apart from a
                // server status.
                error.setCode("");
                error.setMessage(((FeedState.Failure) ((FeedState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
    }

    /**
     * Stores the view model that every accept call writes to.
     */
    public FeedPostStateConsumer(FeedViewModel feedViewModel, boolean isSearch) {
        this.viewModel = feedViewModel;
    }
}
