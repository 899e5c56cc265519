// Stand-in for the protocol-buffer runtime's class of this name: what a parse of malformed or
// cut-off input throws, with the message that was read up to that point.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    private GeneratedMessageLite<?, ?> unfinishedMessage;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    public InvalidProtocolBufferException setUnfinishedMessage(GeneratedMessageLite<?, ?> message) {
        this.unfinishedMessage = message;
        return this;
    }

    public GeneratedMessageLite<?, ?> getUnfinishedMessage() {
        return this.unfinishedMessage;
    }
}
