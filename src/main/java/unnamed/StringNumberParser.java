/*
 * Parses decimal strings into Integer or Long and returns null instead of throwing for empty
 * input, a lone sign, any non-digit character or a value out of range. Both methods accept an
 * optional leading '+' or '-'. They build the value as a negative number, negate it at the end for
 * positive results and check for overflow before each multiply and subtract. A null string throws
 * NullPointerException at str.length().
 */
package unnamed;

public abstract class StringNumberParser extends StringParsingBase {
    public static Integer parseIntOrNull(String str) {
        char firstChar;
        boolean negative;
        int index;
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            // Lower bound of the negative accumulator: -MAX_VALUE for positive input and MIN_VALUE
            // after a '-'. This way "-2147483648" fits while "2147483648" does not.
            int limit = -Integer.MAX_VALUE;
            // A first character ordered below '0' is treated as a sign: '+' and '-' are accepted,
            // any other returns null, and a sign with nothing after it is rejected by the length
            // check. Characters above '0' go straight to the digit loop, where non-digits return
            // null.
            if (ObjectChecks.compare(str.charAt(0), '0') < 0) {
                if (length != 1) {
                    firstChar = str.charAt(0);
                    if (firstChar != '+') {
                        if (firstChar == '-') {
                            negative = true;
                            limit = Integer.MIN_VALUE;
                            index = 1;
                        } else {
                            return null;
                        }
                    } else {
                        index = 1;
                        negative = false;
                    }
                } else {
                    return null;
                }
            } else {
                negative = false;
                index = 0;
            }
            // Starts at a fixed threshold. The first time result drops below it, the threshold is
            // replaced once by limit / 10; falling below the replaced value means the multiply
            // would overflow, so it returns null.
            int limitBeforeMultiply = -59652323;
            // accumulated as a negative number so that MIN_VALUE fits
            int result = 0;
            while (true) {
                if (index < length) {
                    int digit = Character.digit((int) str.charAt(index), 10);
                    if (digit < 0) {
                        return null;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -59652323) {
                            return null;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            return null;
                        }
                    }
                    int scaled = result * 10;
                    // Checks the subtraction before doing it. For "2147483648" the last step has
                    // scaled = -2147483640 and limit + digit = -2147483647 + 8 = -2147483639, so
                    // it returns null. With a leading '-' the bound is -2147483648 + 8 =
                    // -2147483640, and the result becomes -2147483648.
                    if (scaled < limit + digit) {
                        return null;
                    }
                    result = scaled - digit;
                    index++;
                } else if (negative) {
                    return result;
                } else {
                    return -result;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Same algorithm as parseIntOrNull, using long arithmetic and the Long bounds.
     */
    public static Long parseLongOrNull(String str) {
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            long limitBeforeMultiply = -256204778801521550L;
            char firstChar = str.charAt(0);
            int comparison = ObjectChecks.compare(firstChar, '0');
            int index = 0;
            // accumulated as a negative number so that MIN_VALUE fits
            long result = 0;
            long limit = -Long.MAX_VALUE;
            boolean negative = false;
            if (comparison < 0) {
                if (length != 1) {
                    // index is set to 1 before the sign is examined; a '+' keeps negative false
                    // and limit at -Long.MAX_VALUE.
                    index = 1;
                    firstChar = str.charAt(0);
                    if (firstChar != '+') {
                        if (firstChar == '-') {
                            negative = true;
                            limit = Long.MIN_VALUE;
                        } else {
                            return null;
                        }
                    }
                } else {
                    return null;
                }
            }
            while (true) {
                if (index < length) {
                    int digit = Character.digit((int) str.charAt(index), 10);
                    if (digit < 0) {
                        return null;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -256204778801521550L) {
                            return null;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            return null;
                        }
                    }
                    long scaled = result * 10;
                    long digitValue = digit;
                    if (scaled < limit + digitValue) {
                        return null;
                    }
                    result = scaled - digitValue;
                    index++;
                } else if (negative) {
                    return Long.valueOf(result);
                } else {
                    return Long.valueOf(-result);
                }
            }
        } else {
            return null;
        }
    }
}
