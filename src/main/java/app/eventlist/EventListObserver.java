/*
 * RxJava consumer that feeds results into an EventListViewModel, with the type field choosing what
 * it expects. Type 0 receives a plain list and stores it in the view model's events holder. Any
 * other type receives a repository Result: success data goes to eventListResponse, and a failure
 * is turned into an Error model and published to error.
 */
package app.eventlist;

import app.feed.data.EventListRepository;
import com.torritra.viewmodels.event_list.EventListViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class EventListObserver implements Consumer {
    // 0: receives the event list, otherwise: receives a repository result
    public final int type;
    public final EventListViewModel viewModel;

    @Override // Consumer
    public final void accept(Object obj) {
        switch (type){
            case 0:
                EventListViewModel viewModel = this.viewModel;
                // Unchecked cast; a non-list value throws ClassCastException inside the consumer.
                List list = (List) obj;
                viewModel.events.setValue(list);
                break;

            default:
                EventListViewModel viewModel2 = this.viewModel;
                EventListRepository.Result result = (EventListRepository.Result) obj;
                // A null result or one that is neither Success nor Failure matches no branch and
                // changes nothing.
                if (result instanceof EventListRepository.Result.Success) {
                    viewModel2.eventListResponse.setValue(((EventListRepository.Result.Success) result).data);
                } else if (result instanceof EventListRepository.Result.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    if (((EventListRepository.Result.Failure) result).data instanceof HttpException) {
                        // The HTTP status becomes the code as text, so a 404 gives "404", and the
                        // message comes from the exception.
                        error.setCode(String.valueOf(((HttpException) ((EventListRepository.Result.Failure) result).data).code()));
                        error.setMessage(((HttpException) ((EventListRepository.Result.Failure) result).data).message());
                    } else if (((EventListRepository.Result.Failure) result).data instanceof Exception) {
                        // Non-HTTP exceptions have no status, so the code is an empty string and
                        // only the exception message is kept.
                        error.setCode("");
                        error.setMessage(((EventListRepository.Result.Failure) result).data.getMessage());
                    }
                    // Published even when the failure data is neither kind checked above, in which
                    // case the code and message keep their default values.
                    viewModel2.error.setValue(error);
                }
                break;
        }
    }

    public EventListObserver(EventListViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
