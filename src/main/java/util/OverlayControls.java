package util;

/**
 * Carries the overlay controls to their listeners: the clear button, the opacity bar and the
 * overlay image.
 */
public final class OverlayControls {
    public final int kind;
    public final boolean flag;
    public Object clearButton;
    public Object opacityBar;
    public Object overlayImage;

    public OverlayControls(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
