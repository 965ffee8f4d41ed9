/*
 * Shared static table of five integer IDs, in fixed order.
 */
package app.editor;

public abstract class IconResourceIds {

    public static final int[] ICON_IDS = {
        2130968650,
        2130968651,
        2130968656,
        2130969056,
        2130969058
    };
}
