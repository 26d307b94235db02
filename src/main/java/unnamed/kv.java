package unnamed;

import java.util.ArrayList;

/** A growable list (unidentified library type; ObfuscatedWrapper kind 3 holds one). */
public final class kv extends ArrayList<Object> {
}
