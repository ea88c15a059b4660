package g6;

public final class s_2 {
    public static q_2 b(t_2 provider) {
        return new q_2(provider);
    }
}
