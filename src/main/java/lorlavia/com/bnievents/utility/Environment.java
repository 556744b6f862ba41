package lorlavia.com.bnievents.utility;

/**
 * The backend environment the app runs against; BNIEvent resets it to PRODUCTION on every start.
 */
public enum Environment {
    PRODUCTION
}
