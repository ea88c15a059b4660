/*
 * Runtime checks of the kind Kotlin emits. Each returns normally or throws with a message naming
 * what was null, or, for a lateinit property, what was never set.
 */
package runtime;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks that the compiled Kotlin callers make.
 */
public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * This unnamed form throws with no message, as FragmentCallback's binding check does.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    // Compares as Float.compare does, in step with the hash codes made from floatToIntBits.
    public static boolean areEqual(float first, float second) {
        // So NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
        return Float.compare(first, second) == 0;
    }
}
