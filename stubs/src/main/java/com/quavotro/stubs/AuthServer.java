// Part of the stand-ins (stubs/): the user store behind the FirebaseAuth stand-in, one per process
// like the Auth server that every FirebaseAuth instance talks to. Accounts are keyed by uid and found
// by the subject of their Google ID token; custom claims are set as the Admin SDK sets them.
package com.quavotro.stubs;

import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthServer {
    private AuthServer() {
    }

    /** One account as the server keeps it. */
    public static final class Account {
        public final String uid;
        public String email;
        public String displayName;
        public String googleSubject;
        public String googleEmail;
        public String googleName;
        public final long createdAt;
        public long lastSignInAt;
        public final Map<String, Object> customClaims = new LinkedHashMap<>();

        Account(String uid, long createdAt) {
            this.uid = uid;
            this.createdAt = createdAt;
        }
    }

    /** What a Google ID token says about its holder. */
    public static final class GoogleIdentity {
        public final String subject;
        public final String email;
        public final String name;

        GoogleIdentity(String subject, String email, String name) {
            this.subject = subject;
            this.email = email;
            this.name = name;
        }
    }

    private static final Map<String, Account> ACCOUNTS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Reads the payload of a Google ID token (a JWT): sub, email, name, exp. */
    public static GoogleIdentity readGoogleIdToken(String idToken) throws FirebaseAuthException {
        // Only the payload is decoded: signature, issuer and audience go unchecked, and a token
        // without exp counts as unexpired, while Google sign-in through Firebase rejects a token
        // that fails those checks.
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length < 2) {
            throw invalidCredential();
        }
        Object payload;
        try {
            payload = Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw invalidCredential();
        }
        if (!(payload instanceof Map)) {
            throw invalidCredential();
        }
        Map<?, ?> claims = (Map<?, ?>) payload;
        Object sub = claims.get("sub");
        if (!(sub instanceof String) || ((String) sub).isEmpty()) {
            throw invalidCredential();
        }
        Object exp = claims.get("exp");
        if (exp instanceof Number && ((Number) exp).longValue() * 1000L < System.currentTimeMillis()) {
            throw invalidCredential();
        }
        Object email = claims.get("email");
        Object name = claims.get("name");
        return new GoogleIdentity((String) sub, email instanceof String ? (String) email : null,
                name instanceof String ? (String) name : null);
    }

    private static FirebaseAuthException invalidCredential() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired.");
    }

    public static synchronized Account findByGoogleSubject(String subject) {
        for (Account account : ACCOUNTS.values()) {
            if (subject.equals(account.googleSubject)) {
                return account;
            }
        }
        return null;
    }

    public static synchronized Account get(String uid) {
        return ACCOUNTS.get(uid);
    }

    /** Makes a new account for a Google identity. */
    public static synchronized Account create(GoogleIdentity identity) {
        String uid;
        do {
            uid = randomId(28);
        } while (ACCOUNTS.containsKey(uid));
        long now = System.currentTimeMillis();
        Account account = new Account(uid, now);
        account.email = identity.email;
        account.displayName = identity.name;
        linkGoogle(account, identity);
        account.lastSignInAt = now;
        ACCOUNTS.put(uid, account);
        return account;
    }

    public static synchronized void linkGoogle(Account account, GoogleIdentity identity) {
        account.googleSubject = identity.subject;
        account.googleEmail = identity.email;
        account.googleName = identity.name;
        if (account.email == null) {
            account.email = identity.email;
        }
    }

    public static synchronized void delete(String uid) {
        ACCOUNTS.remove(uid);
    }

    /** Sets an account's custom claims, as the Admin SDK's setCustomUserClaims does. */
    public static synchronized void setCustomClaims(String uid, Map<String, ?> claims) {
        // No size limit or reserved-name check applies, unlike the Admin SDK, which rejects claims
        // over 1000 bytes or named as standard claims such as sub.
        Account account = ACCOUNTS.get(uid);
        if (account == null) {
            throw new IllegalArgumentException("No user record for uid " + uid);
        }
        account.customClaims.clear();
        if (claims != null) {
            account.customClaims.putAll(claims);
        }
    }

    /** The claims of an ID token minted now for the account: the standard ones and the custom ones. */
    public static synchronized Map<String, Object> claimsFor(Account account, long issuedAtSeconds) {
        // iss and aud use a fixed project id, and firebase.identities and email_verified, which
        // real ID tokens carry, are left out.
        Map<String, Object> claims = new LinkedHashMap<>(account.customClaims);
        claims.put("iss", "https://securetoken.google.com/stub");
        claims.put("aud", "stub");
        claims.put("auth_time", account.lastSignInAt / 1000L);
        claims.put("user_id", account.uid);
        claims.put("sub", account.uid);
        claims.put("iat", issuedAtSeconds);
        claims.put("exp", issuedAtSeconds + 3600L);
        if (account.email != null) {
            claims.put("email", account.email);
        }
        Map<String, Object> firebase = new LinkedHashMap<>();
        firebase.put("sign_in_provider", "google.com");
        claims.put("firebase", firebase);
        return claims;
    }

    /** An unsigned JWT carrying the claims. */
    public static String encodeToken(Map<String, Object> claims) {
        // The header says alg none and the signature part is empty, where Firebase signs its ID
        // tokens with RS256.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
    }

    public static String randomId(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
