/*
 * Abstract, empty layer over UtilityBase; it declares no members of its own.
 */
package app.text;

import base.UtilityBase;

public abstract class StringBase extends UtilityBase {
}
