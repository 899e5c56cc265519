/*
 * Implements a protocol-buffer message with no fields on the lite runtime, so writeTo and
 * getSerializedSize deal only with the kept unknown-field bytes. The base class does all its work
 * through dynamicMethod: it asks for fresh instances, builders, merges and the one lazily made
 * parser. On MERGE_FROM_STREAM, every tag read goes to parseUnknownField until readTag gives 0 or
 * an end-group tag stops the loop. DEFAULT_INSTANCE is frozen once in the static block, and
 * builders start from it and copy it before any change.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The message of CampaignAnalytics' field 3. It has no fields of its own: every field it reads is
 * kept as an unknown field and written back as it came.
 */
public final class EventMessage extends GeneratedMessageLite<EventMessage, EventMessage.EventMessageBuilder> {
    /**
     * Assigned before the static block runs; builders start from this instance and the parser's
     * fresh ones come from NEW_MUTABLE_INSTANCE.
     */
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    /**
     * Made on the first GET_PARSER; volatile, so a thread that sees it non-null also sees it fully
     * built.
     */
    private static volatile Parser<EventMessage> PARSER;

    public static final class EventMessageBuilder extends Builder<EventMessage, EventMessageBuilder> {
        private EventMessageBuilder() {
            super(EventMessage.DEFAULT_INSTANCE);
        }
    }

    private EventMessage() {
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // With no fields of its own, the output is exactly the kept unknown bytes in the order
        // they were read.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; after the first call the size is cached on this instance.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventMessage> parser() {
        // Every instance returns the same PARSER from GET_PARSER, so this equals getParserForType
        // on any EventMessage.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A new, empty instance with its own unknown-field set, which
                // DefaultInstanceBasedParser fills and copyOnWrite merges into.
                return new EventMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new EventMessageBuilder();
            // No fields to merge: the runtime appends the unknown fields.
            case VISIT:
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 0 means the input, or the limit that readMessage set for the field-3
                        // bytes, has been reached.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // A false result ends parsing of this message.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod can throw no checked exception, so the failure leaves
                        // wrapped, carrying the partly read message; DefaultInstanceBasedParser
                        // unwraps it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other read failure becomes an InvalidProtocolBufferException with
                        // the same text, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // MERGE_FROM_STREAM has no break and falls through to here; both end at the return of
            // the default instance, a value the parser ignores.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first check skips the lock once the parser exists; the second, under the
                // lock, keeps two threads from both storing one.
                if (PARSER == null) {
                    synchronized (EventMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // frozen here.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
