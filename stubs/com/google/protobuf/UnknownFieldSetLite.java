// Stand-in for the protocol-buffer runtime's class of this name: the fields that a message does
// not know, kept as their wire bytes in the order they came, and written back as they are.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Never becomes immutable and has no equals, unlike the runtime's class.
 */
public final class UnknownFieldSetLite {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /** Appends fields to bytes. */
    final CodedOutputStream output = CodedOutputStream.newInstance(this.bytes);

    void mergeFrom(UnknownFieldSetLite other) {
        this.bytes.write(other.bytes.toByteArray(), 0, other.bytes.size());
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        this.bytes.writeTo(output.out);
    }

    public int getSerializedSize() {
        return this.bytes.size();
    }
}
