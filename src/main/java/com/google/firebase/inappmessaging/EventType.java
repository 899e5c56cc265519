/*
 * Maps the event kinds to their wire numbers 0 to 2 in both directions: getNumber gives the number
 * each constant was built with, and forNumber turns a read number back into its constant.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
    UNKNOWN_EVENT_TYPE(0),
    IMPRESSION_EVENT_TYPE(1),
    CLICK_EVENT_TYPE(2);

    private final int value;

    private EventType(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number this build does not know. The parser then keeps it as an unknown
     * field.
     */
    public static EventType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_EVENT_TYPE;
            case 1:
                return IMPRESSION_EVENT_TYPE;
            case 2:
                return CLICK_EVENT_TYPE;
            default:
                // Every number from 3 up, and every negative number, lands here.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
