/*
 * Translates state objects emitted by feed-related reactive streams into updates on a
 * FeedViewModel. One consumer class serves several subscriptions: the integer fixed at
 * construction picks the state type that accept casts each item to and the view-model field that
 * receives the result. Loading states set the shared loading flag and success states post their
 * result to the matching field. Failure states are turned into an Error posted to the shared error
 * field. Comment-list states are handed to the view model's handleResult method instead.
 */
package app.feed.handlers;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.feed.data.FeedRepository.CommentListState;
import app.feed.data.FeedRepository.CommentState;
import app.feed.data.FeedRepository.CommentsState;
import app.feed.data.FeedRepository.FeedLikeState;
import app.feed.data.FeedRepository.FeedUnlikeState;
import app.feed.data.FeedRepository.FeedsState;
import app.feed.data.FeedRepository.VoteState;
import io.reactivex.functions.Consumer;

/**
 * Each instance is bound to one stream, so the classId given here must match the state type that
 * stream emits.
 */
public final class FeedActionConsumer implements Consumer {
    // Selects which subscription's state this consumer handles
    public final int classId;
    /**
     * Shared target for every branch; all branches write loading and error, and each also writes
     * its own result field.
     */
    public final FeedViewModel viewModel;

    /**
     * Both fields are final, so an instance's routing cannot change after construction.
     */
    public FeedActionConsumer(FeedViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
    /**
     * Handles one emitted item by switching on classId, then on the concrete state subclass; an
     * item that matches no subclass in its branch changes nothing.
     */
    @Override
    public final void accept(Object t) {
        switch (this.classId) {
        case 0:
        // The cast runs before the instanceof test, so an item of any other state type throws
        // ClassCastException here rather than falling through.
        if ((FeedsState)(t) instanceof FeedsState.Loading) {
            // Every branch in this class sets loading to true on its loading state, and no branch
            // here sets it back to false.
            this.viewModel.loading.setValue(true);
        } else if ((FeedsState)(t) instanceof FeedsState.Success) {
            // The payload is passed on unchanged; its type depends on the state class.
            this.viewModel.feedsList.setValue(((FeedsState.Success) ((FeedsState)(t))).result);
        } else if ((FeedsState)(t) instanceof FeedsState.Failure) {
            // The imported Error model hides java.lang.Error inside this file, so this is the
            // app's error object and not a JVM error.
            Error error = new Error();
            if ((((FeedsState.Failure) ((FeedsState)(t))).throwable) instanceof HttpException) {
                // An HTTP failure takes its status as text, so a 404 response gives code "404" and
                // the response's status message as the message.
                error.setCode(String.valueOf((((HttpException) (((FeedsState.Failure) ((FeedsState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedsState.Failure) ((FeedsState)(t))).throwable))).message());
            } else if ((((FeedsState.Failure) ((FeedsState)(t))).throwable) instanceof Exception) {
                // Non-HTTP exceptions get an empty code, so an empty code means the failure
                // carried no HTTP status.
                error.setCode("");
                error.setMessage(((FeedsState.Failure) ((FeedsState)(t))).throwable.getMessage());
            }
            // Posted even when the throwable is neither an HttpException nor an Exception; in that
            // case code and message keep whatever the new Error starts with.
            this.viewModel.error.setValue(error);
        }
            break;
        case 1:
        if ((FeedUnlikeState)(t) instanceof FeedUnlikeState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedUnlikeState)(t) instanceof FeedUnlikeState.Success) {
            this.viewModel.feedUnlikeResult.setValue(((FeedUnlikeState.Success) ((FeedUnlikeState)(t))).result);
        } else if ((FeedUnlikeState)(t) instanceof FeedUnlikeState.Failure) {
            Error error = new Error();
            if ((((FeedUnlikeState.Failure) ((FeedUnlikeState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((FeedUnlikeState.Failure) ((FeedUnlikeState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedUnlikeState.Failure) ((FeedUnlikeState)(t))).throwable))).message());
            } else if ((((FeedUnlikeState.Failure) ((FeedUnlikeState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedUnlikeState.Failure) ((FeedUnlikeState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 2:
        if ((VoteState)(t) instanceof VoteState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((VoteState)(t) instanceof VoteState.Success) {
            this.viewModel.voteResult.setValue(((VoteState.Success) ((VoteState)(t))).result);
        } else if ((VoteState)(t) instanceof VoteState.Failure) {
            Error error = new Error();
            if ((((VoteState.Failure) ((VoteState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((VoteState.Failure) ((VoteState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((VoteState.Failure) ((VoteState)(t))).throwable))).message());
            } else if ((((VoteState.Failure) ((VoteState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((VoteState.Failure) ((VoteState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 3:
        if ((FeedLikeState)(t) instanceof FeedLikeState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedLikeState)(t) instanceof FeedLikeState.Success) {
            this.viewModel.feedLikeResult.setValue(((FeedLikeState.Success) ((FeedLikeState)(t))).result);
        } else if ((FeedLikeState)(t) instanceof FeedLikeState.Failure) {
            Error error = new Error();
            if ((((FeedLikeState.Failure) ((FeedLikeState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((FeedLikeState.Failure) ((FeedLikeState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedLikeState.Failure) ((FeedLikeState)(t))).throwable))).message());
            } else if ((((FeedLikeState.Failure) ((FeedLikeState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedLikeState.Failure) ((FeedLikeState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 4:
            // Cases 4 and 5 both take a CommentListState and differ only in the boolean passed;
            // all state handling for them happens inside handleResult.
            this.viewModel.handleResult((CommentListState)(t),false);
            break;
        case 5:
            this.viewModel.handleResult((CommentListState)(t),true);
            break;
        case 6:
        if ((CommentState)(t) instanceof CommentState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((CommentState)(t) instanceof CommentState.Success) {
            this.viewModel.commentResult.setValue(((CommentState.Success) ((CommentState)(t))).result);
        } else if ((CommentState)(t) instanceof CommentState.Failure) {
            Error error = new Error();
            if ((((CommentState.Failure) ((CommentState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((CommentState.Failure) ((CommentState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((CommentState.Failure) ((CommentState)(t))).throwable))).message());
            } else if ((((CommentState.Failure) ((CommentState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((CommentState.Failure) ((CommentState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        default:
        // Any classId outside 0 to 6 lands here and is treated as a CommentsState, whose success
        // result goes to commentDeleteResult.
        if ((CommentsState)(t) instanceof CommentsState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((CommentsState)(t) instanceof CommentsState.Success) {
            this.viewModel.commentDeleteResult.setValue(((CommentsState.Success) ((CommentsState)(t))).result);
        } else if ((CommentsState)(t) instanceof CommentsState.Failure) {
            Error error = new Error();
            if ((((CommentsState.Failure) ((CommentsState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((CommentsState.Failure) ((CommentsState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((CommentsState.Failure) ((CommentsState)(t))).throwable))).message());
            } else if ((((CommentsState.Failure) ((CommentsState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((CommentsState.Failure) ((CommentsState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        }
    }
}
