package l1;

public interface d_2 {
    Object apply(Object obj);
}
