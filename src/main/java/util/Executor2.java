package util;

/**
 * Carries the overlay controls to their listeners: first is the clear button, second the opacity
 * bar and third the overlay image.
 */
public final class Executor2 {
    public final int kind;
    public final boolean flag;
    public Object first;
    public Object second;
    public Object third;

    public Executor2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
