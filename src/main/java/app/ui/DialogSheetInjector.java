package app.ui;

/**
 * HiltBaseDialogFragment casts its component to this type to inject RoomJoinSheet.
 */
public interface DialogSheetInjector {
    void injectDialogSheet(RoomJoinSheet sheet);
}
