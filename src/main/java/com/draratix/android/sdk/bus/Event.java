/*
 * Base event type carrying its sender's identifier, plus an InvalidEvent subtype that reports an
 * error for an event id. The base class keeps identity equality, while InvalidEvent compares,
 * hashes and prints by its id and message.
 */
package com.draratix.android.sdk.bus;

import kotlin.jvm.internal.Intrinsics;

/**
 * An event on the bus, tagged with the identifier of its sender.
 */
public class Event {

    public final String identifier;


    public Event(String valueIdentifier) {
        // Throws at once on a null identifier, so the final field is never null.
        Intrinsics.checkNotNullParameter(valueIdentifier, "identifier");
        this.identifier = valueIdentifier;
    }

    /**
     * An event that reports an error for the event with the given id.
     */
    public static final class InvalidEvent extends Event {
        public final String eventId;
        public final String errorMessage;


        public InvalidEvent(String eventId, String errorMessage) {
            // The reported event id doubles as the base identifier, so identifier and eventId
            // always hold the same string.
            super(eventId);
            Intrinsics.checkNotNullParameter(eventId, "id");
            Intrinsics.checkNotNullParameter(errorMessage, "error");
            this.eventId = eventId;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InvalidEvent)) {
                return false;
            }
            InvalidEvent invalidEvent = (InvalidEvent) other;
            if (!Intrinsics.areEqual(this.eventId, invalidEvent.eventId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, invalidEvent.errorMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as 31*id + error; for example, hash codes 2 and 5 give 67.
            return this.errorMessage.hashCode() + (this.eventId.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("InvalidEvent(id=");
            sb.append(this.eventId);
            sb.append(", error=");
            return sb.append(this.errorMessage).append(')').toString();
        }
    }
}
