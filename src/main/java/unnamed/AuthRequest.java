package unnamed;

/** A Firebase Auth backend request, sent as its JSON body. */
public interface AuthRequest {
    String toJson() throws org.json.JSONException;
}
