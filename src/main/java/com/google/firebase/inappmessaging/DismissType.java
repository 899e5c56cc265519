/*
 * Maps the dismiss kinds to their wire numbers 0 to 3 in both directions: each constant keeps the
 * number it was built with and returns it from getNumber, and forNumber turns a read number back
 * into its constant.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum DismissType implements Internal.EnumLite {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    private final int value;

    private DismissType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number this build does not know. The parser then keeps it as an unknown
     * field.
     */
    public static DismissType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_DISMISS_TYPE;
            case 1:
                return AUTO;
            case 2:
                return CLICK;
            case 3:
                return SWIPE;
            default:
                // For example forNumber(99) ends here; the test writes 99 as 63 in field 6, and
                // those bytes come back unchanged.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
