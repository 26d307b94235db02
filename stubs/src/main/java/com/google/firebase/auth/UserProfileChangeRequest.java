// Stands in for com.google.firebase.auth.UserProfileChangeRequest (firebase-auth): a change of the
// user's display name.
package com.google.firebase.auth;

/**
 * Carries only a display name; Firebase's request also carries a photo URI, set through
 * Builder.setPhotoUri and read with getPhotoUri.
 */
public class UserProfileChangeRequest {
    private final String displayName;
    private final boolean displayNameSet;

    private UserProfileChangeRequest(String displayName, boolean displayNameSet) {
        this.displayName = displayName;
        this.displayNameSet = displayNameSet;
    }

    public String getDisplayName() {
        return displayName;
    }

    boolean hasDisplayName() {
        return displayNameSet;
    }

    public static class Builder {
        private String displayName;
        private boolean displayNameSet;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            this.displayNameSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(displayName, displayNameSet);
        }
    }
}
