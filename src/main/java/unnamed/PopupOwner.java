package unnamed;

import android.view.View;

/** A drop-down popup's owner: the view it is anchored to. */
public class PopupOwner {
    public View anchorView;
}
