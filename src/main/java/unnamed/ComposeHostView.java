package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function2;

/**
 * The view that hosts a composition: composes its content once attached (or at setContent when
 * attached), recomposes on the main looper when a state it read changes, and after each pass
 * renders the node tree into Android views (renderNodes).
 */
public class ComposeHostView extends FrameLayout implements AndroidOwner {
    /** The Android Context of the host, for stringResource and the like. */
    public static final CompositionLocal LocalContext = new CompositionLocal(null);

    private Function2<Object, Object, ?> content;
    private Composition composition;
    private Object parentContext;
    private NodeRenderer renderer;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    public void setContent(Function2<Object, Object, ?> content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composeContent();
        }
    }

    public final Composition getComposition() {
        return composition;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            composeContent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void composeContent() {
        if (composition == null) {
            composition = new Composition();
            composition.setLocals(PersistentCompositionLocalMap.EMPTY.plus(new ProvidedValue[]{LocalContext.provides(getContext())}));
            composition.setOnApplied(() -> renderNodes(composition.rootNode));
        }
        composition.setContent(content);
    }

    /**
     * The renderer hook: turns the node tree into Android views (see NodeRenderer). A node keeps
     * its views across passes while its kind stays the same.
     */
    protected void renderNodes(LayoutNode root) {
        if (renderer == null) {
            renderer = new NodeRenderer(this);
        }
        View existing = getChildCount() > 0 ? getChildAt(0) : null;
        View view = renderer.renderRoot(root);
        if (view != existing) {
            removeAllViews();
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    /** The observer the nodes composed here run their layout reads through. */
    @Override
    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
