/*
 * Abstract, empty layer over StringBase; it declares no members of its own.
 */
package app.text;

public abstract class StringHelpers extends StringBase {
}
