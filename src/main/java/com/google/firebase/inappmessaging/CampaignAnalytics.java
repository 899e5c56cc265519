/*
 * Holds one campaign analytics record as a protobuf lite message: two strings, a nested
 * EventMessage, a timestamp, a message id, a sequence number, and at most one of four enum-valued
 * event fields. Plain fields record that they are set in presenceBits, while the four enum fields
 * share the single eventCase/eventValue slot, so setting one replaces another. Builders change
 * their own copy through the private setters, and writeTo and getSerializedSize test the same
 * conditions in field-number order. dynamicMethod is the single hook the protobuf lite runtime
 * calls to create instances and builders, merge two messages, parse a stream and hand out the
 * lazily built parser.
 */
package com.google.firebase.inappmessaging;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CampaignAnalytics extends GeneratedMessageLite<CampaignAnalytics, CampaignAnalytics.CampaignAnalyticsBuilder> implements CampaignAnalyticsOrBuilder {
    /**
     * Shared empty message, frozen in the static block at the end; newBuilder, the default builder
     * and the parser all start from it.
     */
    private static final CampaignAnalytics DEFAULT_INSTANCE = new CampaignAnalytics();
    /**
     * Volatile so that the double-checked lazy set-up in GET_PARSER publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<CampaignAnalytics> PARSER;
    /**
     * 0 means no event field is set; otherwise it holds the field number, 5 to 8, of the enum
     * stored in eventValue.
     */
    private int eventCase = 0;
    /**
     * Boxed Integer holding the enum's wire number; it is read only when eventCase is non-zero, by
     * casting back to Integer.
     */
    private Object eventValue;
    // Bit flags marking which optional fields have been set.
    private int presenceBits;
    private String campaignId = "";
    private String campaignName = "";
    private EventMessage eventMessage;
    private long timestamp;
    private String messageId = "";
    private int sequence;

    /**
     * Each constant carries the field number of its event field, so eventCase can be turned into a
     * constant with forNumber.
     */
    public enum EventCase implements Internal.EnumLite {
        EVENT_TYPE(5),
        DISMISS_TYPE(6),
        RENDER_ERROR_REASON(7),
        FETCH_ERROR_REASON(8),
        EVENT_NOT_SET(0);
        
        private final int value;

        private EventCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static EventCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 and 5 to 8; for example, forNumber(9) gives null.
         */
        public static EventCase forNumber(int value) {
            switch (value) {
                case 0:
                    return EVENT_NOT_SET;
                case 5:
                    return EVENT_TYPE;
                case 6:
                    return DISMISS_TYPE;
                case 7:
                    return RENDER_ERROR_REASON;
                case 8:
                    return FETCH_ERROR_REASON;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    public static final class CampaignAnalyticsBuilder extends Builder<CampaignAnalytics, CampaignAnalyticsBuilder> implements CampaignAnalyticsOrBuilder {
        CampaignAnalyticsBuilder(byte b) {
            this();
        }

        private CampaignAnalyticsBuilder() {
            super(CampaignAnalytics.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before each change, so the builder edits its own instance and a message
         * it built earlier stays unchanged.
         */
        public final CampaignAnalyticsBuilder setCampaignId(String value) {
            copyOnWrite();
            this.instance.setCampaignId(value);
            return this;
        }

        public final CampaignAnalyticsBuilder setCampaignName(String value) {
            copyOnWrite();
            this.instance.setCampaignName(value);
            return this;
        }

        public final CampaignAnalyticsBuilder setEventMessage(EventMessage value) {
            copyOnWrite();
            this.instance.setEventMessage(value);
            return this;
        }

        public final CampaignAnalyticsBuilder setTimestamp(long value) {
            copyOnWrite();
            this.instance.setTimestamp(value);
            return this;
        }

        /**
         * Since the event fields share one slot, calling setDismissType and then setEventType
         * leaves only the event type set.
         */
        public final CampaignAnalyticsBuilder setEventType(EventType value) {
            copyOnWrite();
            this.instance.setEventType(value);
            return this;
        }

        public final CampaignAnalyticsBuilder setDismissType(DismissType value) {
            copyOnWrite();
            this.instance.setDismissType(value);
            return this;
        }

        public final CampaignAnalyticsBuilder setRenderErrorReason(RenderErrorReason value) {
            copyOnWrite();
            this.instance.setRenderErrorReason(value);
            return this;
        }
    }

    private CampaignAnalytics() {
    }

    private boolean hasCampaignId() {
        // Bit 1 marks campaignId; writeTo and getSerializedSize emit field 1 only when this bit is
        // set.
        return (this.presenceBits & 1) == 1;
    }

    private void setCampaignId(String value) {
        // The null check comes before the bit is set, so a failed call leaves both the bit and the
        // old value as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 1;
        this.campaignId = value;
    }

    private boolean hasCampaignName() {
        return (this.presenceBits & 2) == 2;
    }

    private void setCampaignName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.presenceBits |= 2;
        this.campaignName = value;
    }

    /**
     * Never returns null. When no message has been set, it falls back to
     * EventMessage.getDefaultInstance().
     */
    private EventMessage getEventMessage() {
        return this.eventMessage == null ? EventMessage.getDefaultInstance() : this.eventMessage;
    }

    private void setEventMessage(EventMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventMessage = value;
        // Bit 4 makes writeTo emit field 3; a message never set reads back as the default instance
        // through getEventMessage.
        this.presenceBits |= 4;
    }

    private boolean hasTimestamp() {
        return (this.presenceBits & 8) == 8;
    }

    /**
     * A primitive needs no null check; setting 0 still sets bit 8, so a zero timestamp is written
     * out.
     */
    private void setTimestamp(long value) {
        this.presenceBits |= 8;
        this.timestamp = value;
    }

    private void setEventType(EventType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Overwrites eventCase and eventValue whatever they held, clearing any dismiss or error
        // reason set before.
        this.eventCase = 5;
        this.eventValue = Integer.valueOf(value.getNumber());
    }

    private void setDismissType(DismissType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventCase = 6;
        this.eventValue = Integer.valueOf(value.getNumber());
    }

    private void setRenderErrorReason(RenderErrorReason value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.eventCase = 7;
        this.eventValue = Integer.valueOf(value.getNumber());
    }

    private boolean hasMessageId() {
        // Bits 256 and 512 are set only while parsing a stream or when merging presenceBits from
        // another message, since no setter for these two fields exists here.
        return (this.presenceBits & 256) == 256;
    }

    private boolean hasSequence() {
        return (this.presenceBits & 512) == 512;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, each behind the same test used in
        // getSerializedSize, so the computed size matches the bytes written.
        if ((this.presenceBits & 1) == 1) {
            output.writeString(1, this.campaignId);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeString(2, this.campaignName);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(3, getEventMessage());
        }
        if ((this.presenceBits & 8) == 8) {
            output.writeInt64(4, this.timestamp);
        }
        // eventCase holds one value at a time, so at most one of these four enum branches writes.
        if (this.eventCase == 5) {
            output.writeEnum(5, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 6) {
            output.writeEnum(6, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 7) {
            output.writeEnum(7, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 8) {
            output.writeEnum(8, ((Integer) this.eventValue).intValue());
        }
        if ((this.presenceBits & 256) == 256) {
            output.writeString(9, this.messageId);
        }
        if ((this.presenceBits & 512) == 512) {
            output.writeInt32(10, this.sequence);
        }
        // Fields that parsing did not recognise, including unknown enum numbers, are written back
        // out after the known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; later calls return the stored total
        // without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.presenceBits & 1) == 1) {
            size += CodedOutputStream.computeStringSize(1, this.campaignId);
        }
        if ((this.presenceBits & 2) == 2) {
            size += CodedOutputStream.computeStringSize(2, this.campaignName);
        }
        if ((this.presenceBits & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, getEventMessage());
        }
        if ((this.presenceBits & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.timestamp);
        }
        if (this.eventCase == 5) {
            size += CodedOutputStream.computeEnumSize(5, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 6) {
            size += CodedOutputStream.computeEnumSize(6, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 7) {
            size += CodedOutputStream.computeEnumSize(7, ((Integer) this.eventValue).intValue());
        }
        if (this.eventCase == 8) {
            size += CodedOutputStream.computeEnumSize(8, ((Integer) this.eventValue).intValue());
        }
        if ((this.presenceBits & 256) == 256) {
            size += CodedOutputStream.computeStringSize(9, this.messageId);
        }
        if ((this.presenceBits & 512) == 512) {
            size += CodedOutputStream.computeInt32Size(10, this.sequence);
        }
        size += this.unknownFields.getSerializedSize();
        // The cached total counts the unknown fields too, so it equals what writeTo produces.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static CampaignAnalyticsBuilder newBuilder() {
        // The builder starts from the empty default instance, so no field is set until one of its
        // setters is called.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CampaignAnalytics();
            case IS_INITIALIZED:
                // The runtime reads a non-null result here as initialized, which this message
                // always is.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new CampaignAnalyticsBuilder();
            case VISIT:
                // Merges other into this field by field; each visitString, visitLong or visitInt
                // call gets both presence flags so the visitor can tell which value to keep.
                Visitor visitor = (Visitor) arg1;
                CampaignAnalytics other = (CampaignAnalytics) arg2;
                this.campaignId = visitor.visitString(hasCampaignId(), this.campaignId, other.hasCampaignId(), other.campaignId);
                this.campaignName = visitor.visitString(hasCampaignName(), this.campaignName, other.hasCampaignName(), other.campaignName);
                // visitMessage gets no presence flags, only the two message references, which may
                // be null.
                this.eventMessage = visitor.visitMessage(this.eventMessage, other.eventMessage);
                this.timestamp = visitor.visitLong(hasTimestamp(), this.timestamp, other.hasTimestamp(), other.timestamp);
                this.messageId = visitor.visitString(hasMessageId(), this.messageId, other.hasMessageId(), other.messageId);
                this.sequence = visitor.visitInt(hasSequence(), this.sequence, other.hasSequence(), other.sequence);
                // other.eventCase is only ever 0 or 5 to 8, so forNumber never returns null here;
                // visitOneofInt is told whether this already holds the same case.
                switch (EventCase.forNumber(other.eventCase)) {
                    case EVENT_TYPE:
                        this.eventValue = visitor.visitOneofInt(this.eventCase == 5, this.eventValue, other.eventValue);
                        break;
                    case DISMISS_TYPE:
                        this.eventValue = visitor.visitOneofInt(this.eventCase == 6, this.eventValue, other.eventValue);
                        break;
                    case RENDER_ERROR_REASON:
                        this.eventValue = visitor.visitOneofInt(this.eventCase == 7, this.eventValue, other.eventValue);
                        break;
                    case FETCH_ERROR_REASON:
                        this.eventValue = visitor.visitOneofInt(this.eventCase == 8, this.eventValue, other.eventValue);
                        break;
                    case EVENT_NOT_SET:
                        visitor.visitOneofNotSet(this.eventCase != 0);
                        break;
                }
                // Only a true merge copies other's event case and ORs the bits; for example, bits
                // 1 in this and 8 in other become 9, so both campaignId and timestamp are then
                // written.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    if (other.eventCase != 0) {
                        this.eventCase = other.eventCase;
                    }
                    this.presenceBits |= other.presenceBits;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg2;
                boolean done = false;
                // Reads tags until input ends or an unknown field ends the message; each case
                // stores a value and sets its presence bit or event case.
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, OR the wire type: tag
                        // 10 is field 1, length-delimited, and tag 32 is field 4, varint.
                        int tag = input.readTag();
                        int value;
                        EventMessage.EventMessageBuilder builder;
                        switch (tag) {
                            // A zero tag means the input has no more bytes, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.campaignId = input.readString();
                                this.presenceBits |= 1;
                                break;
                            case 18:
                                this.campaignName = input.readString();
                                this.presenceBits |= 2;
                                break;
                            case 26:
                                builder = null;
                                // When field 3 has already been read, the new copy is merged into
                                // the old one, so two occurrences combine instead of the second
                                // replacing the first.
                                if ((this.presenceBits & 4) == 4) {
                                    builder = this.eventMessage.toBuilder();
                                }
                                this.eventMessage = input.readMessage(EventMessage.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.eventMessage);
                                    this.eventMessage = builder.buildPartial();
                                }
                                this.presenceBits |= 4;
                                break;
                            case 32:
                                this.presenceBits |= 8;
                                this.timestamp = input.readInt64();
                                break;
                            // An enum number this build does not know is kept as an unknown varint
                            // under field 5, not dropped, and eventCase is left unchanged.
                            case 40:
                                value = input.readEnum();
                                if (EventType.forNumber(value) != null) {
                                    this.eventCase = 5;
                                    this.eventValue = Integer.valueOf(value);
                                    break;
                                }
                                super.mergeVarintField(5, value);
                                break;
                            case 48:
                                value = input.readEnum();
                                if (DismissType.forNumber(value) != null) {
                                    this.eventCase = 6;
                                    this.eventValue = Integer.valueOf(value);
                                    break;
                                }
                                super.mergeVarintField(6, value);
                                break;
                            case 56:
                                value = input.readEnum();
                                if (RenderErrorReason.forNumber(value) != null) {
                                    this.eventCase = 7;
                                    this.eventValue = Integer.valueOf(value);
                                    break;
                                }
                                super.mergeVarintField(7, value);
                                break;
                            case 64:
                                value = input.readEnum();
                                if (FetchErrorReason.forNumber(value) != null) {
                                    this.eventCase = 8;
                                    this.eventValue = Integer.valueOf(value);
                                    break;
                                }
                                super.mergeVarintField(8, value);
                                break;
                            case 74:
                                this.messageId = input.readString();
                                this.presenceBits |= 256;
                                break;
                            case 80:
                                this.presenceBits |= 512;
                                this.sequence = input.readInt32();
                                break;
                            default:
                                // parseUnknownField stores the field and returns true, or returns
                                // false at a tag that ends the message, which stops the loop.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors escape as RuntimeException wrapping the protobuf exception,
                        // with the fields read so far attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // Reached directly or by falling through once the stream loop ends; both leave the
            // switch and return DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read skips the lock once PARSER is
                // set, and the second read under the lock stops two threads from both building
                // one.
                if (PARSER == null) {
                    synchronized (CampaignAnalytics.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any request not handled above fails here instead of returning a value.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezing the shared default instance when the class loads means any builder based on it
        // must copy before changing anything.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
