/*
 * Prefix, suffix, equality, trim, last-index and split helpers over strings. Each *Default form
 * first turns its mask bits into default values and then applies the same matching rules, through
 * regionMatches, as the plain forms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin-stdlib-like text operations. The *Default forms are the default-argument bridges: a set bit
 * in mask (bit 0 = first parameter after the receiver) means "use the default" for that parameter.
 */
public final class StringOps {
    private StringOps() {
    }

    public static boolean startsWithDefault(String s, String prefix, boolean ignoreCase, int mask) {
        // Bit 2 marks ignoreCase as defaulted, so mask 2 always compares case-sensitively whatever
        // ignoreCase holds.
        return startsWith(s, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWithDefault(String s, String suffix, boolean ignoreCase, int mask) {
        return endsWith(s, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        // If the suffix is longer than s, the offset is negative and regionMatches returns false
        // instead of throwing.
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean stringEquals(String a, String b, boolean ignoreCase) {
        // A null a equals only a null b; a non-null a never equals a null b.
        return a == null ? b == null : ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * Strips only trailing characters that are in chars; a string made only of them becomes "".
     */
    public static String trimEnd(String s, char... chars) {
        int end = s.length();
        while (end > 0 && CollectionsHelper.containsChar(chars, s.charAt(end - 1))) {
            end--;
        }
        return s.substring(0, end);
    }

    public static String substringAfterLastDefault(String s, char delimiter, String missingDelimiterValue, int mask) {
        int index = s.lastIndexOf(delimiter);
        // Bit 2 defaults missingDelimiterValue to s itself. For example, "a/b/c" with '/' gives
        // "c", and "abc" gives "abc" under that default.
        return index == -1 ? ((mask & 2) != 0 ? s : missingDelimiterValue) : s.substring(index + 1);
    }

    public static int lastIndexOfDefault(CharSequence cs, String string, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 defaults startIndex to the last index. The start is clamped to the last offset
        // where the whole string fits: "abcabc" searched for "bc" starts at min(5, 4) = 4 and
        // returns 4.
        int from = Math.min((mask & 2) != 0 ? cs.length() - 1 : startIndex, cs.length() - string.length());
        // Bit 4 defaults ignoreCase to false.
        boolean ic = (mask & 4) == 0 && ignoreCase;
        for (int i = from; i >= 0; i--) {
            if (cs.toString().regionMatches(ic, i, string, 0, string.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Splits at any of the delimiters (an empty one matches between every two chars); limit 0 = no limit. */
    public static List<String> splitDefault(CharSequence cs, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        // Bit 4 defaults limit to 0, meaning no limit.
        int max = (mask & 4) != 0 ? 0 : limit;
        String s = cs.toString();
        List<String> result = new ArrayList<>();
        int start = 0;
        int search = 0;
        outer:
        while ((max == 0 || result.size() < max - 1) && search <= s.length()) {
            for (int i = search; i <= s.length(); i++) {
                // At each position the first delimiter in array order that matches wins.
                for (String d : delimiters) {
                    if (s.regionMatches(ic, i, d, 0, d.length())) {
                        result.add(s.substring(start, i));
                        start = i + d.length();
                        // After an empty delimiter the search moves one past start so it does not
                        // match the same spot again. For example, "ab" split on "" gives ["", "a",
                        // "b", ""].
                        search = start + (d.isEmpty() ? 1 : 0);
                        continue outer;
                    }
                }
            }
            // Reached only when no delimiter matches in the rest of the string.
            break;
        }
        // The remainder is always added, so an input with no match, including "", yields a single
        // piece.
        result.add(s.substring(start));
        return result;
    }
}
