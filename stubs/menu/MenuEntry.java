// Stand-in for the AppCompat menu item.
package menu;

public class MenuEntry {
    /** Nothing to collapse in the stand-in. */
    public boolean collapseActionView() {
        return false;
    }
}
