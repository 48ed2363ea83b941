package decoder;

/** Stand-in for ExoPlayer's DecoderCounters. */
public class CounterSet {
}
