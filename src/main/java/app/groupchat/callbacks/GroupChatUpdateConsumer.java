/*
 * Acts as a companion consumer to the action consumer: it takes emissions from an RxJava stream
 * and writes them into a shared GroupChatViewModel. The selector passed to the constructor decides
 * how each emission is cast. 0 reads it as a ChatLoadMoreResult, 1 as a ChatEditResult, and
 * anything else as a ChatReportResult. Loading always raises the loading flag, and Success stores
 * its data in a field tied to the family. Failure builds an Error from the throwable and publishes
 * it to error.
 */
package app.groupchat.callbacks;

import app.feed.data.GroupChatState;

import com.torritra.models.error.Error;
import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

public final class GroupChatUpdateConsumer implements Consumer {
    /**
     * The target of every write. The loading and error fields are shared with any other consumer
     * built on the same view model.
     */
    public final GroupChatViewModel viewModel;
    /**
     * Not changed after construction. The mapping is 0 for load-more, 1 for edit, and any other
     * number for report results.
     */
    public final int selector;

    public GroupChatUpdateConsumer(GroupChatViewModel groupChatViewModel, int selector) {
        this.selector = selector;
        this.viewModel = groupChatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                GroupChatViewModel groupChatViewModel = this.viewModel;
                // A mismatch between the selector and the actual emission type throws
                // ClassCastException here, before any field is touched.
                Object loadMoreResult = (GroupChatState.ChatLoadMoreResult) obj;
                if (loadMoreResult instanceof GroupChatState.ChatLoadMoreResult.Loading) {
                    groupChatViewModel.loading.setValue(Boolean.TRUE);
                } else if (loadMoreResult instanceof GroupChatState.ChatLoadMoreResult.Success) {
                    // Load-more pages land in the general response field.
                    groupChatViewModel.response.setValue(((GroupChatState.ChatLoadMoreResult.Success) loadMoreResult).data);
                } else if (loadMoreResult instanceof GroupChatState.ChatLoadMoreResult.Failure) {
                    Error error = new Error();
                    Throwable throwable = ((GroupChatState.ChatLoadMoreResult.Failure) loadMoreResult).throwable;
                    // HTTP errors carry their status as a decimal string, so a 500 becomes "500",
                    // together with the text from message().
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatLoadMoreResult.Failure) loadMoreResult).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.ChatLoadMoreResult.Failure) loadMoreResult).throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(((GroupChatState.ChatLoadMoreResult.Failure) loadMoreResult).throwable.getMessage());
                    }
                    // Published unconditionally once a Failure is seen.
                    groupChatViewModel.error.setValue(error);
                }
                return;
            case 1:
                GroupChatViewModel groupChatViewModel2 = this.viewModel;
                Object editResult = (GroupChatState.ChatEditResult) obj;
                if (editResult instanceof GroupChatState.ChatEditResult.Loading) {
                    groupChatViewModel2.loading.setValue(Boolean.TRUE);
                } else if (editResult instanceof GroupChatState.ChatEditResult.Success) {
                    // Edit results go to dataResponse.
                    groupChatViewModel2.dataResponse.setValue(((GroupChatState.ChatEditResult.Success) editResult).data);
                } else if (editResult instanceof GroupChatState.ChatEditResult.Failure) {
                    Error error2 = new Error();
                    Throwable throwable2 = ((GroupChatState.ChatEditResult.Failure) editResult).throwable;
                    if (throwable2 instanceof HttpException) {
                        error2.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatEditResult.Failure) editResult).throwable).code()));
                        error2.setMessage(((HttpException) ((GroupChatState.ChatEditResult.Failure) editResult).throwable).message());
                    } else if (throwable2 instanceof Exception) {
                        error2.setCode("");
                        error2.setMessage(((GroupChatState.ChatEditResult.Failure) editResult).throwable.getMessage());
                    }
                    groupChatViewModel2.error.setValue(error2);
                }
                return;
            default:
                GroupChatViewModel groupChatViewModel3 = this.viewModel;
                Object reportResult = (GroupChatState.ChatReportResult) obj;
                // The report family follows the same Loading, Success, Failure order as the first
                // two cases.
                if (reportResult instanceof GroupChatState.ChatReportResult.Loading) {
                    groupChatViewModel3.loading.setValue(Boolean.TRUE);
                } else if (reportResult instanceof GroupChatState.ChatReportResult.Success) {
                    // A successful report result is published to pinUnpinResponse.
                    groupChatViewModel3.pinUnpinResponse.setValue(((GroupChatState.ChatReportResult.Success) reportResult).data);
                } else if (reportResult instanceof GroupChatState.ChatReportResult.Failure) {
                    Error error3 = new Error();
                    Throwable throwable3 = ((GroupChatState.ChatReportResult.Failure) reportResult).throwable;
                    if (throwable3 instanceof HttpException) {
                        error3.setCode(String.valueOf(((HttpException) ((GroupChatState.ChatReportResult.Failure) reportResult).throwable).code()));
                        error3.setMessage(((HttpException) ((GroupChatState.ChatReportResult.Failure) reportResult).throwable).message());
                    } else if (throwable3 instanceof Exception) {
                        error3.setCode("");
                        error3.setMessage(((GroupChatState.ChatReportResult.Failure) reportResult).throwable.getMessage());
                    }
                    // Report failures share the same error field as the other two families.
                    groupChatViewModel3.error.setValue(error3);
                }
                return;
        }
    }
}
