package unnamed;

/** Where an analytics event leads. */
public enum EventTarget {
    SHARE_SHEET
}
