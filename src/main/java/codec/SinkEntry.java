package codec;

/** An entry that a codec controller keeps for one output sink. */
public final class SinkEntry {
}
