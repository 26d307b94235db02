package unnamed;

/** A Tink key, parsed from its stored form (Tink's Key). */
public abstract class ParsedKey {
}
