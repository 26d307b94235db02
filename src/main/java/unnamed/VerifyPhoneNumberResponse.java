package unnamed;

/**
 * Firebase Auth's verifyPhoneNumber response: id token (a), refresh token (b), lifetime (c), whether
 * the user is new (d), and for a number already in use its temporary proof (e) and phone number (f).
 */
public final class VerifyPhoneNumberResponse implements xl5 {
    public String a;
    public String b;
    public Long c;
    public boolean d;
    public String e;
    public String f;

    @Override
    public final void fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        this.a = object.optString("idToken", null);
        this.b = object.optString("refreshToken", null);
        this.c = object.has("expiresIn") ? object.getLong("expiresIn") : null;
        this.d = object.optBoolean("isNewUser", false);
        this.e = object.optString("temporaryProof", null);
        this.f = object.optString("phoneNumber", null);
    }
}
