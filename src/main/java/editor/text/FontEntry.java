/*
 * Holds one font's name in a mutable public field.
 */
package editor.text;

public final class FontEntry {
    public String name;
}
