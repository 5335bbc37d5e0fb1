/*
 * Maps two kinds of post-related state onto a FeedPostViewModel: classId 0 handles load states
 * whose results fill previewLinkResult, and any other classId handles action states whose results
 * fill templatesResult. Loading raises the shared loading flag; failures become an Error, coded
 * with the HTTP status when the throwable is an HttpException and with an empty code for other
 * exceptions.
 */
package app.feed.handlers;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedPostViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.feed.data.FeedPostStates.PostActionState;
import app.feed.data.FeedPostStates.PostLoadState;
import io.reactivex.functions.Consumer;

/**
 * Unlike the feed consumers, this one works with FeedPostViewModel and with states whose
 * subclasses use the Post-prefixed names.
 */
public final class FeedPostConsumer implements Consumer {
    // Selects which subscription's state this consumer handles
    public final int classId;
    public final FeedPostViewModel viewModel;

    public FeedPostConsumer(FeedPostViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
    @Override
    public final void accept(Object t) {
        switch (this.classId) {
        case 0:
        // A classId of 0 requires the stream to emit PostLoadState; any other type throws
        // ClassCastException on this cast.
        if ((PostLoadState)(t) instanceof PostLoadState.PostLoadingState) {
            this.viewModel.loading.setValue(true);
        } else if ((PostLoadState)(t) instanceof PostLoadState.PostSuccessState) {
            this.viewModel.previewLinkResult.setValue(((PostLoadState.PostSuccessState) ((PostLoadState)(t))).result);
        } else if ((PostLoadState)(t) instanceof PostLoadState.PostErrorState) {
            Error error = new Error();
            if ((((PostLoadState.PostErrorState) ((PostLoadState)(t))).throwable) instanceof HttpException) {
                // For example an HTTP 401 failure is stored as code "401" with the response's
                // status message.
                error.setCode(String.valueOf((((HttpException) (((PostLoadState.PostErrorState) ((PostLoadState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((PostLoadState.PostErrorState) ((PostLoadState)(t))).throwable))).message());
            } else if ((((PostLoadState.PostErrorState) ((PostLoadState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((PostLoadState.PostErrorState) ((PostLoadState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        default:
        // Every classId other than 0 comes here, so ids 1, 2 or negative values all expect
        // PostActionState items.
        if ((PostActionState)(t) instanceof PostActionState.PostActionLoadingState) {
            this.viewModel.loading.setValue(true);
        } else if ((PostActionState)(t) instanceof PostActionState.PostActionSuccessState) {
            this.viewModel.templatesResult.setValue(((PostActionState.PostActionSuccessState) ((PostActionState)(t))).result);
        } else if ((PostActionState)(t) instanceof PostActionState.PostActionErrorState) {
            Error error = new Error();
            if ((((PostActionState.PostActionErrorState) ((PostActionState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((PostActionState.PostActionErrorState) ((PostActionState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((PostActionState.PostActionErrorState) ((PostActionState)(t))).throwable))).message());
            } else if ((((PostActionState.PostActionErrorState) ((PostActionState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((PostActionState.PostActionErrorState) ((PostActionState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        }
    }
}
