package unnamed;

/** ActionBarOverlayLayout: whether the action bar hides as the content scrolls. */
public class ActionBarOverlay {
    public boolean hideOnContentScroll;

    public void setHideOnContentScrollEnabled(boolean enabled) {
        hideOnContentScroll = enabled;
    }
}
