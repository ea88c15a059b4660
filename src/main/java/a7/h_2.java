package a7;

public final class h_2 {
    public static String g(String text, int value) {
        return text + value;
    }
}
