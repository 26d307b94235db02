package unnamed;

/** A menu popup window that hands its list's hovers and clicks on. */
public interface MenuPopupHost extends MenuItemHoverListener {
}
