/*
 * decode returns its argument unchanged, so a null passes through as null.
 */
package codec;

/**
 * The code's way of hiding its strings from a reader. Nothing is decoded here: the text is handed
 * back as it is given.
 */
public final class StringCodec {
    public static String decode(String text) {
        return text;
    }
}
