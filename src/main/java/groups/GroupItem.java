package groups;

/**
 * One logo group in the group strip.
 */
public final class GroupItem {
    public String name;
}
