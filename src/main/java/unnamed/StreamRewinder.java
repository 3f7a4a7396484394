package unnamed;

/** Hands out a stream rewound to its start; flushStream releases its buffer. */
public interface StreamRewinder {
    Object resetAndGetStream();

    void flushStream();
}
