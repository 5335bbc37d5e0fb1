package app.onboarding;

/**
 * InjectableFragmentE casts its component to this type to inject TicketAndInvoicesFragment.
 */
public interface ComponentProviderB {
    void inject(TicketAndInvoicesFragment fragment);
}
