// Stands in for com.google.firebase.auth.GetTokenResult (firebase-auth): an ID token and its claims
// (among them the custom claims "premium" and "premiumUntil").
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = Collections.unmodifiableMap(claims);
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }

    /**
     * A missing exp, iat or auth_time claim throws NullPointerException here, where the real
     * GetTokenResult returns 0 for it.
     */
    public long getExpirationTimestamp() {
        return ((Number) claims.get("exp")).longValue();
    }

    public long getIssuedAtTimestamp() {
        return ((Number) claims.get("iat")).longValue();
    }

    public long getAuthTimestamp() {
        return ((Number) claims.get("auth_time")).longValue();
    }

    public String getSignInProvider() {
        Object firebase = claims.get("firebase");
        return firebase instanceof Map ? (String) ((Map<?, ?>) firebase).get("sign_in_provider") : null;
    }
}
