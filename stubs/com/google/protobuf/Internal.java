// Stand-in for the protocol-buffer runtime's class of this name: only the interface that the
// project's enums implement.
package com.google.protobuf;

public final class Internal {
    private Internal() {
    }

    public interface EnumLite {
        int getNumber();
    }
}
