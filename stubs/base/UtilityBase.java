// Stand-in for a Kotlin standard library base class; it has no members.
package base;

public abstract class UtilityBase {
}
