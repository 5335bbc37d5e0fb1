package app.ui2;

/**
 * Callback that receives a ReceptionFragment through injectViewModel.
 */
public interface ViewModelInjector {
    public void injectViewModel(ReceptionFragment fragment);
}
