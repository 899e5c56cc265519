// Stand-in for the protocol-buffer runtime's class of this name: writes fields in the wire format,
// each as a tag (field number << 3 | wire type) and its value, straight to an OutputStream.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class CodedOutputStream {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    final OutputStream out;

    private CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    /**
     * Every write goes straight to out here, while the runtime's stream buffers writes and needs
     * flush before they appear; toByteArray and UnknownFieldSetLite never call flush.
     */
    public static CodedOutputStream newInstance(OutputStream out) {
        return new CodedOutputStream(out);
    }

    public void flush() throws IOException {
        this.out.flush();
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(fieldNumber << 3 | WIRETYPE_LENGTH_DELIMITED);
        writeVarint(bytes.length);
        this.out.write(bytes);
    }

    public void writeMessage(int fieldNumber, GeneratedMessageLite<?, ?> value) throws IOException {
        writeTag(fieldNumber << 3 | WIRETYPE_LENGTH_DELIMITED);
        writeVarint(value.getSerializedSize());
        value.writeTo(this);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber << 3 | WIRETYPE_VARINT);
        writeVarint(value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    /** A negative value is sign-extended to 64 bits, so it takes ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeTagSize(fieldNumber) + computeVarintSize(length) + length;
    }

    public static int computeMessageSize(int fieldNumber, GeneratedMessageLite<?, ?> value) {
        int length = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeVarintSize(length) + length;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeVarintSize(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeInt64Size(fieldNumber, value);
    }

    /** A tag is an unsigned 32-bit number. */
    void writeTag(int tag) throws IOException {
        writeVarint(tag & 0xFFFFFFFFL);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            this.out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write((int) value);
    }

    private static int computeTagSize(int fieldNumber) {
        return computeVarintSize((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    private static int computeVarintSize(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
