package unnamed;

/** A finished payment: its token, null when the payment gave none. */
public final class PaymentDetails {
    public final String token;

    public PaymentDetails(String token) {
        this.token = token;
    }
}
