package tracking;

/**
 * The event trackers a native ad response carries.
 */
public interface EventTrackers {
}
