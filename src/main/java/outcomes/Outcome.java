package outcomes;

/** What a finished operation produced. */
public class Outcome {
}
