package unnamed;

/** Firebase Auth's password sign-in response: id token (a), refresh token (b), lifetime (c). */
public final class VerifyPasswordResponse implements xl5 {
    public String a;
    public String b;
    public Long c;

    @Override
    public final void fromJson(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        this.a = object.optString("idToken", null);
        this.b = object.optString("refreshToken", null);
        this.c = object.has("expiresIn") ? object.getLong("expiresIn") : null;
    }
}
