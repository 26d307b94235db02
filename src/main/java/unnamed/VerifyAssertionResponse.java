/*
 * Fills its fields from a JSON response body; any text field absent from the body stays null.
 */
package unnamed;

/** Firebase Auth's verifyAssertion response: tokens, lifetime, provider, whether the user is new, or an error. */
public final class VerifyAssertionResponse implements xl5 {
    public String a;
    public String b;
    public Long c;
    public String d;
    public boolean e;
    public String f;

    @Override
    public final void fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        this.a = object.optString("idToken", null);
        this.b = object.optString("refreshToken", null);
        // expiresIn is read only when present, so c stays null rather than 0 when absent; getLong
        // throws JSONException if the value cannot be converted to a long.
        this.c = object.has("expiresIn") ? object.getLong("expiresIn") : null;
        this.d = object.optString("providerId", null);
        // A body without isNewUser reads as false.
        this.e = object.optBoolean("isNewUser", false);
        this.f = object.optString("errorMessage", null);
    }
}
