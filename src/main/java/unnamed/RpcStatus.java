package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** gRPC's Status: a status code and an optional description. */
public final class RpcStatus {
    /** One status for each code, in code order (the index is the code's value). */
    public static final List ALL;
    public static final RpcStatus EMPTY;
    public static final RpcStatus UNKNOWN;

    static {
        List<RpcStatus> all = new ArrayList<>();
        for (Status code : Status.values()) {
            all.add(new RpcStatus(code, null));
        }
        ALL = Collections.unmodifiableList(all);
        EMPTY = all.get(Status.OK.value);
        UNKNOWN = all.get(Status.UNKNOWN.value);
    }

    public final Status status;
    public final String description;

    public RpcStatus(Status status, String description) {
        this.status = status;
        this.description = description;
    }

    /** This status with the given description (withDescription). */
    public RpcStatus fromMessage(String message) {
        return new RpcStatus(status, message);
    }

    @Override
    public String toString() {
        return "Status{code=" + status + ", description=" + description + "}";
    }
}
