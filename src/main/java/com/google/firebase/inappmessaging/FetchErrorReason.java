/*
 * Maps the fetch failure kinds to their wire numbers 0 to 3 in both directions: getNumber gives
 * the number each constant was built with, and forNumber turns a read number back into its
 * constant.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum FetchErrorReason implements Internal.EnumLite {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);

    private final int value;

    private FetchErrorReason(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number this build does not know. The parser then keeps it as an unknown
     * field.
     */
    public static FetchErrorReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED_FETCH_ERROR;
            case 1:
                return SERVER_ERROR;
            case 2:
                return CLIENT_ERROR;
            case 3:
                return NETWORK_ERROR;
            default:
                // Any number outside 0 to 3, negative numbers included, lands here; forNumber(4)
                // is null.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
