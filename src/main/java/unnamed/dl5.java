package unnamed;

import com.google.android.gms.common.api.Status;

/** Firebase Auth's callback of one call: its failure, a credential to sign in with instead, or the tokens signed in with. */
public interface dl5 {
    void a(Status status);

    void k(Status status, PhoneAuthCredential credential);

    void l(jo5 token, String provider, boolean isNewUser);
}
