package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The view that hosts a composition: composes its content once attached (or at setContent when
 * attached), recomposes on the main looper when a state it read changes, and after each pass
 * renders the node tree into Android views (renderNodes).
 */
public class ComposeHostView extends FrameLayout {
    /** The Android Context of the host, for stringResource and the like. */
    public static final CompositionLocal LocalContext = new CompositionLocal(null);

    private Function2<Object, Object, ?> content;
    private Composition composition;
    private Object parentContext;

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
            composition.setLocals(kc3.EMPTY.plus(new ProvidedValue[]{LocalContext.provides(getContext())}));
            composition.setOnApplied(() -> renderNodes(composition.rootNode));
        }
        composition.setContent(content);
    }

    /**
     * The renderer hook: turns the node tree into views. A node with a payload is a TextView of
     * it; any other node a vertical LinearLayout of its children. Views are reused by position
     * where their kind matches.
     */
    protected void renderNodes(LayoutNode root) {
        View existing = getChildCount() > 0 ? getChildAt(0) : null;
        View view = render(root, existing);
        if (view != existing) {
            removeAllViews();
            addView(view);
        }
    }

    private View render(LayoutNode node, View existing) {
        if (node.payload != null) {
            TextView text = existing instanceof TextView ? (TextView) existing : new TextView(getContext());
            text.setText(String.valueOf(node.payload));
            return text;
        }
        LinearLayout column = existing instanceof LinearLayout ? (LinearLayout) existing : new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        List<LayoutNode> children = node.children;
        for (int i = 0; i < children.size(); i++) {
            View old = i < column.getChildCount() ? column.getChildAt(i) : null;
            View child = render(children.get(i), old);
            if (child != old) {
                if (old != null) {
                    column.removeViewAt(i);
                }
                column.addView(child, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        while (column.getChildCount() > children.size()) {
            column.removeViewAt(column.getChildCount() - 1);
        }
        return column;
    }
}
