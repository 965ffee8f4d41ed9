package editor;

/**
 * Video lifecycle callbacks of a native ad; kind names the screen. Stand-in ads have no video, so
 * nothing calls it.
 */
public final class VideoCallbacks {
    public final int kind;

    public VideoCallbacks(int kind) {
        this.kind = kind;
    }
}
