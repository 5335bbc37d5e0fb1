package app.videocall.callbacks;

/**
 * Runnable that logs Agora SDK events.
 * mode: 0 = error, any other value = channel joined.
 */
public final class AgoraEventLogger implements Runnable {
    public final int mode;
    public final int value;

    /**
     * The argument order is (value, mode). value holds the error code for mode 0 and the uid for
     * any other mode.
     */
    public AgoraEventLogger(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                System.out.println((Object) ("Agora onError err = " + value));
                return;
            default:
                System.out.println((Object) ("Agora onJoinChannelSuccess uid = " + value));
                return;
        }
    }
}
