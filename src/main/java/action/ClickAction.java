package action;

/**
 * An action run by a click.
 */
public interface ClickAction {
    void perform();
}
