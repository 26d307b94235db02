package unnamed;

/** Firebase Auth's verifyAssertion request: the provider's post body (a), the user's id token (b), whether a secure token is returned (C). */
public final class VerifyAssertionRequest implements AuthRequest {
    public String a;
    public String b;
    public boolean C;

    @Override
    public final String toJson() throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject();
        object.putOpt("postBody", this.a);
        object.putOpt("idToken", this.b);
        object.put("returnSecureToken", this.C);
        return object.toString();
    }
}
