package unnamed;

import java.util.ArrayList;

/**
 * The Composer: walks the slot table of one Composition. Each group is matched to the group of the
 * same key at the same position among its parent's children (else looked for among the remaining
 * siblings, else inserted); unvisited groups are removed when their parent ends. Every group keeps
 * its own remembered slots. UiComposer and dm1 extend it with the spellings the other files use.
 */
public class ActionContext {
    // Read by callers as fields: whether the current group is new, and the compound key hash.
    public boolean inserting;
    public long compoundKeyHash;
    public long compositionKey;
    public long compositeKeyHash;
    public long compoundKey;
    public long contextKey;
    public long stateVersion;

    public final Composition composition;
    private Frame frame;

    /** A group of the slot table. */
    static final class Group {
        final int key;
        final boolean isNode;
        Object dataKey;
        LayoutNode node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RecomposeScopeImpl scope;
        Measurer locals;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    /** A remembered RememberObserver, so only values stored through updateRememberedValue are told. */
    static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private static final class Frame {
        final Group group;
        final Frame parent;
        final boolean inserting;
        final long keyHash;
        final Measurer locals;
        int childIndex;
        int slotIndex;
        boolean skipped;

        Frame(Group group, Frame parent, boolean inserting, long keyHash, Measurer locals) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.locals = locals;
        }
    }

    public ActionContext(Composition composition) {
        this.composition = composition;
    }

    // ---- composition pass ----

    final void beginRoot(Group root, Measurer locals) {
        frame = new Frame(root, null, root.children.isEmpty() && root.slots.isEmpty(), 0L, locals);
        syncFields();
    }

    final void endRoot() {
        Frame f = frame;
        removeRemaining(f);
        frame = null;
    }

    /** Keeps the field spellings equal to the current frame. */
    protected void syncFields() {
        Frame f = frame;
        boolean ins = f != null && f.inserting;
        long hash = f != null ? f.keyHash : 0L;
        inserting = ins;
        compoundKeyHash = hash;
        compositionKey = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        contextKey = hash;
        stateVersion = hash;
    }

    private void start(int key, boolean isNode) {
        start(key, isNode, null);
    }

    /** Starts a group; a movable group's dataKey is matched as well, so each keeps its own state. */
    private void start(int key, boolean isNode, Object dataKey) {
        Frame p = frame;
        Group parent = p.group;
        Group g = null;
        boolean created = false;
        if (!p.inserting) {
            for (int i = p.childIndex; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && c.isNode == isNode && java.util.Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != p.childIndex) {
                        parent.children.remove(i);
                        parent.children.add(p.childIndex, c);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, isNode);
            g.dataKey = dataKey;
            parent.children.add(p.childIndex, g);
            created = true;
        }
        p.childIndex++;
        Measurer locals = g.locals != null ? g.locals : p.locals;
        frame = new Frame(g, p, p.inserting || created, Long.rotateLeft(p.keyHash, 3) ^ key, locals);
        syncFields();
    }

    private Group endCurrent() {
        Frame f = frame;
        if (!f.skipped) {
            removeRemaining(f);
        }
        if (f.group.isNode && f.group.node != null) {
            f.group.node.setChildren(collectNodes(f.group));
        }
        frame = f.parent;
        syncFields();
        return f.group;
    }

