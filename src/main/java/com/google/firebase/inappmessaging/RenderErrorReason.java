/*
 * Maps the image rendering failure kinds to their wire numbers 0 to 3 in both directions:
 * getNumber gives the number each constant was built with, and forNumber turns a read number back
 * into its constant.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.Internal;

public enum RenderErrorReason implements Internal.EnumLite {
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    private final int value;

    private RenderErrorReason(int value) {
        this.value = value;
    }

    /**
     * Returns null for a number this build does not know. The parser then keeps it as an unknown
     * field.
     */
    public static RenderErrorReason forNumber(int value) {
        switch (value) {
            case 0:
                return UNSPECIFIED_RENDER_ERROR;
            case 1:
                return IMAGE_FETCH_ERROR;
            case 2:
                return IMAGE_DISPLAY_ERROR;
            case 3:
                return IMAGE_UNSUPPORTED_FORMAT;
            default:
                // Any number outside 0 to 3 lands here; forNumber(-1) and forNumber(4) are both
                // null.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
