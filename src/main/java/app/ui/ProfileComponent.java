package app.ui;

/**
 * InjectedProfileFragment casts its component to this type to inject ContestInfoBottomSheet.
 */
public interface ProfileComponent {
    void inject(ContestInfoBottomSheet sheet);
}
