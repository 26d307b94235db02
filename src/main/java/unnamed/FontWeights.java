package unnamed;

/** The weights the paywall and onboarding texts use. */
public final class FontWeights extends FontWeight {
    public static final FontWeights bold = new FontWeights(700);
    public static final FontWeights TITLE = bold;
    public static final FontWeights LABEL = new FontWeights(600);

    public FontWeights(int value) {
        super(value);
    }
}
