package d6;

/**
 * What the providers of NotificationIntentFactory.a() provide.
 */
public class h2_2 {
}
