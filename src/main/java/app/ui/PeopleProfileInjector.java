package app.ui;

/**
 * HiltChatFragment casts its component to this type to inject PeopleProfileBottomSheet.
 */
public interface PeopleProfileInjector {
    void inject(PeopleProfileBottomSheet sheet);
}
