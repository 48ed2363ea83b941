/*
 * Immutable value type holding one session ID, equal to another SessionDetails exactly when the
 * IDs are equal.
 */
package app.session;

import app.util.Equality;

public final class SessionDetails {
    public final String sessionId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails)obj;
        if (!Equality.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null, because its hashCode is called directly.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }
}
