package theme;

/**
 * The logo group shown in the logo grid; it picks the row of FontCatalog.logoResIds and the cell
 * backdrop.
 */
public final class ThemeState {
    public static int selected;
}
