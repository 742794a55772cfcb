package outline;

/** String-building outline used by the app. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
