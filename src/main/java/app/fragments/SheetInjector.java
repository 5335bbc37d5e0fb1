package app.fragments;

/**
 * Injection entry point for NewChatFragment. InjectedDialogFragment calls it once, on first
 * attach.
 */
public interface SheetInjector {
    void injectSheet(NewChatFragment fragment);
}