    private void removeRemaining(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.childIndex) {
            forget(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slotIndex) {
            forgetSlot(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void forget(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forget(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetSlot(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.valid = false;
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof Remembered) {
            composition.forgotten.add(((Remembered) slot).observer);
        }
    }

    /** Forgets the whole table (the composition is disposed). */
    final void forgetAll(Group root) {
        forget(root);
        root.children.clear();
        root.slots.clear();
    }

    /** The nodes directly under g: the nearest node groups among its descendants, in order. */
    static ArrayList<LayoutNode> collectNodes(Group g) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (Group c : g.children) {
            if (c.isNode && c.node != null) {
                out.add(c.node);
            } else {
                out.addAll(collectNodes(c));
            }
        }
        return out;
    }

    // ---- groups ----

    public final void startGroup(int key) {
        start(key, false);
    }

    public final void startReplaceGroup(int key) {
        start(key, false);
    }

    public final void startReplaceableGroup(int key) {
        start(key, false);
    }

    public final void startReplaceable(int key) {
        start(key, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        start(key, false, dataKey);
    }

    /** Starts a restart group; endRestartGroup returns its scope. */
    public final ActionContext startRestartGroup(int key) {
        start(key, false);
        return this;
    }

    public final void startDefaults() {
        start(-127, false);
    }

    public final void endDefaults() {
        endCurrent();
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    /** Ends the current group; isNode tells whether it was opened as a node. */
    public final void end(boolean isNode) {
        endCurrent();
    }

    public final void endGroup(boolean isNode) {
        endCurrent();
    }

    public final void endGroup() {
        endCurrent();
    }

    public final void endReplaceGroup(boolean isNode) {
        endCurrent();
    }

    public final void endReplaceGroup() {
        endCurrent();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endCurrent();
    }

    public final void endReplaceableGroup() {
        endCurrent();
    }

    public final void endReplaceable(boolean isNode) {
        endCurrent();
    }

    public final void endMovableGroup() {
        endCurrent();
    }

    public final void endNode() {
        endCurrent();
    }

    /** Ends the current restart group and returns its scope, where the caller keeps the restart block. */
    public final RestartScope endRestartGroup() {
        RecomposeScopeImpl scope = scopeOf(frame.group);
        endCurrent();
        return scope;
    }

    private RecomposeScopeImpl scopeOf(Group g) {
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl(composition);
            g.scope.anchor = g;
        }
        return g.scope;
    }

    public final RestartScope currentScope() {
        return scopeOf(frame.group);
    }

    public final RestartScope getRecomposeScope() {
        return scopeOf(frame.group);
    }

    /** This composer never skips a group on its own: every pass runs the whole content. */
    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRender(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    /** The caller chose to skip the current group: its slots, children and nodes stay as they were. */
    public final void skipToGroupEnd() {
        frame.skipped = true;
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skip() {
        skipToGroupEnd();
    }

    // ---- nodes ----

    public final void startReusableNode() {
        start(125, true);
    }

    public final void startNode() {
        start(125, true);
    }

    public final void startGroup() {
        start(125, true);
    }

    public final void startRoot() {
        start(125, true);
    }

    /** Creates the node of the node group just started, from factory (a () -> node function). */
    public final void createNode(Object factory) {
        Object node = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        frame.group.node = (LayoutNode) node;
    }

    public final void useNode() {
    }

    public final void reuseNode() {
    }

    /** The node of the innermost node group, for the updaters. */
    public final LayoutNode currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.isNode) {
                return f.group.node;
            }
        }
        return composition.rootNode;
    }

    /** Applies a setter to the current node (Updater.set's apply). */
    @SuppressWarnings("unchecked")
    public final void apply(Object value, kotlin.jvm.functions.Function2 block) {
        block.invoke(currentNode(), value);
    }

    // ---- slots ----

    /** The value of the next slot; Empty while inserting (the update then adds the slot). */
    public final Object rememberedValue() {
        Frame f = frame;
        if (f.inserting) {
            return zd0.a;
        }
        ArrayList<Object> slots = f.group.slots;
        int i = f.slotIndex++;
        if (i >= slots.size()) {
            slots.add(zd0.a);
            return zd0.a;
        }
        Object v = slots.get(i);
        return v instanceof Remembered ? ((Remembered) v).observer : v;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    /** Stores value in the slot rememberedValue just read; a RememberObserver is told after the pass. */
    public final void updateRememberedValue(Object value) {
        Object old = slotToWrite();
        Object oldValue = old instanceof Remembered ? ((Remembered) old).observer : old;
        if (oldValue == value) {
            return;
        }
        forgetSlot(old);
        Frame f = frame;
        if (value instanceof RememberObserver) {
            composition.remembered.add((RememberObserver) value);
            f.group.slots.set(f.slotIndex - 1, new Remembered((RememberObserver) value));
        } else {
            f.group.slots.set(f.slotIndex - 1, value);
        }
    }

    // While inserting, adds the slot; else returns the value of the slot just read.
    private Object slotToWrite() {
        Frame f = frame;
        if (f.inserting) {
            f.group.slots.add(f.slotIndex++, zd0.a);
            return zd0.a;
        }
        return f.group.slots.get(f.slotIndex - 1);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    private void storeParameter(Object value) {
        forgetSlot(slotToWrite());
        frame.group.slots.set(frame.slotIndex - 1, value);
    }

    /** Compares value with the one this slot held last time by equals, and keeps the new one. */
    public final boolean changed(Object value) {
        Object prev = rememberedValue();
        if (prev == zd0.a || !java.util.Objects.equals(prev, value)) {
            storeParameter(value);
            return true;
        }
        return false;
    }

    public final boolean changedObj(Object value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    /** Compares by identity. */
    public final boolean changedInstance(Object value) {
        Object prev = rememberedValue();
        if (prev != value) {
            storeParameter(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    public final Measurer currentLocalMap() {
        return frame.locals;
    }

    public final Measurer currentLocals() {
        return frame.locals;
    }

    public final Measurer getCompositionLocals() {
        return frame.locals;
    }

    public final Measurer localMap() {
        return frame.locals;
    }

    public final Measurer measurer() {
        return frame.locals;
    }

    public final Measurer getMeasurer() {
        return frame.locals;
    }

    public final Measurer currentMeasurer() {
        return frame.locals;
    }

    public final Object consume(CompositionLocal local) {
        return frame.locals.get(local);
    }

    /** Opens a group whose content reads the current locals with values in place of theirs. */
    public final void startProviders(ProvidedValue[] values) {
        Measurer parent = frame.locals;
        start(201, false);
        Group g = frame.group;
        g.locals = parent.plus(values);
        Frame f = frame;
        frame = new Frame(g, f.parent, f.inserting, f.keyHash, g.locals);
        syncFields();
    }

    public final void endProviders() {
        endCurrent();
    }
}
