// Stand-in for the androidx fling target of a scrolling view.
package control;

public interface Controller {
    void stopScroll();

    boolean fling(float velocity);

    float getScrollFactor();
}
