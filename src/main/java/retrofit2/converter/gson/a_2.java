package retrofit2.converter.gson;

/** The shrunk GsonConverterFactory under its shortened name, forwarding to GsonConverterFactory. */
public final class a_2 {
    private a_2() {
    }

    public static GsonConverterFactory f() {
        return GsonConverterFactory.create();
    }
}
