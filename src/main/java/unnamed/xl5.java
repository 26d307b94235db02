package unnamed;

/** A Firebase Auth backend response; fromJson fills it from the response body. */
public interface xl5 {
    void fromJson(String json) throws org.json.JSONException;
}
