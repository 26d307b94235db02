package unnamed;

import com.google.android.gms.common.api.Status;

/** Firebase Auth's error strings as Status (code 17499, the internal error, carrying the message). */
public final class s43 {
    private s43() {
    }

    public static Status o(String error) {
        return new Status(17499, error);
    }
}
