package unnamed;

/** An enum's serializer data: its constants in declaration order. */
public final class EnumMapping {
    public final Enum[] constants;

    public EnumMapping(Enum[] constants) {
        this.constants = constants;
    }
}
