/*
 * Rebuilds an Android view tree from a layout-node tree on each renderRoot call, reusing the views
 * made for the same node object in the previous pass. Two identity maps carry the state between
 * passes: rendered holds the last pass's views, next collects this pass's, and renderRoot swaps
 * them so nodes that disappeared lose their views. render picks a kind string per node, creates or
 * reuses its views, sets content from the payload, syncs children recursively, then applies
 * modifier elements split at any scroll. Overlay views met during the walk are stacked over the
 * root in one frame kept across passes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Turns the layout-node tree into Android views: column policy -> vertical LinearLayout, row ->
 * horizontal LinearLayout, box -> FrameLayout, text -> TextView, text field -> EditText (typing
 * calls the field's onValueChange), icon/image -> ImageView with a placeholder drawable, checkbox,
 * switch and radio button -> their widgets, progress indicator -> ProgressBar, divider and spacer
 * -> plain views. Modifiers become view properties: size, fill and weight the LayoutParams,
 * padding before any size or decoration the margins and after it the view's padding, background
 * and border a drawable, clickable and toggleable a click listener, scroll a ScrollView around the
 * content, semantics the content description (and the test tag as the view's tag), rotate and
 * offset the rotation and translation; a pager's node (its PagerState as payload) takes swipes. A node keeps its views across passes while its kind stays
 * the same, so an EditText keeps focus and selection. An overlay node (OverlayPayload: dialog,
 * sheet, menu, snackbar) is taken out of its parent and shown over the root's view in a frame
 * of the host, its content in a panel (see ComposeContainers). A view node (ViewPayload) shows the
 * view its factory made, kept while the node lives.
 */
final class NodeRenderer {
    /**
     * The view whose context, layout direction and root window insets the renderer reads;
     * directional paddings and inset paddings are resolved against it.
     */
    private final View host;
    private final Context context;
    /**
     * Display density read once here and used by px to turn dp values into whole pixels.
     */
    private final float density;
    /**
     * The previous pass's views by node identity; render reuses an entry only while the node's
     * kind is unchanged, and renderRoot replaces the map with next.
     */
    private IdentityHashMap<LayoutNode, Rendered> rendered = new IdentityHashMap<>();
    /**
     * The views of the pass under way; only nodes render visits are put here, so a node left out
     * of a pass has no views to reuse afterwards.
     */
    private IdentityHashMap<LayoutNode, Rendered> next = new IdentityHashMap<>();
    /** The root's view with the overlays of the pass over it. */
    private FrameLayout frame;
    /**
     * Outer views of overlay nodes in the order syncChildren meets them; renderRoot stacks them
     * over the root's view, later ones on top.
     */
    private List<View> overlays = new ArrayList<>();

    /** The views of one node: its content view and, when it scrolls, the scroll view around it. */
    private static final class Rendered {
        /**
         * The kind this was created for, scroll suffix included; render reuses the Rendered only
         * when the new kind string is exactly equal.
         */
        final String kind;
        final View content;
        /**
         * A ScrollView or HorizontalScrollView wrapping content when the node has a scroll
         * element, otherwise null.
         */
        final ViewGroup scroller;
        /** The panel an overlay's children go in (null for other kinds). */
        ViewGroup panel;
        /**
         * Set only for field nodes, by buildField.
         */
        EditText editText;
        /**
         * The payload of the latest pass; the text watcher and editor listener read it when an
         * event arrives, so they call the newest callbacks without being registered again.
         */
        FieldPayload field;
        /**
         * True while showValue writes text, so the watcher does not report a programmatic change
         * as typing.
         */
        boolean settingText;

        Rendered(String kind, View content, ViewGroup scroller) {
            this.kind = kind;
            this.content = content;
            this.scroller = scroller;
        }

        /**
         * The view the parent places: the scroller when there is one, so size and margins apply to
         * it and not to the scrolled content.
         */
        View outer() {
            return scroller != null ? scroller : content;
        }
    }

    /**
     * A child's measure spec as Compose's constraints give it: at most the room left (what the
     * siblings before it in a row or column left), and a fill takes all of that room.
     */
    static int roomSpec(int parentSpec, int used, int size) {
        // Room left on this axis after padding, margins and what earlier siblings used; floored at
        // zero so an overfull parent yields zero, not a negative size.
        int room = Math.max(0, View.MeasureSpec.getSize(parentSpec) - used);
        // Under an EXACTLY or AT_MOST parent, a fill or a child asking for more than the room gets
        // exactly the room. E.g. AT_MOST 300 with 100 used and a child asking 250 px: room 200,
        // result EXACTLY 200. An UNSPECIFIED parent, as inside a scroller, skips this so content
        // can grow past the viewport.
        if (View.MeasureSpec.getMode(parentSpec) != View.MeasureSpec.UNSPECIFIED
                && (size == ViewGroup.LayoutParams.MATCH_PARENT || size > room)) {
            return View.MeasureSpec.makeMeasureSpec(room, View.MeasureSpec.EXACTLY);
        }
        // Other cases follow the platform's own rule for a child's spec.
        return ViewGroup.getChildMeasureSpec(parentSpec, used, size);
    }

