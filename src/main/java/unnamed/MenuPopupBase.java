package unnamed;

/** MenuPopup: the popup a menu popup helper shows, with its presenter callback. */
public abstract class MenuPopupBase {
    public PresenterCallback callback;

    public void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }
}
