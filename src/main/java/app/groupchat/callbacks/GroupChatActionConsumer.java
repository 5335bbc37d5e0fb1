/*
 * Routes chat results emitted by an RxJava stream into fields of a GroupChatViewModel, choosing
 * the result family by the selector fixed at construction. Selector 0 treats each emission as a
 * ChatSendResult, 1 as a ChatDeleteResult, and any other value as a ChatStateResult. In every
 * family, Loading sets loading to true and Success pushes its data into one family-specific field.
 * Failure converts the throwable into an Error that is written to the shared error field.
 */
package app.groupchat.callbacks;

import app.feed.data.GroupChatState;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

public final class GroupChatActionConsumer implements Consumer {
    /**
     * Every emission writes into this same view model, so loading and error are shared by all
     * three result families.
     */
    public final GroupChatViewModel viewModel;
    /**
     * Set once. 0 selects send results, 1 selects delete results, and any other value selects
     * chat-state results.
     */
    public final int selector;

    public GroupChatActionConsumer(GroupChatViewModel groupChatViewModel, int selector) {
        this.selector = selector;
        this.viewModel = groupChatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                GroupChatViewModel groupChatViewModel = this.viewModel;
                // The cast throws ClassCastException if the source stream emits a different result
                // type than the selector expects, so the selector and the stream must be paired
                // correctly.
                Object sendResult = (GroupChatState.ChatSendResult) obj;
                if (sendResult instanceof GroupChatState.ChatSendResult.Loading) {
                    groupChatViewModel.loading.setValue(Boolean.TRUE);
                } else if (sendResult instanceof GroupChatState.ChatSendResult.Success) {
                    // A successful send is published to deleteResponse, so observers of that field
                    // receive send data.
                    groupChatViewModel.deleteResponse.setValue(((GroupChatState.ChatSendResult.Success) sendResult).data);
                } else if (sendResult instanceof GroupChatState.ChatSendResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((GroupChatState.ChatSendResult.Failure) sendResult).throwable;
                    // For HTTP failures the numeric status becomes a string (for example 404
                    // becomes "404"), and message() supplies the status text.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatSendResult.Failure) sendResult).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.ChatSendResult.Failure) sendResult).throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((GroupChatState.ChatSendResult.Failure) sendResult).throwable.getMessage());
                    }
                    // This runs for every failure, even when neither branch above filled in the
                    // Error's fields.
                    groupChatViewModel.error.setValue(error);
                }
                return;
            case 1:
                GroupChatViewModel groupChatViewModel2 = this.viewModel;
                Object deleteResult = (GroupChatState.ChatDeleteResult) obj;
                if (deleteResult instanceof GroupChatState.ChatDeleteResult.Loading) {
                    groupChatViewModel2.loading.setValue(Boolean.TRUE);
                } else if (deleteResult instanceof GroupChatState.ChatDeleteResult.Success) {
                    // A successful delete is published to actionResponse, not deleteResponse.
                    groupChatViewModel2.actionResponse.setValue(((GroupChatState.ChatDeleteResult.Success) deleteResult).data);
                } else if (deleteResult instanceof GroupChatState.ChatDeleteResult.Failure) {
                    Error error2 = new Error();
                    Throwable throwable2 = ((GroupChatState.ChatDeleteResult.Failure) deleteResult).throwable;
                    if (throwable2 instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatDeleteResult.Failure) deleteResult).throwable).code()));
                        error2.setMessage(((HttpException) ((GroupChatState.ChatDeleteResult.Failure) deleteResult).throwable).message());
                    } else if (throwable2 instanceof Exception) {
                        error2.setCode("");
                        error2.setMessage(((GroupChatState.ChatDeleteResult.Failure) deleteResult).throwable.getMessage());
                    }
                    groupChatViewModel2.error.setValue(error2);
                }
                return;
            default:
                GroupChatViewModel groupChatViewModel3 = this.viewModel;
                Object stateResult = (GroupChatState.ChatStateResult) obj;
                // This family tests Failure before Loading and Success. Failures still map to an
                // Error the same way as in the other cases.
                if (stateResult instanceof GroupChatState.ChatStateResult.Failure) {
                    Error error3 = new Error();
                    Throwable throwable3 = ((GroupChatState.ChatStateResult.Failure) stateResult).throwable;
                    if (throwable3 instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatStateResult.Failure) stateResult).throwable).code()));
                        error3.setMessage(((HttpException) ((GroupChatState.ChatStateResult.Failure) stateResult).throwable).message());
                    } else if (throwable3 instanceof Exception) {
                        error3.setCode("");
                        error3.setMessage(((GroupChatState.ChatStateResult.Failure) stateResult).throwable.getMessage());
                    }
                    groupChatViewModel3.error.setValue(error3);
                } else if (stateResult instanceof GroupChatState.ChatStateResult.Loading) {
                    groupChatViewModel3.loading.setValue(Boolean.TRUE);
                } else if (stateResult instanceof GroupChatState.ChatStateResult.Success) {
                    // Successful chat-state results feed tagSuggestionsResponse.
                    groupChatViewModel3.tagSuggestionsResponse.setValue(((GroupChatState.ChatStateResult.Success) stateResult).data);
                }
                return;
        }
    }
}
