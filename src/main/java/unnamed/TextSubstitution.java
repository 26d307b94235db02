/*
 * Mutable record of an original string, its substitution, a flag for whether the substitution is
 * showing, and an optional layout cache. Equality and hash cover all four fields, so changing the
 * substitution, the flag or the cache changes both. toString shows only the cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextSubstitution {
    public final String original;
    public boolean isShowingSubstitution;
    public String substitution;
    /**
     * Starts null and is public and mutable. Because it takes part in equals and hashCode,
     * assigning it changes the object's hash.
     */
    public LayoutCache layoutCache = null;

    /**
     * A new instance is not showing the substitution and has no cache.
     */
    public TextSubstitution(String str, String str2) {
        this.original = str;
        this.substitution = str2;
        this.isShowingSubstitution = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        if (!Intrinsics.areEqual(this.original, textSubstitution.original) || !Intrinsics.areEqual(this.substitution, textSubstitution.substitution) || this.isShowingSubstitution != textSubstitution.isShowingSubstitution || !Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Original, substitution and flag are chained with multiplier 31 through the CodeUtils
        // helpers, then the cache's hash is added, or 0 when it is null.
        int iN = CodeUtils.hashBoolean(CodeUtils.hashString(this.original.hashCode() * 31, 31, this.substitution), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return iN + (cache == null ? 0 : cache.hashCode());
    }

    public final String toString() {
        LayoutCache cache = this.layoutCache;
        boolean z = this.isShowingSubstitution;
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(cache);
        sb.append(", isShowingSubstitution=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
