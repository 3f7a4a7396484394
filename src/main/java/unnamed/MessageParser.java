package unnamed;

/** The parser object of ProtoSettings; ProtoSettings.parseDelimitedFrom does the reading. */
public final class MessageParser {
}
