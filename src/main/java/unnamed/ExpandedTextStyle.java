package unnamed;

/** NotificationCompat.BigTextStyle: the long text an expanded notification shows. */
public final class ExpandedTextStyle {
    public CharSequence bigText;
}
