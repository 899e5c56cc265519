// Stand-in for the protocol-buffer runtime's class of this name: a type only, handed on by the
// parsers and never read, since no message here has extensions.
package com.google.protobuf;

/**
 * Has none of the runtime class's members, such as getEmptyRegistry.
 */
public class ExtensionRegistryLite {
}
