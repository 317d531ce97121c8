package j9;

/** A source whose values a collector can collect. */
public interface g_2 {
    Object collectValue(h_2 collector, p8.c completion);
}
