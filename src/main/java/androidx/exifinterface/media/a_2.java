package androidx.exifinterface.media;

/** String-building outline the app calls under this synthetic name (not part of the exifinterface library). */
public final class a_2 {
    private a_2() {
    }

    /** Appends a, b and c to sb and returns the whole text. */
    public static String o(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
}
