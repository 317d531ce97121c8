package l9;

/** A marker value, equal only to itself. */
public final class Symbol {
}
