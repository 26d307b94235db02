package unnamed;

import java.util.Arrays;

/** Firestore's RemoteSerializer: mutations to and from their Write form. */
public final class RemoteSerializer {
    /** encodeMutation */
    public final oc5 z(qu2 mutation) {
        return new oc5(mutation.key.toString(), mutation.data);
    }

    /** decodeMutation */
    public final qu2 s(oc5 write) {
        return new qu2(new DocumentPath(Arrays.asList(write.path.split("/"))), write.data);
    }
}
