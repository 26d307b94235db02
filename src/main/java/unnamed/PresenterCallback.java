package unnamed;

/** MenuPresenter.Callback: what a menu's popups report to. */
public interface PresenterCallback {
}
