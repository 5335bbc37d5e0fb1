package app.groupchat.callbacks;

import app.feed.data.GroupChatState;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that feeds one group-chat result stream into the view model. selector 0 handles
 * ChatSendResult into deleteResponse, 1 handles ChatDeleteResult into actionResponse, and any
 * other value handles ChatStateResult into tagSuggestionsResponse.
 */
public final class GroupChatActionConsumer implements Consumer {
    public final GroupChatViewModel viewModel;
    public final int selector;

    public GroupChatActionConsumer(GroupChatViewModel groupChatViewModel, int i) {
        this.selector = i;
        this.viewModel = groupChatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts the item to one result type. A stream whose items do not match the
        // selector throws ClassCastException.
        switch (this.selector) {
            case 0:
                GroupChatViewModel groupChatViewModel = this.viewModel;
                Object obj2 = (GroupChatState.ChatSendResult) obj;
                if (obj2 instanceof GroupChatState.ChatSendResult.Loading) {
                    // Loading only sets loading to TRUE; nothing in this consumer sets it back to
                    // false.
                    groupChatViewModel.loading.setValue(Boolean.TRUE);
                } else if (obj2 instanceof GroupChatState.ChatSendResult.Success) {
                    groupChatViewModel.deleteResponse.setValue(((GroupChatState.ChatSendResult.Success) obj2).data);
                } else if (obj2 instanceof GroupChatState.ChatSendResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((GroupChatState.ChatSendResult.Failure) obj2).throwable;
                    // HTTP failures keep the status as text, so 404 becomes "404", together with
                    // the response message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatSendResult.Failure) obj2).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.ChatSendResult.Failure) obj2).throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((GroupChatState.ChatSendResult.Failure) obj2).throwable.getMessage());
                    }
                    groupChatViewModel.error.setValue(error);
                }
                return;
            case 1:
                GroupChatViewModel groupChatViewModel2 = this.viewModel;
                Object obj3 = (GroupChatState.ChatDeleteResult) obj;
                if (obj3 instanceof GroupChatState.ChatDeleteResult.Loading) {
                    groupChatViewModel2.loading.setValue(Boolean.TRUE);
                } else if (obj3 instanceof GroupChatState.ChatDeleteResult.Success) {
                    groupChatViewModel2.actionResponse.setValue(((GroupChatState.ChatDeleteResult.Success) obj3).data);
                } else if (obj3 instanceof GroupChatState.ChatDeleteResult.Failure) {
                    Error error2 = new Error();
                    Throwable throwable2 = ((GroupChatState.ChatDeleteResult.Failure) obj3).throwable;
                    if (throwable2 instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatDeleteResult.Failure) obj3).throwable).code()));
                        error2.setMessage(((HttpException) ((GroupChatState.ChatDeleteResult.Failure) obj3).throwable).message());
                    } else if (throwable2 instanceof Exception) {
                        error2.setCode("");
                        error2.setMessage(((GroupChatState.ChatDeleteResult.Failure) obj3).throwable.getMessage());
                    }
                    // This posts one fresh Error object per failure, so observers never see a
                    // reused instance.
                    groupChatViewModel2.error.setValue(error2);
                }
                return;
            default:
                GroupChatViewModel groupChatViewModel3 = this.viewModel;
                Object obj4 = (GroupChatState.ChatStateResult) obj;
                // This branch tests Failure before Loading and Success. The order has no effect
                // because the subtypes are distinct.
                if (obj4 instanceof GroupChatState.ChatStateResult.Failure) {
                    Error error3 = new Error();
                    Throwable throwable3 = ((GroupChatState.ChatStateResult.Failure) obj4).throwable;
                    if (throwable3 instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatStateResult.Failure) obj4).throwable).code()));
                        error3.setMessage(((HttpException) ((GroupChatState.ChatStateResult.Failure) obj4).throwable).message());
                    } else if (throwable3 instanceof Exception) {
                        error3.setCode("");
                        error3.setMessage(((GroupChatState.ChatStateResult.Failure) obj4).throwable.getMessage());
                    }
                    groupChatViewModel3.error.setValue(error3);
                } else if (obj4 instanceof GroupChatState.ChatStateResult.Loading) {
                    groupChatViewModel3.loading.setValue(Boolean.TRUE);
                } else if (obj4 instanceof GroupChatState.ChatStateResult.Success) {
                    // Success here feeds tag suggestions. Unlike the other branches, it is checked
                    // last.
                    groupChatViewModel3.tagSuggestionsResponse.setValue(((GroupChatState.ChatStateResult.Success) obj4).data);
                }
                return;
        }
    }
}
