/*
 * Returns the unqualified tail of a dotted name, as a static helper on an abstract class that only
 * extends StringHelpers.
 */
package app.text;

import checks.NullChecks;

public abstract class ClassNames extends StringHelpers {

    // Returns the part after the last '.', or the whole string when there is none.
    public static String simpleName(String str) {
        NullChecks.checkParameter(str, "<this>");
        NullChecks.checkParameter(str, "missingDelimiterValue");
        // Searching back from the last index finds the final dot, so "a.b.Name" gives index 3 and
        // "Name"; a trailing dot yields an empty string.
        int index = str.lastIndexOf('.', str.length() - 1);
        if (index == -1) {
            return str;
        }
        String substring = str.substring(index + 1, str.length());
        NullChecks.checkValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }
}
