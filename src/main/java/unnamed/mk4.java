package unnamed;

/** Firebase Auth's backend client (zzadu): its API (a), and what follows a token-bearing response. */
public final class mk4 {
    public final Object a;

    public mk4(am5 api) {
        this.a = api;
    }

    /** Signs in with the tokens of a response: the callback gets them, with the provider and whether the user is new. */
    public final void t(jo5 token, String email, String provider, Boolean isNewUser, Object multiFactor, dl5 callback, dx3 errors) {
        if (token.b == null) {
            errors.zza("INVALID_ID_TOKEN");
            return;
        }
        callback.l(token, provider, isNewUser != null && isNewUser);
    }

    /** A verifyAssertion response: its error, or its tokens signed in with. */
    public static void m(mk4 client, VerifyAssertionResponse response, dl5 callback, dx3 errors) {
        if (response.f != null) {
            errors.zza(response.f);
            return;
        }
        client.t(new jo5(response.b, response.a, response.c, "Bearer"), null, response.d, response.e, null, callback, errors);
    }
}