    /**
     * A row's or column's view, measuring its children by roomSpec; a child filling across it makes
     * it as wide (a row: as tall) as its room.
     */
    private static final class Linear extends LinearLayout {
        Linear(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            // Only the cross-axis spec is adjusted; the main-axis spec passes through unchanged.
            boolean vertical = getOrientation() == VERTICAL;
            int across = vertical ? widthSpec : heightSpec;
            // Runs only while the cross spec is still AT_MOST; once a filling child turns it
            // EXACTLY the condition ends the loop. E.g. a column under AT_MOST 400 wide with one
            // MATCH_PARENT child measures as EXACTLY 400, so that child spans 400 px rather than
            // the widest sibling's width.
            for (int i = 0; i < getChildCount() && MeasureSpec.getMode(across) == MeasureSpec.AT_MOST; i++) {
                ViewGroup.LayoutParams lp = getChildAt(i).getLayoutParams();
                // Children set to GONE are skipped, so a hidden filler does not widen the layout.
                if (getChildAt(i).getVisibility() != GONE && (vertical ? lp.width : lp.height) == ViewGroup.LayoutParams.MATCH_PARENT) {
                    across = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(across), MeasureSpec.EXACTLY);
                }
            }
            // LinearLayout then measures each child through the measureChildWithMargins override
            // below.
            super.onMeasure(vertical ? across : widthSpec, vertical ? heightSpec : across);
        }

        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            // Padding, both margins and the amount LinearLayout reports as already used all count
            // against the room roomSpec hands the child.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(roomSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                    roomSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
        }
    }

    /** A box's view, measuring its children by roomSpec. */
    private static final class Box extends FrameLayout {
        Box(Context context) {
            super(context);
        }

        @Override
        protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
            // Same rule as Linear's: padding and margins count as used room before roomSpec sizes
            // the child.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(roomSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width),
                    roomSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height));
        }
    }

    NodeRenderer(View host) {
        this.host = host;
        this.context = host.getContext();
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** The view of the root node (its children stacked as in a box), with the overlays over it. */
    View renderRoot(LayoutNode root) {
        // Fresh collections for this pass: render fills next as it walks the tree, and
        // syncChildren fills overlays as it meets overlay nodes.
        next = new IdentityHashMap<>();
        overlays = new ArrayList<>();
        // The walk must come before stacking, since it is what fills overlays.
        View view = render(root);
        // After the swap, nodes not visited this pass have no entry, so their views are not reused
        // later.
        rendered = next;
        // The frame is created once and returned on every pass, so the host can keep a single
        // child view.
        if (frame == null) {
            frame = new FrameLayout(context);
        }
        List<View> views = new ArrayList<>();
        views.add(view);
        views.addAll(overlays);
        // Places the root's view at index 0 and overlays above it; a view already at its index is
        // left in place, so an unchanged pass detaches nothing. A view found elsewhere is first
        // removed from its current parent, as Android allows a view only one parent.
        for (int i = 0; i < views.size(); i++) {
            View child = views.get(i);
            if (i < frame.getChildCount() && frame.getChildAt(i) == child) {
                continue;
            }
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            frame.addView(child, i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Drops trailing frame children left from a pass with more overlays, such as a dialog no
        // longer shown.
        while (frame.getChildCount() > views.size()) {
            frame.removeViewAt(frame.getChildCount() - 1);
        }
        return frame;
    }

    // ---- kinds ----

    private static String kindOf(LayoutNode node) {
        // The payload decides first, in this order; only a node without a recognised payload falls
        // back to its measure policy, and anything unmatched is a box. A String and a TextPayload
        // share one kind, so a node switching between them keeps its TextView.
        Object payload = node.payload;
        if (payload instanceof String || payload instanceof TextPayload) {
            return "text";
        }
        if (payload instanceof FieldPayload) {
            return "field";
        }
        if (payload instanceof ImagePayload) {
            return "image";
        }
        if (payload instanceof TogglePayload) {
            // The toggle's or overlay's kind number is part of the string, so a checkbox turning
            // into a switch gets a new widget.
            return "toggle" + ((TogglePayload) payload).kind;
        }
        if (payload instanceof DividerPayload) {
            return "divider";
        }
        if (payload instanceof ProgressPayload) {
            return "progress";
        }
        if (payload instanceof OverlayPayload) {
            return "overlay" + ((OverlayPayload) payload).kind;
        }
        if (payload instanceof ViewPayload) {
            return "view";
        }
        Object policy = node.measurePolicy;
        if (policy instanceof ta0) {
            return "column";
        }
        if (policy instanceof iv3) {
            return "row";
        }
        if (policy instanceof SpacerPolicy) {
            return "spacer";
        }
        return "box";
    }

    /**
     * Index of the first ScrollElement in the chain, or -1; elements before it go on the scroller
     * and those after it on the scrolled content.
     */
    private static int scrollIndex(List<Modifier.Element> elements) {
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i) instanceof ScrollElement) {
                return i;
            }
        }
        return -1;
    }

    private View render(LayoutNode node) {
        // The node's modifier flattened into its elements in chain order, which the split at the
        // scroll index relies on.
        List<Modifier.Element> elements = Modifier.elementsOf(node.modifier);
        int scroll = scrollIndex(elements);
        String kind = kindOf(node);
        if (scroll >= 0) {
            // The scroll direction is part of the kind, so adding, removing or turning a scroll
            // builds new views instead of reusing ones with the wrong scroller.
            kind += ((ScrollElement) elements.get(scroll)).vertical ? "/scrollV" : "/scrollH";
        }
        // Lookup is by node identity, so only the same LayoutNode object gets its earlier views
        // back.
        Rendered r = rendered.get(node);
        if (r == null || !r.kind.equals(kind)) {
            r = create(kind, scroll >= 0 ? (ScrollElement) elements.get(scroll) : null, node.payload);
        }
        // Entered before decorate runs below, which isScrim needs in order to recognise this
        // node's scrim.
        next.put(node, r);

        // Payload settings come first and modifiers last, so where both set the same property,
        // such as a touch listener or content description, decorate's value stands.
        configure(r, node);
        // An overlay's children go into its panel, not the scrim; a field's and a view node's own
        // groups are not synced because they hold views not taken from node children (the field's
        // three views, or the factory's view).
        if (r.panel != null) {
            syncChildren(r.panel, node);
        } else if (r.content instanceof ViewGroup && !"field".equals(kindOf(node)) && !"view".equals(kindOf(node))) {
            syncChildren((ViewGroup) r.content, node);
        }
        // With a scroll, elements before it go on the scroller and their leading paddings are
        // margins; elements after it go on the content, where every padding is view padding.
        if (scroll >= 0) {
            decorate(r.scroller, elements.subList(0, scroll), true);
            decorate(r.content, elements.subList(scroll + 1, elements.size()), false);
            ScrollElement element = (ScrollElement) elements.get(scroll);
            syncScroll(r.scroller, element);
            // A LazyListState payload also gets its requested item scrolled to and its first
            // visible item reported.
            if (node.payload instanceof LazyListState) {
                syncListScroll(r, (LazyListState) node.payload);
            }
        } else {
            // Without a scroll, the whole chain goes on the content view.
            decorate(r.content, elements, true);
        }
        return r.outer();
    }

    private Rendered create(String kind, ScrollElement scroll, Object payload) {
        // Strips the scroll suffix, e.g. "column/scrollV" becomes "column"; the suffix only
        // decides the scroller built below.
        String contentKind = kind.contains("/") ? kind.substring(0, kind.indexOf('/')) : kind;
        View content;
        Rendered r;
        switch (contentKind) {
            case "text":
                content = new TextView(context);
                break;
            case "field":
                // A field is a vertical group that buildField fills with label, edit text and
                // supporting line.
                content = new LinearLayout(context);
                ((LinearLayout) content).setOrientation(LinearLayout.VERTICAL);
                break;
            case "image":
                content = new ImageView(context);
                break;
            case "toggle" + TogglePayload.CHECKBOX:
                content = new CheckBox(context);
                break;
            case "toggle" + TogglePayload.SWITCH:
                content = new Switch(context);
                break;
            case "toggle" + TogglePayload.RADIO:
                content = new RadioButton(context);
                break;
            case "column":
                // Rows and columns use Linear so their children measure by roomSpec.
                content = new Linear(context);
                ((LinearLayout) content).setOrientation(LinearLayout.VERTICAL);
                break;
            case "row":
                content = new Linear(context);
                ((LinearLayout) content).setOrientation(LinearLayout.HORIZONTAL);
                break;
            case "box":
                content = new Box(context);
                break;
            case "progress":
                content = new ProgressBar(context);
                ((ProgressBar) content).setIndeterminate(true);
                break;
            case "overlay" + OverlayPayload.DIALOG:
            case "overlay" + OverlayPayload.SHEET:
            case "overlay" + OverlayPayload.MENU:
            case "overlay" + OverlayPayload.SNACKBAR:
                // An overlay's content view is its scrim frame; buildOverlay adds the panel.
                content = new FrameLayout(context);
                break;
            case "view":
                // The factory runs only when views are created, so the same view stays for as long
                // as the node keeps the kind "view".
                content = ((ViewPayload) payload).factory.invoke(context);
                break;
            default:
                // Spacers, dividers and any unmatched kind are bare views sized by layoutParams.
                content = new View(context);
                break;
        }
        ViewGroup scroller = null;
        if (scroll != null) {
            // setFillViewport stretches the content at least to the viewport, so short content
            // still fills the scroll area.
            if (scroll.vertical) {
                ScrollView view = new ScrollView(context);
                view.setFillViewport(true);
                scroller = view;
            } else {
                HorizontalScrollView view = new HorizontalScrollView(context);
                view.setFillViewport(true);
                scroller = view;
            }
            // Content is full width with free height in a vertical scroller and the reverse in a
            // horizontal one, so it grows only along the scroll axis.
            scroller.addView(content, scroll.vertical
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        r = new Rendered(kind, content, scroller);
        // Field and overlay structure is built once here; configure only fills it in on each pass.
        if ("field".equals(contentKind)) {
            buildField(r);
        }
        if (contentKind.startsWith("overlay")) {
            buildOverlay(r);
        }
        return r;
    }

    // ---- content ----

    private void configure(Rendered r, LayoutNode node) {
        Object payload = node.payload;
        View content = r.content;
        // Set on every pass: a pager's content gets a swipe handler, and any other content loses
        // one left from an earlier pass.
        content.setOnTouchListener(payload instanceof PagerState ? pagerSwipe((PagerState) payload) : null);
        if (payload instanceof String) {
            ((TextView) content).setText((String) payload);
        } else if (payload instanceof TextPayload) {
            configureText((TextView) content, (TextPayload) payload);
        } else if (payload instanceof FieldPayload) {
            configureField(r, (FieldPayload) payload, themeOf(node));
        } else if (payload instanceof ImagePayload) {
            configureImage((ImageView) content, (ImagePayload) payload);
        } else if (payload instanceof TogglePayload) {
            configureToggle((CompoundButton) content, (TogglePayload) payload, themeOf(node));
        } else if (payload instanceof OverlayPayload) {
            configureOverlay(r, (OverlayPayload) payload, themeOf(node));
        } else if (payload instanceof ViewPayload) {
            ((ViewPayload) payload).update.invoke(content);
        } else if (payload instanceof DividerPayload) {
            DividerPayload divider = (DividerPayload) payload;
            // A divider colour of 0 means none was given, and a fixed default colour is used
            // instead.
            content.setBackgroundColor(divider.color != 0L ? argb(divider.color) : 0x1F000000);
        } else if (node.measurePolicy instanceof ta0) {
            // A column's gravity joins cross-axis alignment and main-axis arrangement; a child's
            // own gravity from layoutParams overrides the cross-axis part.
            ta0 policy = (ta0) node.measurePolicy;
            ((LinearLayout) content).setGravity(horizontalGravity(policy.alignment) | mainGravity(policy.arrangement, true));
        } else if (node.measurePolicy instanceof iv3) {
            // For a row the alignment is vertical and the arrangement horizontal.
            iv3 policy = (iv3) node.measurePolicy;
            ((LinearLayout) content).setGravity(verticalGravity(policy.alignment) | mainGravity(policy.arrangement, false));
        }
    }

    /** A horizontal swipe over a sixth of the pager's width moves it a page (to the left: the next). */
    private static View.OnTouchListener pagerSwipe(PagerState state) {
        // The down position sits in a one-slot array because the lambda cannot assign a captured
        // local; each pass's listener gets its own.
        float[] downX = new float[1];
        return (v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX[0]) > v.getWidth() / 6f) {
                state.showPage(state.getCurrentPage() + (event.getX() < downX[0] ? 1 : -1));
            }
            // Returning true consumes every event, so the content view's own touch and click
            // handling does not run.
            return true;
        };
    }

    private void configureText(TextView view, TextPayload text) {
        // The text is set only when it differs, so an equal text is not set again on each pass.
        if (!TextUtils.equals(view.getText(), text.text)) {
            view.setText(text.text);
        }
        // A colour of 0 or Color.Unspecified means none given; the TextView then keeps whatever
        // colour it last had.
        if (text.color != 0L && !isUnspecified(text.color)) {
            view.setTextColor(argb(text.color));
        }
        // An unspecified size keeps the previous text size; em sizes arrive as sp through spOf.
        float sp = spOf(text.fontSize);
        if (!Float.isNaN(sp)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        view.setTypeface(text.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        view.setMaxLines(text.maxLines);
        // Overflow value 2 ellipsizes at the end; any other value turns ellipsizing off.
        view.setEllipsize(text.overflow == 2 ? TextUtils.TruncateAt.END : null);
    }

    private void buildField(Rendered r) {
        LinearLayout box = (LinearLayout) r.content;
        TextView label = new TextView(context);
        EditText edit = new EditText(context);
        TextView supporting = new TextView(context);
        // Order matters: configureField finds the label at index 0 and the supporting line at
        // index 2.
        box.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(supporting, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Kept directly so configureField and showValue do not have to look it up.
        r.editText = edit;
        // Typing reports the new text through the field shown last; the state it writes brings
        // the value back through the next pass.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read when the text changes, so the latest pass's callback is the one called.
                FieldPayload field = r.field;
                // Skips writes from showValue, fields without a callback and text already equal to
                // the field's value, so the state echoing back does not call onValueChange again.
                if (!r.settingText && field != null && field.onValueChange != null && !s.toString().equals(field.value)) {
                    field.onValueChange.invoke(s.toString());
                    // A screen that refuses the text leaves its state as it was, so no pass comes to
                    // show its value again: the field does, unless a pass has given it a new one.
                    edit.post(() -> {
                        // An identity check: if a pass in between installed a new FieldPayload,
                        // that pass's value wins. E.g. a screen limiting input to four characters
                        // receives "12345", keeps "1234", and no pass follows; this restores
                        // "1234".
                        if (r.field == field) {
                            showValue(r, field);
                        }
                    });
                }
            }
        });
        // Returns true only when onDone is set; without it the platform's default editor-action
        // handling runs.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            FieldPayload field = r.field;
            if (field != null && field.onDone != null) {
                field.onDone.invoke(null);
                return true;
            }
            return false;
        });
    }

    /** The theme's colours the node was composed with (AppColors.local). */
    private static AppColors themeOf(LayoutNode node) {
        // Requires the node's localMap to be a Measurer holding an AppColors under
        // AppColors.local; the cast fails otherwise.
        return (AppColors) ((Measurer) node.localMap).get(AppColors.local);
    }

    /** A field's text in its style's colour, else the theme's; its label, hint and supporting line as Material's. */
    private void configureField(Rendered r, FieldPayload field, AppColors theme) {
        // Stored first, so the text watcher and editor listener use this pass's callbacks from now
        // on.
        r.field = field;
        LinearLayout box = (LinearLayout) r.content;
        TextView label = (TextView) box.getChildAt(0);
        EditText edit = r.editText;
        TextView supporting = (TextView) box.getChildAt(2);
        label.setText(field.label);
        // A null label or supporting text is GONE, collapsing its line instead of leaving blank
        // space.
        label.setVisibility(field.label != null ? View.VISIBLE : View.GONE);
        supporting.setText(field.supportingText);
        supporting.setVisibility(field.supportingText != null ? View.VISIBLE : View.GONE);
        // The placeholder is the hint; without one the label doubles as the hint.
        edit.setHint(field.placeholder != null ? field.placeholder : field.label);
        // A colour of 0 or Unspecified falls back to the theme's onSurface.
        edit.setTextColor(argb(field.color != 0L && !isUnspecified(field.color) ? field.color : theme.onSurface));
        edit.setHintTextColor(argb(theme.onSurfaceVariant));
        label.setTextColor(argb(theme.onSurfaceVariant));
        supporting.setTextColor(argb(theme.onSurfaceVariant));
        edit.setBackgroundTintList(ColorStateList.valueOf(argb(theme.outline)));
        float sp = spOf(field.fontSize);
        if (!Float.isNaN(sp)) {
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        edit.setTypeface(field.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Writing through showValue keeps the watcher quiet and puts the cursor at the end; an
        // equal text is left alone, keeping the user's selection.
        showValue(r, field);
        edit.setEnabled(field.enabled);
        // Read-only works through focus alone: the field stays enabled but cannot take focus to be
        // edited.
        edit.setFocusable(!field.readOnly);
        edit.setFocusableInTouchMode(!field.readOnly);
        // A single-line field gets the keyboard's done action, which the editor listener turns
        // into onDone; a multi-line field allows any number of lines.
        if (field.singleLine) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            edit.setMaxLines(1);
            edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        } else {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            edit.setMaxLines(Integer.MAX_VALUE);
        }
        // minHeight is in dp; zero or less clears the minimum.
        edit.setMinHeight(field.minHeight > 0f ? px(field.minHeight) : 0);
    }

    /** Shows the field's value in its EditText unless it shows it already. */
    private static void showValue(Rendered r, FieldPayload field) {
        EditText edit = r.editText;
        // Compares whole strings, so a pass with an equal value leaves the text and cursor
        // untouched.
        if (!edit.getText().toString().equals(field.value)) {
            // The flag wraps setText because setText runs the watcher at once; finally clears it
            // even if setText or setSelection throws.
            r.settingText = true;
            try {
                edit.setText(field.value);
                edit.setSelection(field.value.length());
            } finally {
                r.settingText = false;
            }
        }
    }

    private void configureImage(ImageView view, ImagePayload image) {
        // A new oval drawable each pass stands in for the image, in the tint or a fixed default
        // colour, 24 dp square.
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(image.tint != 0L && !isUnspecified(image.tint) ? argb(image.tint) : 0xFF757575);
        placeholder.setSize(px(24f), px(24f));
        view.setImageDrawable(placeholder);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Set from the payload here; decorate overwrites it only when the modifiers give a
        // description.
        view.setContentDescription(image.contentDescription);
    }

    /** A toggle in the theme's accent when on, else its secondary text colour (as Material's unselected colour). */
    private void configureToggle(CompoundButton button, TogglePayload toggle, AppColors theme) {
        // The checked state takes the accent and the empty set matches every other state; the
        // checked entry must come first because the first matching state wins.
        ColorStateList tint = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{argb(theme.accent), argb(theme.onSurfaceVariant)});
        button.setButtonTintList(tint);
        if (button instanceof Switch) {
            ((Switch) button).setThumbTintList(tint);
            ((Switch) button).setTrackTintList(tint);
        }
        // The click listener is cleared and set again each pass, so the callbacks captured below
        // are this pass's toggle.
        button.setOnClickListener(null);
        button.setChecked(toggle.checked);
        // The platform animates the radio's dot and the checkbox's mark in; the screen shows them at once.
        button.jumpDrawablesToCurrentState();
        button.setEnabled(toggle.enabled);
        if (toggle.onCheckedChange != null || toggle.onClick != null) {
            button.setOnClickListener(v -> {
                // The composition owns the state: the widget shows what the next pass gives it.
                button.setChecked(toggle.checked);
                // The platform flips the widget on click before this runs; setting it back first
                // means only the next pass changes what it shows. onCheckedChange gets the
                // requested value, e.g. false when the toggle is checked.
                if (toggle.onCheckedChange != null) {
                    toggle.onCheckedChange.invoke(!toggle.checked);
                } else {
                    toggle.onClick.invoke();
                }
            });
        } else {
            // Without callbacks the widget ignores taps; this also undoes the clickable state an
            // earlier listener turned on.
            button.setClickable(false);
        }
    }

    // ---- overlays ----

    /** A scrim filling the frame with the overlay's panel (a column: a child filling across fills it) in it. */
    private void buildOverlay(Rendered r) {
        // A Linear so a child filling across stretches to the panel; clickable so taps on the
        // panel are consumed and never reach the scrim's dismiss listener.
        LinearLayout panel = new Linear(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        ((FrameLayout) r.content).addView(panel);
        r.panel = panel;
    }

    private void configureOverlay(Rendered r, OverlayPayload overlay, AppColors theme) {
        FrameLayout scrim = (FrameLayout) r.content;
        View panel = r.panel;
        int width;
        int gravity;
        int scrimColor;
        // A container colour of 0 or Unspecified falls back to the theme's surface.
        int panelColor = overlay.containerColor != 0L && !isUnspecified(overlay.containerColor)
                ? argb(overlay.containerColor) : argb(theme.surface);
        float radius;
        // Sheets and snackbars span the width at the bottom, menus and dialogs sit centred at
        // their own width; only dialogs and sheets get a dimming scrim. Any kind not listed is
        // laid out as a dialog.
        switch (overlay.kind) {
            case OverlayPayload.SHEET:
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                gravity = Gravity.BOTTOM;
                scrimColor = 0x52000000;
                radius = 28f;
                break;
            case OverlayPayload.MENU:
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                gravity = Gravity.CENTER;
                scrimColor = 0;
                radius = 4f;
                break;
            case OverlayPayload.SNACKBAR:
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                gravity = Gravity.BOTTOM;
                scrimColor = 0;
                radius = 4f;
                break;
            default:
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                gravity = Gravity.CENTER;
                scrimColor = 0x52000000;
                radius = 28f;
                break;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        // Sheets touch the screen edges, snackbars keep 12 dp and the others 24 dp; e.g. at
        // density 2 a dialog gets 48 px on every side.
        int margin = overlay.kind == OverlayPayload.SHEET ? 0 : px(overlay.kind == OverlayPayload.SNACKBAR ? 12f : 24f);
        lp.setMargins(margin, margin, margin, margin);
        panel.setLayoutParams(lp);
        GradientDrawable background = new GradientDrawable();
        background.setColor(panelColor);
        // The radius is in dp, 28 or 4 depending on kind, converted to pixels.
        background.setCornerRadius(px(radius));
        if (overlay.kind == OverlayPayload.MENU) {
            // A menu has no scrim: its edge (Material's shadow) in the theme's outline sets it off the content under it.
            background.setStroke(px(1f), argb(theme.outline));
        }
        panel.setBackground(background);
        // A scrim colour of 0 leaves the frame transparent.
        scrim.setBackgroundColor(scrimColor);
        if (overlay.kind == OverlayPayload.SNACKBAR) {
            // The snackbar leaves the content under it to take taps.
            scrim.setOnClickListener(null);
            // The listener is cleared as well as clickable turned off, because setting a click
            // listener makes a view clickable again.
            scrim.setClickable(false);
        } else {
            // A tap on the scrim outside the panel asks to dismiss; with no onDismiss the tap is
            // still consumed. decorate skips clearing this listener through isScrim.
            scrim.setOnClickListener(v -> {
                if (overlay.onDismiss != null) {
                    overlay.onDismiss.invoke();
                }
            });
        }
    }

    /** Brings a lazy list's requested item to the top once laid out, and reports the first visible one. */
    private void syncListScroll(Rendered r, LazyListState state) {
        ViewGroup scroller = r.scroller;
        ViewGroup content = (ViewGroup) r.content;
        boolean vertical = scroller instanceof ScrollView;
        // A request is taken once: requestedIndex goes back to -1 at once, so later passes do not
        // scroll again until a new request.
        if (state.requestedIndex >= 0) {
            int index = state.requestedIndex;
            state.requestedIndex = -1;
            // Posted so it runs after the coming layout, when the item's top or left is known; an
            // index past the laid-out children is dropped.
            scroller.post(() -> {
                if (index < content.getChildCount()) {
                    View item = content.getChildAt(index);
                    if (vertical) {
                        scroller.scrollTo(0, item.getTop());
                    } else {
                        scroller.scrollTo(item.getLeft(), 0);
                    }
                }
            });
        }
        // Replaces the listener syncScroll set just before, so this one both reports the offset to
        // the list's scroll state and finds the first visible item.
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            state.getScroll().onScrolled(vertical ? y : x);
            int offset = vertical ? y : x;
            int first = 0;
            for (int i = 0; i < content.getChildCount(); i++) {
                View item = content.getChildAt(i);
                // The first child whose far edge lies past the offset is the first at least partly
                // visible. E.g. 80 px items scrolled by 200: item 1 ends at 160, item 2 spans 160
                // to 240, so 2 is reported.
                if ((vertical ? item.getBottom() : item.getRight()) > offset) {
                    first = i;
                    break;
                }
            }
            state.onFirstVisible(first);
        });
    }

    // ---- children ----

    private void syncChildren(ViewGroup group, LayoutNode node) {
        // Every child is rendered first; overlay children go to the pass's overlay list, so
        // children and views line up index for index for the remaining children only.
        List<LayoutNode> children = new ArrayList<>();
        ArrayList<View> views = new ArrayList<>(node.children.size());
        for (LayoutNode child : node.children) {
            View view = render(child);
            if (child.payload instanceof OverlayPayload) {
                overlays.add(view);
            } else {
                children.add(child);
                views.add(view);
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // Params are rebuilt every pass, even for a view that stays, so modifier changes reach
            // it.
            ViewGroup.LayoutParams params = layoutParams(group, node, children.get(i), i);
            // The same view already at this index only gets new params, avoiding a detach that
            // would lose state such as an EditText's focus.
            if (i < group.getChildCount() && group.getChildAt(i) == view) {
                view.setLayoutParams(params);
                continue;
            }
            // A view coming from another parent or another index is detached first; this may shift
            // later children of this group, which the next iterations then put right.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view, i, params);
        }
        // Children beyond the rendered count are removed from the end.
        while (group.getChildCount() > views.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    /** The LayoutParams of child (the index-th) in parent from the child's modifier. */
    private ViewGroup.LayoutParams layoutParams(ViewGroup parent, LayoutNode parentNode, LayoutNode child, int index) {
        List<Modifier.Element> elements = Modifier.elementsOf(child.modifier);
        int scroll = scrollIndex(elements);
        // Only elements before a scroll size the child; those after it act inside the scroller.
        List<Modifier.Element> outer = scroll >= 0 ? elements.subList(0, scroll) : elements;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        boolean weightFill = false;
        int gravity = -1;
        for (Modifier.Element e : outer) {
            if (e instanceof SizeElement) {
                SizeElement size = (SizeElement) e;
                // The first size or fill on an axis wins, since later ones find it no longer
                // WRAP_CONTENT; e.g. a 100 dp size followed by a max-width fill keeps 100 dp.
                if (!Float.isNaN(size.exactWidth()) && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = px(size.exactWidth());
                }
                if (!Float.isNaN(size.exactHeight()) && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = px(size.exactHeight());
                }
            } else if (e instanceof FillElement) {
                FillElement fill = (FillElement) e;
                if (fill.fillsWidth() && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (fill.fillsHeight() && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (e instanceof WeightedNodeElement) {
                // The last weight element wins; a fill weight zeroes the main-axis size below so
                // LinearLayout sizes the child by weight alone.
                weight = ((WeightedNodeElement) e).weight;
                weightFill = ((WeightedNodeElement) e).fill;
            } else if (e instanceof BoxChildDataElement) {
                // matchParentSize fills both axes, overriding any size set before it.
                gravity = boxGravity(((BoxChildDataElement) e).alignment);
                if (((BoxChildDataElement) e).matchParentSize) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (e instanceof HorizontalAlignElement) {
                // Alignment elements replace any earlier gravity, so the last one wins.
                gravity = horizontalGravity(((HorizontalAlignElement) e).alignment);
            } else if (e instanceof VerticalAlignElement) {
                gravity = verticalGravity(((VerticalAlignElement) e).alignment);
            }
        }
        if (scroll >= 0) {
            // A scroll hands its constraints on across its axis: content filling that way fills the scroller.
            boolean vertical = ((ScrollElement) elements.get(scroll)).vertical;
            for (Modifier.Element e : elements.subList(scroll + 1, elements.size())) {
                if (e instanceof FillElement && vertical && ((FillElement) e).fillsWidth() && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (e instanceof FillElement && !vertical && ((FillElement) e).fillsHeight() && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
        }
        if (child.measurePolicy instanceof SpacerPolicy) {
            // A spacer measures 0 along an axis it is given no size on.
            width = width == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : width;
            height = height == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : height;
        }
        // A vertical divider in a row stretches to the row's height, overriding any height set
        // above.
        if (child.payload instanceof DividerPayload && ((DividerPayload) child.payload).vertical
                && parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Leading paddings become margins, taken from the same elements that sized the child.
        int[] margins = margins(outer);
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            // A non-fill weight keeps the child's measured size and adds a share of the free
            // space; a fill weight starts from zero so the child gets only its share.
            if (weight > 0f) {
                lp.weight = weight;
                if (weightFill) {
                    if (vertical) {
                        lp.height = 0;
                    } else {
                        lp.width = 0;
                    }
                }
            }
            // -1 means no alignment element, leaving the parent's gravity in charge.
            if (gravity != -1) {
                lp.gravity = gravity;
            }
            // Arrangement.spacedBy: the space goes before every child but the first.
            Object arrangement = parentNode.measurePolicy instanceof ta0 ? ((ta0) parentNode.measurePolicy).arrangement
                    : parentNode.measurePolicy instanceof iv3 ? ((iv3) parentNode.measurePolicy).arrangement : null;
            // E.g. a spacing of 8 dp in a column at density 2: the second and later children get
            // 16 px added to their top margin, on top of any leading padding.
            if (index > 0 && arrangement instanceof Arrangement && ((Arrangement) arrangement).spacing > 0f) {
                int space = px(((Arrangement) arrangement).spacing);
                if (vertical) {
                    margins[1] += space;
                } else {
                    margins[0] += space;
                }
            }
            // Arrangement.SpaceBetween: each child but the last takes an equal share of the free space after it.
            if (arrangement instanceof Arrangement && ((Arrangement) arrangement).kind == Arrangement.SPACE_BETWEEN
                    && weight == 0f && index < parentNode.children.size() - 1) {
                lp.weight = 1f;
            }
            params = lp;
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            // A box child's own alignment wins; otherwise the alignment from the parent's policy
            // when it is an sm2, else top-start.
            int boxGravity = parentNode.measurePolicy instanceof sm2 ? boxGravity(((sm2) parentNode.measurePolicy).alignment)
                    : Gravity.TOP | Gravity.START;
            lp.gravity = gravity != -1 ? gravity : boxGravity;
            params = lp;
        }
        // Relative margins, so start and end swap under a right-to-left layout.
        params.setMarginsRelative(margins[0], margins[1], margins[2], margins[3]);
        return params;
    }

    // ---- modifiers ----

    /** Whether an element ends the run of leading paddings that become margins. */
    private static boolean endsMargins(Modifier.Element e) {
        return e instanceof BackgroundElement || e instanceof BorderElement || e instanceof ClickableElement
                || e instanceof ToggleableElement || e instanceof ClipElement || e instanceof SizeElement
                || e instanceof FillElement;
    }

    /** start, top, end, bottom margins in px: the paddings before any size or decoration. */
    private int[] margins(List<Modifier.Element> elements) {
        // Only padding elements add; other elements before the first ending one, such as offsets,
        // are passed over. E.g. padding 8 dp, then a background, then padding 4 dp: 8 dp is
        // margin, and decorate makes the 4 dp view padding.
        int[] margins = new int[4];
        for (Modifier.Element e : elements) {
            if (endsMargins(e)) {
                break;
            }
            addPadding(margins, e);
        }
        return margins;
    }

    private void addPadding(int[] out, Modifier.Element e) {
        // Start and end are relative already, matching setMarginsRelative and setPaddingRelative.
        if (e instanceof PaddingElement) {
            PaddingElement p = (PaddingElement) e;
            out[0] += px(p.start);
            out[1] += px(p.top);
            out[2] += px(p.end);
            out[3] += px(p.bottom);
        } else if (e instanceof PaddingValuesElement) {
            Scope p = ((PaddingValuesElement) e).padding;
            // PaddingValues give physical left and right; they go into start and end slots by the
            // host's direction, so in RTL the left padding lands in the end slot.
            boolean rtl = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            Direction direction = rtl ? Direction.Rtl : Direction.Ltr;
            out[rtl ? 2 : 0] += px(p.calculateLeftPadding(direction));
            out[1] += px(p.calculateTopPadding());
            out[rtl ? 0 : 2] += px(p.calculateRightPadding(direction));
            out[3] += px(p.calculateBottomPadding());
        } else if (e instanceof InsetsPaddingElement) {
            // Insets are read at render time from the host's root window; before the host is
            // attached this is null and the element adds nothing.
            WindowInsets insets = host.getRootWindowInsets();
            if (insets != null) {
                // typeMask selects which kinds of window insets count.
                android.graphics.Insets i = insets.getInsets(((InsetsPaddingElement) e).typeMask);
                boolean rtl = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // Insets are physical too, swapped into the start and end slots under RTL.
                out[0] += rtl ? i.right : i.left;
                out[1] += i.top;
                out[2] += rtl ? i.left : i.right;
                out[3] += i.bottom;
            }
        }
    }

    /** Applies a node's modifier elements to view (withMargins: its leading paddings are margins). */
    private void decorate(View view, List<Modifier.Element> elements, boolean withMargins) {
        int[] padding = new int[4];
        // margins stays true while leading paddings are skipped, as layoutParams already placed
        // them as margins; the first size or decoration turns it off, and every padding after that
        // is view padding.
        boolean margins = withMargins;
        long background = 0L;
        boolean hasBackground = false;
        BorderElement border = null;
        ClickableElement clickable = null;
        ToggleableElement toggleable = null;
        String description = null;
        String testTag = null;
        float rotation = 0f;
        float offsetX = 0f;
        float offsetY = 0f;
        int minWidth = 0;
        int minHeight = 0;
        OnPlacedElement placed = null;
        DragElement drag = null;
        for (Modifier.Element e : elements) {
            if (margins && endsMargins(e)) {
                margins = false;
            }
            if (!margins) {
                // Every element reaches addPadding once margins end, which ignores anything that
                // is not a padding.
                addPadding(padding, e);
            }
            if (e instanceof BackgroundElement) {
                // The last background wins; a colour of 0 still counts as having a background.
                background = ((BackgroundElement) e).color;
                hasBackground = true;
            } else if (e instanceof BorderElement) {
                border = (BorderElement) e;
            } else if (e instanceof ClickableElement) {
                clickable = (ClickableElement) e;
            } else if (e instanceof ToggleableElement) {
                toggleable = (ToggleableElement) e;
            } else if (e instanceof SemanticsModifier) {
                // Semantics are built afresh with create() each pass; the last non-null
                // description and test tag win.
                NodeBuilder semantics = ((SemanticsModifier) e).create();
                if (semantics.contentDescription() != null) {
                    description = semantics.contentDescription();
                }
                if (semantics.testTag() != null) {
                    testTag = semantics.testTag();
                }
            } else if (e instanceof OnPlacedElement) {
                placed = (OnPlacedElement) e;
            } else if (e instanceof DragElement) {
                drag = (DragElement) e;
            } else if (e instanceof RotateElement) {
                // Rotations and offsets add up across the chain, e.g. 10 and 5 degrees give 15.
                rotation += ((RotateElement) e).degrees;
            } else if (e instanceof OffsetElement) {
                offsetX += ((OffsetElement) e).x;
                offsetY += ((OffsetElement) e).y;
            } else if (e instanceof SizeElement) {
                SizeElement size = (SizeElement) e;
                // A minimum counts only when no exact size is given on that axis; the largest
                // minimum wins.
                if (!Float.isNaN(size.minWidth) && Float.isNaN(size.exactWidth())) {
                    minWidth = Math.max(minWidth, px(size.minWidth));
                }
                if (!Float.isNaN(size.minHeight) && Float.isNaN(size.exactHeight())) {
                    minHeight = Math.max(minHeight, px(size.minHeight));
                }
            }
        }
        if (!(view instanceof CompoundButton)) {
            view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        }
        // A new drawable each pass; a border alone gets a transparent fill.
        if (hasBackground || border != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(hasBackground ? argb(background) : 0);
            if (border != null) {
                // The stroke is at least 1 px, e.g. 0.2 dp at density 2 rounds to 0 and becomes 1.
                drawable.setStroke(Math.max(1, px(border.width)), argb(border.color));
            }
            view.setBackground(drawable);
        } else if (view.getBackground() instanceof GradientDrawable) {
            view.setBackground(null);
        }
        // Set to 0 when absent, so a removed minimum does not linger.
        view.setMinimumWidth(minWidth);
        view.setMinimumHeight(minHeight);
        // At most one layout listener a view (onGloballyPositioned), kept in a tag; a new pass replaces it.
        Object listener = view.getTag(com.finance.inn.app.R.id.tag_on_placed_listener);
        if (listener instanceof View.OnLayoutChangeListener) {
            view.removeOnLayoutChangeListener((View.OnLayoutChangeListener) listener);
            view.setTag(com.finance.inn.app.R.id.tag_on_placed_listener, null);
        }
        if (placed != null) {
            kotlin.jvm.functions.Function1<Object, Object> callback = placed.callback;
            // Packs width into the high 32 bits and height into the low 32 on every layout change,
            // e.g. 200 by 50 px gives (200L << 32) | 50.
            View.OnLayoutChangeListener onLayout = (v, l, t, r, b, ol, ot, or, ob) ->
                    callback.invoke(((long) (r - l) << 32) | ((b - t) & 0xFFFFFFFFL));
            view.addOnLayoutChangeListener(onLayout);
            view.setTag(com.finance.inn.app.R.id.tag_on_placed_listener, onLayout);
        }
        // Set every pass, so removed rotate or offset elements return the view to zero.
        view.setRotation(rotation);
        view.setTranslationX(px(offsetX));
        view.setTranslationY(px(offsetY));
        // Clickable wins over toggleable when both are present; a disabled one clears the listener
        // and the clickable state.
        if (clickable != null) {
            ClickableElement click = clickable;
            view.setOnClickListener(click.enabled ? v -> click.onClick.invoke() : null);
            view.setClickable(click.enabled);
        } else if (toggleable != null) {
            ToggleableElement toggle = toggleable;
            view.setOnClickListener(toggle.enabled ? v -> toggle.onValueChange.invoke(!toggle.value) : null);
            view.setClickable(toggle.enabled);
        } else if (!(view instanceof CompoundButton) && !(view instanceof EditText) && !isScrim(view)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        // A drag listener replaces any touch listener configure set, such as a pager's swipe;
        // without a drag element the configured one stays.
        if (drag != null) {
            view.setOnTouchListener(dragListener(drag));
        }
        // An ImageView keeps its payload's description unless the modifiers give one; other views
        // get null when none is given, clearing an earlier one.
        if (!(view instanceof ImageView) || description != null) {
            view.setContentDescription(description);
        }
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setText(description); // a toggle's word: its description (its label)
        }
        // The test tag becomes the plain view tag, null clearing it; keyed tags such as the layout
        // listener's are separate from it.
        view.setTag(testTag);
    }

    /** Whether view is an overlay's scrim (its tap listener is set by configureOverlay). */
    private boolean isScrim(View view) {
        // The exact class check rules out Box and other FrameLayout subclasses; a remaining frame
        // is a scrim only if this pass's map holds it as the content of a Rendered with a panel.
        if (view.getClass() != FrameLayout.class) {
            return false;
        }
        // Scans every entry of the pass, so the cost grows with the number of nodes.
        for (Rendered r : next.values()) {
            if (r.panel != null && r.content == view) {
                return true;
            }
        }
        return false;
    }

    /** Reports a vertical drag beyond the touch slop, in the view's heights; a touch that stays put taps. */
    private static View.OnTouchListener dragListener(DragElement drag) {
        float[] down = new float[1];
        return (v, event) -> {
            float dy = event.getRawY() - down[0];
            // Touch slop in pixels for this device, from ViewConfiguration; dy and moved are
            // computed for every event but only the up event uses them.
            boolean moved = Math.abs(dy) > android.view.ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                down[0] = event.getRawY();
            } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP) {
                if (moved) {
                    // Reported as a fraction of the view's height, e.g. 150 px down on a 600 px
                    // view gives 0.25; the max guards against a zero height.
                    drag.onDragStopped.invoke(dy / Math.max(1, v.getHeight()));
                } else {
                    // A touch within the slop goes through performClick, so the view's click
                    // listener still runs.
                    v.performClick();
                }
            }
            // Every event is consumed, so taps reach the view only through performClick above.
            return true;
        };
    }

        private void syncScroll(ViewGroup scroller, ScrollElement element) {
        ScrollState state = element.state;
        if (scroller instanceof ScrollView) {
            ScrollView view = (ScrollView) scroller;
            // User scrolls feed the ScrollState; for a LazyListState node syncListScroll replaces
            // this listener right after.
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.onScrolled(y));
            // A position differing from the state's value is scrolled to in a posted call, so it
            // runs after layout, once the content is large enough to scroll that far.
            if (view.getScrollY() != state.getValue()) {
                view.post(() -> view.scrollTo(0, state.getValue()));
            }
        } else {
            HorizontalScrollView view = (HorizontalScrollView) scroller;
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.onScrolled(x));
            if (view.getScrollX() != state.getValue()) {
                view.post(() -> view.scrollTo(state.getValue(), 0));
            }
        }
    }

    // ---- values ----

    private int px(float dp) {
        // Rounds to the nearest pixel, e.g. 1.5 dp at density 2.75 is 4.125, giving 4.
        return Math.round(dp * density);
    }

    /** The size in sp of a TextUnit (NaN when it is unspecified). */
    static float spOf(long textUnit) {
        // The unit type sits in the masked bits and the value as float bits in the low 32; an em
        // size is taken against a fixed 14 sp, e.g. 1.5 em gives 21 sp.
        long type = textUnit & TextUnits.UNIT_MASK;
        float value = Float.intBitsToFloat((int) textUnit);
        if (type == TextUnits.UNIT_SP) {
            return value;
        }
        if (type == TextUnits.UNIT_EM) {
            return value * 14f;
        }
        return Float.NaN;
    }

    /** Whether a Compose colour is Color.Unspecified (colour space id 16, all channels zero). */
    static boolean isUnspecified(long color) {
        return color == 16L;
    }

    /**
     * The ARGB int of a Compose colour: sRGB colours keep ARGB in the high 32 bits; others hold
     * half-float channels (red, green, blue from the top, alpha in 10 bits), read as linear 0..1.
     */
    static int argb(long color) {
        // A colour-space id of 0 in the low 6 bits marks sRGB, whose high int is returned as it
        // is.
        if ((color & 0x3FL) == 0L) {
            return (int) (color >>> 32);
        }
        // Each 16-bit channel is converted from half float; alpha is a 10-bit fraction, e.g. 1023
        // gives 1.0.
        float r = halfToFloat((short) (color >>> 48 & 0xFFFF));
        float g = halfToFloat((short) (color >>> 32 & 0xFFFF));
        float b = halfToFloat((short) (color >>> 16 & 0xFFFF));
        float a = (float) (color >>> 6 & 0x3FF) / 1023f;
        // Channels are clamped to 0..1 before scaling to 0..255, since half floats can lie
        // outside, then packed as ARGB.
        return Math.round(clamp(a) * 255) << 24 | Math.round(clamp(r) * 255) << 16 | Math.round(clamp(g) * 255) << 8
                | Math.round(clamp(b) * 255);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private static float halfToFloat(short half) {
        int bits = half & 0xFFFF;
        int sign = bits >>> 15;
        int exponent = bits >>> 10 & 0x1F;
        int mantissa = bits & 0x3FF;
        float value;
        // Exponent 0 is subnormal, exponent 31 is infinity or NaN, and otherwise an implicit
        // leading 1 is added; e.g. 0x3C00 has exponent 15 and mantissa 0, giving 1.0.
        if (exponent == 0) {
            value = mantissa / 1024f * (float) Math.pow(2, -14);
        } else if (exponent == 31) {
            value = mantissa == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            value = (1 + mantissa / 1024f) * (float) Math.pow(2, exponent - 15);
        }
        return sign == 0 ? value : -value;
    }

    private static int horizontalGravity(Object alignment) {
        // A one-axis or two-axis BiasAlignment supplies the bias; anything else counts as -1, the
        // start.
        float bias = alignment instanceof BiasAlignment.Horizontal ? ((BiasAlignment.Horizontal) alignment).bias
                : alignment instanceof BiasAlignment ? ((BiasAlignment) alignment).horizontalBias : -1f;
        // Negative is start, positive end, exactly 0 centre; e.g. a bias of 0.5 maps fully to END.
        return bias < 0f ? Gravity.START : bias > 0f ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    private static int verticalGravity(Object alignment) {
        float bias = alignment instanceof BiasAlignment.Vertical ? ((BiasAlignment.Vertical) alignment).bias
                : alignment instanceof BiasAlignment ? ((BiasAlignment) alignment).verticalBias : -1f;
        return bias < 0f ? Gravity.TOP : bias > 0f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    private static int boxGravity(Object alignment) {
        // A one-axis alignment takes top or start on the other axis.
        if (alignment instanceof BiasAlignment.Horizontal) {
            return horizontalGravity(alignment) | Gravity.TOP;
        }
        if (alignment instanceof BiasAlignment.Vertical) {
            return verticalGravity(alignment) | Gravity.START;
        }
        return horizontalGravity(alignment) | verticalGravity(alignment);
    }

    /** The gravity along a row's or column's main axis for its arrangement. */
    private static int mainGravity(Object arrangement, boolean vertical) {
        // Anything but an Arrangement counts as START; SpaceAround and SpaceEvenly centre the
        // group, and SpaceBetween falls through to start, its spreading coming from the weights
        // layoutParams sets.
        int kind = arrangement instanceof Arrangement ? ((Arrangement) arrangement).kind : Arrangement.START;
        if (kind == Arrangement.CENTER || kind == Arrangement.SPACE_AROUND || kind == Arrangement.SPACE_EVENLY) {
            return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
        }
        if (kind == Arrangement.END) {
            return vertical ? Gravity.BOTTOM : Gravity.END;
        }
        return vertical ? Gravity.TOP : Gravity.START;
    }
}
