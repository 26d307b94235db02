/*
 * A token pair filled either by the constructor or by fromJson, which reads a JSON object's
 * snake_case keys into the four fields.
 */
package unnamed;

/** Firebase Auth's token pair (zzagl): refresh token, access (id) token, lifetime in seconds, token type. */
public final class jo5 implements xl5 {
    public String a;
    public String b;
    public Long c;
    public String d;

    public jo5(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this.a = refreshToken;
        this.b = accessToken;
        this.c = expiresIn;
        this.d = tokenType;
    }

    @Override
    public final void fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        // A missing key leaves the field null rather than an empty string.
        this.a = object.optString("refresh_token", null);
        this.b = object.optString("access_token", null);
        // getLong throws on a missing key, so expires_in is read only when present; the boxed Long
        // field stays null when it is absent.
        this.c = object.has("expires_in") ? object.getLong("expires_in") : null;
        this.d = object.optString("token_type", null);
    }
}
