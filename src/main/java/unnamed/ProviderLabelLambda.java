package unnamed;

/** A sign-in provider's shown name (kind 3): Google for "google.com", E-mail for "password", else its id. */
public final class ProviderLabelLambda implements Callback2 {
    public final byte kind;

    public ProviderLabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object provider) {
        String id = (String) provider;
        switch (id) {
            case "google.com":
                return "Google";
            case "password":
                return "E-mail";
            default:
                return id;
        }
    }
}
