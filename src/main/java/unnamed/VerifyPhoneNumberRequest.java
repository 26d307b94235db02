package unnamed;

/** Firebase Auth's verifyPhoneNumber request: the session, the SMS code, and the signed-in user's id token (e). */
public final class VerifyPhoneNumberRequest implements AuthRequest {
    public String a;
    public String b;
    public String e;

    @Override
    public final String toJson() throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject();
        object.putOpt("sessionInfo", this.a);
        object.putOpt("code", this.b);
        object.putOpt("idToken", this.e);
        return object.toString();
    }
}
