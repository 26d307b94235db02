package unnamed;

/** What an ActionRow shows beside its text (an icon or a badge). */
public interface Decoration {
}
