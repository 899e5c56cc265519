// Stand-in for the protocol-buffer runtime's class of this name: the base of the generated
// messages. It builds, merges and parses them through their dynamicMethod, and keeps the fields
// they do not know.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Defines no equals or hashCode, so messages here compare by identity, unlike the runtime's class,
 * which compares their fields.
 */
public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> {
    protected UnknownFieldSetLite unknownFields = new UnknownFieldSetLite();
    /** -1 until getSerializedSize has computed it. */
    protected int memoizedSerializedSize = -1;

    public enum MethodToInvoke {
        NEW_MUTABLE_INSTANCE,
        IS_INITIALIZED,
        MAKE_IMMUTABLE,
        NEW_BUILDER,
        VISIT,
        MERGE_FROM_STREAM,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    public abstract int getSerializedSize();

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2);

    protected void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE, null, null);
    }

    @SuppressWarnings("unchecked")
    public B toBuilder() {
        B builder = (B) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        return builder.mergeFrom((M) this);
    }

    @SuppressWarnings("unchecked")
    public Parser<M> getParserForType() {
        return (Parser<M>) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(getSerializedSize());
        try {
            writeTo(CodedOutputStream.newInstance(bytes));
        } catch (IOException e) {
            throw new RuntimeException("Writing to a byte array threw an IOException.", e);
        }
        return bytes.toByteArray();
    }

    /** Keeps a varint that the message does not know, such as an unknown enum number. */
    protected void mergeVarintField(int fieldNumber, int value) throws IOException {
        this.unknownFields.output.writeInt32(fieldNumber, value);
    }

    /** Keeps the field whose tag was just read. Returns false at an end-group tag. */
    protected boolean parseUnknownField(int tag, CodedInputStream input) throws IOException {
        int start = input.position;
        if (!input.skipField(tag)) {
            return false;
        }
        this.unknownFields.output.writeTag(tag);
        this.unknownFields.output.out.write(input.buffer, start, input.position - start);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <M extends GeneratedMessageLite<M, ?>> M newMutableInstance(M message) {
        return (M) message.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
    }

    /** Merges other into target: the fields that other has set win, and its unknown fields are appended. */
    private static <M extends GeneratedMessageLite<M, ?>> void merge(M target, M other) {
        target.dynamicMethod(MethodToInvoke.VISIT, MergeFromVisitor.INSTANCE, other);
        target.unknownFields.mergeFrom(other.unknownFields);
    }

    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        protected M instance;
        /** True while instance is shared, as the default instance or a built record is. */
        private boolean shared = true;

        protected Builder(M defaultInstance) {
            this.instance = defaultInstance;
        }

        /** Gives the builder an instance of its own, so that no shared one is ever changed. */
        protected void copyOnWrite() {
            if (this.shared) {
                M copy = newMutableInstance(this.instance);
                merge(copy, this.instance);
                this.instance = copy;
                this.shared = false;
            }
        }

        public M buildPartial() {
            this.instance.makeImmutable();
            this.shared = true;
            return this.instance;
        }

        public M build() {
            // Returns buildPartial's result without a check, unlike the runtime's build, which
            // throws UninitializedMessageException when the message is not initialized.
            return buildPartial();
        }

        @SuppressWarnings("unchecked")
        public B mergeFrom(M other) {
            copyOnWrite();
            merge(this.instance, other);
            return (B) this;
        }
    }

    /** Takes part in the merge of another message into one of the same type, field by field. */
    public interface Visitor {
        String visitString(boolean minePresent, String mine, boolean otherPresent, String other);

        long visitLong(boolean minePresent, long mine, boolean otherPresent, long other);

        int visitInt(boolean minePresent, int mine, boolean otherPresent, int other);

        <T extends GeneratedMessageLite<T, ?>> T visitMessage(T mine, T other);

        Object visitOneofInt(boolean minePresent, Object mine, Object other);

        void visitOneofNotSet(boolean minePresent);
    }

    /** A value that the other message has set wins; two messages are merged. */
    public static final class MergeFromVisitor implements Visitor {
        public static final MergeFromVisitor INSTANCE = new MergeFromVisitor();

        private MergeFromVisitor() {
        }

        @Override
        public String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long visitLong(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int visitInt(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public <T extends GeneratedMessageLite<T, ?>> T visitMessage(T mine, T other) {
            if (mine == null || other == null) {
                return mine == null ? other : mine;
            }
            return mine.toBuilder().mergeFrom(other).buildPartial();
        }

        @Override
        public Object visitOneofInt(boolean minePresent, Object mine, Object other) {
            return other;
        }

        @Override
        public void visitOneofNotSet(boolean minePresent) {
        }
    }

    /** Parses into a new instance of the default instance's type. */
    public static class DefaultInstanceBasedParser<T extends GeneratedMessageLite<T, ?>> implements Parser<T> {
        private final T defaultInstance;

        public DefaultInstanceBasedParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            T message = newMutableInstance(this.defaultInstance);
            try {
                message.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            } catch (RuntimeException e) {
                // The message throws its parse failures wrapped; callers get them unwrapped.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
            // The message stops at an end-group tag, which can only close a group of an outer one.
            if (input.lastTag != 0) {
                throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.").setUnfinishedMessage(message);
            }
            message.makeImmutable();
            return message;
        }
    }
}
