package audio;

/** An error of the audio source. */
public class AudioSourceException extends Exception {
}
