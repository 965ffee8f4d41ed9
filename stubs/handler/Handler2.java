// Colour-picked callback of the colour picker stand-in.
package handler;

public interface Handler2 {
    void setColor(int color);
}
