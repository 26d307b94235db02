package unnamed;

import java.util.HashMap;

/** The lazily made part of a kind-22 wrapper (the NavController view model): the navigation entries' view-model stores by entry id. */
public final class yr4 implements kotlin.jvm.functions.Function0<Object> {
    public final ObfuscatedWrapper owner;
    public final byte kind;

    public yr4(ObfuscatedWrapper owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new HashMap<String, androidx.lifecycle.ViewModelStore>();
    }
}
