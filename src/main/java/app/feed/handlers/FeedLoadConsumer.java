/*
 * Routes state objects from content-loading streams (posts, users, tags, single items, comments,
 * interests and link validation) to fields on a FeedViewModel. The integer given at construction
 * chooses which state type accept expects and which field gets the success payload. Each branch
 * follows the same three-way pattern: a loading state raises the loading flag, a success state
 * posts its result, and a failure state becomes an Error with an HTTP status code when one is
 * available. All branches share the view model's loading and error fields, so whichever stream
 * emitted most recently decides their values.
 */
package app.feed.handlers;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.feed.data.FeedRepository.CommentsState;
import app.feed.data.FeedRepository.FeedItemState;
import app.feed.data.FeedRepository.FeedPostFetchState;
import app.feed.data.FeedRepository.FeedUsersState;
import app.feed.data.FeedRepository.InterestsState;
import app.feed.data.FeedRepository.LinkValidateResponse;
import app.feed.data.FeedRepository.TagsState;
import io.reactivex.functions.Consumer;

/**
 * One instance handles exactly one subscription; a classId that does not match the emitted state
 * type fails at the first cast.
 */
public final class FeedLoadConsumer implements Consumer {
    // Selects which subscription's state this consumer handles
    public final int classId;
    /**
     * Receives loading, error and one result field per branch.
     */
    public final FeedViewModel viewModel;

