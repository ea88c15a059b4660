package d7;

/**
 * The value that NotificationIntentFactory.encode() hands to its encoder.
 */
public class b_2 {
}
