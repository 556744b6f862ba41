package lorlavia.com.bnievents.helper;

/**
 * The item type NotificationAdapter's click listener names; nothing fills it.
 */
public class NotificationHelper {
}
