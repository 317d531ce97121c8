package codec;

/** The codec's callbacks for one controller; once reset, they are only logged. */
public final class CodecHandle {
    public CodecController controller;
    public boolean reset;
}
