package unnamed;

import java.util.List;

/** A shared account with its records, its owner, and the change still waiting to sync (pending). */
public final class SharedAccount {
    public final List<CachedRecord> records;
    public final Member ownerMember;
    public final Object pending;

    public SharedAccount(List<CachedRecord> records, Member owner, Object pending) {
        this.records = records;
        this.ownerMember = owner;
        this.pending = pending;
    }

    public final Member owner() {
        return ownerMember;
    }

    /** An account's member, by user id. */
    public static final class Member {
        public final String id;

        public Member(String id) {
            this.id = id;
        }
    }
}
