package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds one view model from the dependencies its factory was given by the component.
 */
public interface AssistedViewModelFactory {
    ViewModel create(SavedStateHandle handle);
}
