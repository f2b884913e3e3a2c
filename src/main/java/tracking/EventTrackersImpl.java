/*
 * Both fields are final and set once; the list is the caller's own instance, stored as passed.
 */
package tracking;

import java.util.List;

/**
 * Event trackers read from a response: the tracker type and its URLs.
 */
public final class EventTrackersImpl implements EventTrackers {

    public final String type;
    public final List<String> urls;

    public EventTrackersImpl(String type, List<String> urls) {
        this.type = type;
        this.urls = urls;
    }
}
