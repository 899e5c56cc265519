// Stand-in for the protocol-buffer runtime's interface of this name: turns wire bytes into a
// message.
package com.google.protobuf;

public interface Parser<T> {
    /** Reads one message up to the end of the input. */
    default T parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Passes a null registry and skips the check the runtime's parseFrom makes that the parsed
        // message is initialized.
        return parsePartialFrom(CodedInputStream.newInstance(data), null);
    }

    /** Reads one message up to the input's current limit; readMessage sets that limit. */
    T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;
}
