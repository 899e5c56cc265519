// Stand-in for the protocol-buffer runtime's class of this name: reads fields in the wire format
// from a byte array. Cut-off or malformed input throws InvalidProtocolBufferException.
package com.google.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedInputStream {
    final byte[] buffer;
    int position;
    /** Where the message being read ends: the end of the buffer, or of a field that readMessage reads. */
    private int limit;
    /** The tag that readTag returned last; 0 at the end of the input. */
    int lastTag;

    private CodedInputStream(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return new CodedInputStream(buffer);
    }

    /** Returns 0 at the end of the input. */
    public int readTag() throws IOException {
        if (this.position == this.limit) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = (int) readVarint();
        if (this.lastTag >>> 3 == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return this.lastTag;
    }

    public String readString() throws IOException {
        int length = readLength();
        String value = new String(this.buffer, this.position, length, StandardCharsets.UTF_8);
        this.position += length;
        return value;
    }

    /** Reads a length-delimited message, which the parser reads up to that length alone. */
    public <T> T readMessage(Parser<T> parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        int length = readLength();
        int outerLimit = this.limit;
        this.limit = this.position + length;
        T message = parser.parsePartialFrom(this, extensionRegistry);
        this.limit = outerLimit;
        return message;
    }

    public long readInt64() throws IOException {
        return readVarint();
    }

    public int readEnum() throws IOException {
        return (int) readVarint();
    }

    public int readInt32() throws IOException {
        return (int) readVarint();
    }

    /**
     * Passes over the field whose tag was just read. Returns false at an end-group tag, which ends
     * the group or message being read.
     */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readVarint();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readLength());
                return true;
            case 3:
                while (readTag() != 0 && skipField(this.lastTag)) {
                }
                if (this.lastTag != tag + 1) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (this.position == this.limit) {
                throw truncated();
            }
            byte b = this.buffer[this.position++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    private int readLength() throws IOException {
        int length = (int) readVarint();
        if (length < 0 || length > this.limit - this.position) {
            throw truncated();
        }
        return length;
    }

    private void skip(int length) throws IOException {
        if (length > this.limit - this.position) {
            throw truncated();
        }
        this.position += length;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
