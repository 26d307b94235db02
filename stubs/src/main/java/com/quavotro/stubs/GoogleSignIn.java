// Part of the stand-ins (stubs/): the Google account on this "device" that the Credential Manager
// stand-in (androidx.credentials.CredentialManager) signs in with, and the Google ID tokens it
// mints. Nothing picks an account by itself: a test's own call to setAccount chooses one, or the
// system property quavotro.google.account ("email" or "email|Display Name"); with neither, sign-in
// finds no credential. The tokens are unsigned JWTs that the FirebaseAuth stand-in reads.
package com.quavotro.stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleSignIn {
    public static final String ACCOUNT_PROPERTY = "quavotro.google.account";

    private static volatile Account chosen;

    private GoogleSignIn() {
    }

    /** A Google account: its e-mail (the credential's id) and display name. */
    public static final class Account {
        public final String email;
        public final String displayName;

        public Account(String email, String displayName) {
            this.email = email;
            this.displayName = displayName;
        }
    }

    /** Chooses the account that sign-in answers with; null clears the choice. */
    public static void setAccount(String email, String displayName) {
        chosen = email == null ? null : new Account(email, displayName);
    }

    /** The chosen account, else the one of the system property, else null. */
    public static Account account() {
        Account account = chosen;
        if (account != null) {
            return account;
        }
        String setting = System.getProperty(ACCOUNT_PROPERTY, "").trim();
        if (setting.isEmpty()) {
            return null;
        }
        int bar = setting.indexOf('|');
        return bar < 0 ? new Account(setting, null) : new Account(setting.substring(0, bar), setting.substring(bar + 1));
    }

    /** An ID token for the account, addressed to the app's server client id, valid for an hour. */
    public static String idToken(Account account, String audience) {
        long now = System.currentTimeMillis() / 1000L;
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("iss", "https://accounts.google.com");
        claims.put("aud", audience);
        claims.put("sub", subject(account.email));
        claims.put("email", account.email);
        claims.put("email_verified", true);
        if (account.displayName != null) {
            claims.put("name", account.displayName);
        }
        claims.put("iat", now);
        claims.put("exp", now + 3600L);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = encoder.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + ".";
    }

    /** Google's subject is a stable number per account; here 21 digits derived from the e-mail. */
    static String subject(String email) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(email.toLowerCase().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder("1");
            for (int i = 0; sb.length() < 21; i++) {
                sb.append((hash[i] & 0xff) % 10);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
