package unnamed;

/** Firebase Auth's PhoneAuthCredential: verification id, SMS code, phone number, temporary proof, whether to create the user. */
public final class PhoneAuthCredential {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final boolean e;

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.a = verificationId;
        this.b = smsCode;
        this.c = phoneNumber;
        this.d = temporaryProof;
        this.e = autoCreate;
    }
}
