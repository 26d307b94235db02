/*
 * Receives a selected page position and a notice when paging goes idle.
 */
package unnamed;

public interface PageListener {
    void onPageSelected(int position);

    void onPageIdle();
}