    /**
     * The classId is stored as given; values outside 0 to 5 are not rejected and select the
     * default branch.
     */
    public FeedLoadConsumer(FeedViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
    /**
     * Dispatches first on classId and then on the state subclass, checking Loading, Success and
     * Failure in that order; each state is expected to be exactly one of them.
     */
    @Override
    public final void accept(Object t) {
        switch (this.classId) {
        case 0:
        // Casting before the instanceof test means a state of another type throws
        // ClassCastException instead of being ignored.
        if ((FeedPostFetchState)(t) instanceof FeedPostFetchState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedPostFetchState)(t) instanceof FeedPostFetchState.Success) {
            // Only the success payload is read; the state wrapper itself is not kept.
            this.viewModel.feedPostResult.setValue(((FeedPostFetchState.Success) ((FeedPostFetchState)(t))).result);
        } else if ((FeedPostFetchState)(t) instanceof FeedPostFetchState.Failure) {
            Error error = new Error();
            if ((((FeedPostFetchState.Failure) ((FeedPostFetchState)(t))).throwable) instanceof HttpException) {
                // For an HttpException the numeric status becomes a string, so a 500 response is
                // stored as code "500" together with the HTTP status message.
                error.setCode(String.valueOf((((HttpException) (((FeedPostFetchState.Failure) ((FeedPostFetchState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedPostFetchState.Failure) ((FeedPostFetchState)(t))).throwable))).message());
            } else if ((((FeedPostFetchState.Failure) ((FeedPostFetchState)(t))).throwable) instanceof Exception) {
                // Any other Exception leaves the code empty and copies getMessage, which may
                // itself be null.
                error.setCode("");
                error.setMessage(((FeedPostFetchState.Failure) ((FeedPostFetchState)(t))).throwable.getMessage());
            }
            // The Error is posted even if neither check matched, for example for a Throwable that
            // is not an Exception.
            this.viewModel.error.setValue(error);
        }
            break;
        case 1:
        if ((FeedUsersState)(t) instanceof FeedUsersState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedUsersState)(t) instanceof FeedUsersState.Success) {
            this.viewModel.feedUsersResult.setValue(((FeedUsersState.Success) ((FeedUsersState)(t))).result);
        } else if ((FeedUsersState)(t) instanceof FeedUsersState.Failure) {
            Error error = new Error();
            if ((((FeedUsersState.Failure) ((FeedUsersState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((FeedUsersState.Failure) ((FeedUsersState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedUsersState.Failure) ((FeedUsersState)(t))).throwable))).message());
            } else if ((((FeedUsersState.Failure) ((FeedUsersState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedUsersState.Failure) ((FeedUsersState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 2:
        if ((TagsState)(t) instanceof TagsState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((TagsState)(t) instanceof TagsState.Success) {
            // Same pattern as the other branches, keyed to tag lookups.
            this.viewModel.tagsResult.setValue(((TagsState.Success) ((TagsState)(t))).result);
        } else if ((TagsState)(t) instanceof TagsState.Failure) {
            Error error = new Error();
            if ((((TagsState.Failure) ((TagsState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((TagsState.Failure) ((TagsState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((TagsState.Failure) ((TagsState)(t))).throwable))).message());
            } else if ((((TagsState.Failure) ((TagsState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((TagsState.Failure) ((TagsState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 3:
        if ((FeedItemState)(t) instanceof FeedItemState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((FeedItemState)(t) instanceof FeedItemState.Success) {
            this.viewModel.feedItemResult.setValue(((FeedItemState.Success) ((FeedItemState)(t))).result);
        } else if ((FeedItemState)(t) instanceof FeedItemState.Failure) {
            Error error = new Error();
            if ((((FeedItemState.Failure) ((FeedItemState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((FeedItemState.Failure) ((FeedItemState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((FeedItemState.Failure) ((FeedItemState)(t))).throwable))).message());
            } else if ((((FeedItemState.Failure) ((FeedItemState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((FeedItemState.Failure) ((FeedItemState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        case 4:
        if ((CommentsState)(t) instanceof CommentsState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((CommentsState)(t) instanceof CommentsState.Success) {
            // CommentsState is also handled by FeedActionConsumer, where its success goes to
            // commentDeleteResult; here the same state type fills commentsItemResult, so the
            // classId and consumer class decide where a comments result ends up.
            this.viewModel.commentsItemResult.setValue(((CommentsState.Success) ((CommentsState)(t))).result);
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
        case 5:
        if ((InterestsState)(t) instanceof InterestsState.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((InterestsState)(t) instanceof InterestsState.Success) {
            // Interests results go to their own field; errors still share the common error field.
            this.viewModel.interestsResult.setValue(((InterestsState.Success) ((InterestsState)(t))).result);
        } else if ((InterestsState)(t) instanceof InterestsState.Failure) {
            Error error = new Error();
            if ((((InterestsState.Failure) ((InterestsState)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((InterestsState.Failure) ((InterestsState)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((InterestsState.Failure) ((InterestsState)(t))).throwable))).message());
            } else if ((((InterestsState.Failure) ((InterestsState)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((InterestsState.Failure) ((InterestsState)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        default:
        // Every classId except 0 to 5 reaches this branch and is cast to LinkValidateResponse, so
        // an unexpected id with another state type throws here.
        if ((LinkValidateResponse)(t) instanceof LinkValidateResponse.Loading) {
            this.viewModel.loading.setValue(true);
        } else if ((LinkValidateResponse)(t) instanceof LinkValidateResponse.Success) {
            this.viewModel.linkValidateResult.setValue(((LinkValidateResponse.Success) ((LinkValidateResponse)(t))).result);
        } else if ((LinkValidateResponse)(t) instanceof LinkValidateResponse.Failure) {
            Error error = new Error();
            if ((((LinkValidateResponse.Failure) ((LinkValidateResponse)(t))).throwable) instanceof HttpException) {
                error.setCode(String.valueOf((((HttpException) (((LinkValidateResponse.Failure) ((LinkValidateResponse)(t))).throwable))).code()));
                error.setMessage((((HttpException) (((LinkValidateResponse.Failure) ((LinkValidateResponse)(t))).throwable))).message());
            } else if ((((LinkValidateResponse.Failure) ((LinkValidateResponse)(t))).throwable) instanceof Exception) {
                error.setCode("");
                error.setMessage(((LinkValidateResponse.Failure) ((LinkValidateResponse)(t))).throwable.getMessage());
            }
            this.viewModel.error.setValue(error);
        }
            break;
        }
    }
}
