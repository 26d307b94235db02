// Stands in for com.google.firebase.auth.AdditionalUserInfo (firebase-auth): whether a sign-in made
// a new account, and with which provider.
package com.google.firebase.auth;

public interface AdditionalUserInfo {
    boolean isNewUser();

    String getProviderId();
}
