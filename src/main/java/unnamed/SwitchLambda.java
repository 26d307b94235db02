/*
 * Runs one of many unrelated actions, chosen by kind, each time invoke is called, with target and
 * argument as that action's two inputs. Each branch casts target and argument to the types it
 * expects, so the kind given to the constructor must match the objects given with it, or a
 * ClassCastException follows. Kinds 0 through 28 have their own branch, and any other value takes
 * the default branch, which applies received HTTP/2 settings to a connection. Most branches return
 * UnitValue.INSTANCE. Some return a computed value such as Boolean.TRUE, a navigation result, an
 * enum descriptor, an offset or a search result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;

import com.quavotro.feature.categories.CategoryEditorRoute;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Ref;
import kotlinx.serialization.internal.EnumDescriptor;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class SwitchLambda implements ActionCallback, lk1 {
    /**
     * Byte selector; any value outside 0 to 28 reaches the default branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public SwitchLambda(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte tag = this.kind;
        // count and streams are used only by the default branch: count indexes the stream loop,
        // and streams stays null unless the initial window size changed while streams were open.
        int count = 0;
        Http2Stream[] streams = null;
        switch (tag) {
            case 0: {
                // Returns the dispatcher's own result rather than UnitValue.
                return KeyDispatcher.dispatchKeyEvent((KeyDispatcher) this.target, (KeyEvent) this.argument);
            }
            case 1: {
                ScrollObservation observation = (ScrollObservation) this.target;
                LayoutHost layoutSupport = (LayoutHost) this.argument;
                ValueSource valueSource = observation.xSource;
                ValueSource valueSource2 = observation.ySource;
                Float f = observation.lastX;
                Float f2 = observation.lastY;
                float f3 = 0.0f;
                // Horizontal change since the last run, which is 0 when either the source or the
                // remembered value is null; for a remembered 10 and a current reading of 14, the
                // change is 4.
                float floatValue = (valueSource == null || f == null) ? 0.0f : ((Number) valueSource.supplier.invoke()).floatValue() - f.floatValue();
                if (valueSource2 != null && f2 != null) {
                    f3 = ((Number) valueSource2.supplier.invoke()).floatValue() - f2.floatValue();
                }
                // Bounds, invalidation and animator updates run only when at least one axis moved.
                if (floatValue != 0.0f || f3 != 0.0f) {
                    int targetId = layoutSupport.findIndex(observation.nodeId);
                    NodeBounds startBounds = (NodeBounds) layoutSupport.snapshot().get(layoutSupport.startKey);
                    if (startBounds != null) {
                        // Each handle update swallows IllegalStateException on its own, so a
                        // failure on the start handle does not stop the end handle or the rest of
                        // the update.
                        try {
                            AccessibilityHandle accessibilityHandle = layoutSupport.startHandle;
                            if (accessibilityHandle != null) {
                                Rect rect = layoutSupport.boundsOf(startBounds);
                                accessibilityHandle.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    NodeBounds endBounds = (NodeBounds) layoutSupport.snapshot().get(layoutSupport.endKey);
                    if (endBounds != null) {
                        try {
                            AccessibilityHandle accessibilityHandle2 = layoutSupport.endHandle;
                            if (accessibilityHandle2 != null) {
                                Rect rect = layoutSupport.boundsOf(endBounds);
                                accessibilityHandle2.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    // The view is invalidated whenever either axis moved, even if neither bound
                    // was found.
                    layoutSupport.view.invalidate();
                    NodeBounds targetBounds = (NodeBounds) layoutSupport.snapshot().get(targetId);
                    // Animators are set only when the target node and its content exist, and only
                    // for the axes that have a source.
                    if (targetBounds != null) {
                        LayoutNode layoutNode = targetBounds.node;
                        if (layoutNode != null) {
                            NodeContent content = layoutNode.content;
                            if (content != null) {
                                if (valueSource != null) {
                                    layoutSupport.xAnimator.set(targetId, valueSource);
                                }
                                if (valueSource2 != null) {
                                    layoutSupport.yAnimator.set(targetId, valueSource2);
                                }
                                layoutSupport.applyContent(content);
                            }
                        }
                    }
                }
                // The remembered values are refreshed on every run, moved or not, so the next
                // change is measured from here; the supplier is read again and cast to Float, so
                // it must return a Float, while the delta above only needed a Number.
                if (valueSource != null) {
                    observation.lastX = (Float) valueSource.supplier.invoke();
                }
                if (valueSource2 != null) {
                    observation.lastY = (Float) valueSource2.supplier.invoke();
                }
                return UnitValue.INSTANCE;
            }
            // Stores the callback's result in the shared reference, where the holder of that
            // reference can read it after invoke returns.
            case 2: {
                ((Ref.ObjectRef) this.target).element = ((ActionCallback) this.argument).invoke();
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((Emitter) this.target).emit(this.argument);
                return UnitValue.INSTANCE;
            }
            case 4: {
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.target;
                Context context = (Context) this.argument;
                // The share event is recorded before the chooser opens, so it is logged even if
                // startActivity throws.
                paymentViewModel.eventBus.record(new ShareEvent(EventSource.APP, EventTarget.SHARE_SHEET));
                // A plain-text SEND intent carrying a fixed text, shown through a chooser with no
                // title.
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", "https://budget-tracker.example/finance/android/");
                context.startActivity(Intent.createChooser(intent, null));
                return UnitValue.INSTANCE;
            }
            case 5: {
                PaymentViewModel paymentViewModel2 = (PaymentViewModel) this.target;
                SheetHost sheetHost = (SheetHost) this.argument;
                paymentViewModel2.eventBus.record(Events.SHEET_OPENED);
                sheetHost.show(new ContentLambda((byte) 18), Empty.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 6: {
                MeasureHost measureHost = (MeasureHost) this.target;
                NodeMeasureScope measureScope = (NodeMeasureScope) this.argument;
                // Measures with the node's current constraints and the scope's layout direction,
                // and stores the result in the host's measured field.
                measureHost.measured = measureHost.measurer.measure(measureScope.node.getConstraints(), measureScope.getLayoutDirection(), measureScope);
                return UnitValue.INSTANCE;
            }
            case 7: {
                EditorValue editorValue = (EditorValue) this.target;
                MemberActions memberActions = (MemberActions) this.argument;
                // Writes the editor value only when its selection range or composition differs
                // from the current one; a change in any other field alone is not written here.
                if (!RangeChecks.sameRange(editorValue.selection, ((EditorValue) memberActions.getValue()).selection) || !StringChecks.equalsOrBothNull(editorValue.composition, ((EditorValue) memberActions.getValue()).composition)) {
                    memberActions.setValue(editorValue);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                LaunchScope launchScope = (LaunchScope) this.target;
                PanelState panelState = (PanelState) this.argument;
                // Returns Boolean.TRUE after launching the panel task, unlike the branches that
                // return UnitValue.
                ImageVectorFactory.launch(launchScope, null, new PanelTask(panelState, null, (byte) 0), 3);
                return Boolean.TRUE;
            }
            case 9: {
                ActionCallback callback = (ActionCallback) this.target;
                ScreenContext screenContext = (ScreenContext) this.argument;
                // A non-null result from the optional callback wins. Otherwise an active screen
                // context yields bounds built from 0L and the size of its items, and an inactive
                // one yields null.
                if (callback != null) {
                    NavResult navResult = (NavResult) callback.invoke();
                    if (navResult != null) {
                        return navResult;
                    }
                }
                if (!screenContext.getState().isActive) {
                    screenContext = null;
                }
                if (screenContext != null) {
                    return BoundsFactory.create(0L, LayoutUtils.sizeOf(screenContext.items));
                }
                return null;
            }
            case 10: {
                ItemRow itemRow = (ItemRow) this.target;
                ItemEvent itemEvent = (ItemEvent) this.argument;
                itemRow.onItemSelected.invoke(itemEvent);
                return UnitValue.INSTANCE;
            }
            case 11: {
                CategoryEditor viewModel = (CategoryEditor) this.target;
                NavAction callbacks = (NavAction) this.argument;
                StateStore mutableStateFlow = viewModel.stateFlow;
                CategoryFormState value = (CategoryFormState) mutableStateFlow.getValue();
                // When the form cannot be saved, neither the state update nor the submit task
                // happens.
                if (value.canSave()) {
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        // Retries until compareAndSet succeeds, rereading the state on each try so
                        // a concurrent update is copied rather than lost.
                        if (mutableStateFlow.compareAndSet(value2, CategoryFormState.copy((CategoryFormState) value2, null, null, null, null, true, 0, false, 1791))) {
                            break;
                        }
                    }
                    // The submit task receives the state read before the update loop, not the copy
                    // the loop wrote.
                    ImageVectorFactory.launch(ModifierLayout.scopeOf(viewModel), null, new SubmitTask(value, viewModel, callbacks, null, (byte) 1), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                Callback2 callback2 = (Callback2) this.target;
                String countryCode = (String) this.argument;
                // Locale.ROOT keeps the upper-casing independent of the device language, so "us"
                // becomes "US" on every device.
                String upperCase = countryCode.toUpperCase(Locale.ROOT);
                callback2.invoke(upperCase);
                return UnitValue.INSTANCE;
            }
            case 13: {
                CategoryEditor viewModel2 = (CategoryEditor) this.target;
                MemberActions memberActions2 = (MemberActions) this.argument;
                ActionWrap actionWrap = new ActionWrap(memberActions2, (byte) 4);
                ImageVectorFactory.launch(ModifierLayout.scopeOf(viewModel2), null, new CoroutineStateMachine(viewModel2, actionWrap, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 14: {
                RouteNavigatorFunction routeNavigatorFunction = (RouteNavigatorFunction) this.target;
                TypeChoice typeChoice = (TypeChoice) this.argument;
                CategoryType transactionType;
                // A missing choice, or a choice with no type, falls back to EXPENSE, so the route
                // always gets a constant name such as "EXPENSE".
                if (typeChoice == null || (transactionType = typeChoice.type) == null) {
                    transactionType = CategoryType.EXPENSE;
                }
                routeNavigatorFunction.invoke(new CategoryEditorRoute(null, transactionType.name()));
                return UnitValue.INSTANCE;
            }
            case 15: {
                SearchRequest searchRequest = (SearchRequest) this.target;
                Object obj = this.argument;
                SlotInspector hydrationService = searchRequest.context;
                SlotStore slotTable = hydrationService.slots;
                SlotCursor openReader = slotTable.openReader();
                // Find the first group or slot that holds the argument, directly or through a ValueRef
                SlotPosition found = null;
                try {
                    int next;
                    search:
                    for (int group = 0; group < slotTable.groupCount; group = next) {
                        if (openReader.isNode(group)) {
                            Object groupKey = openReader.groupKey(group);
                            // A node group whose key is the argument, or a ValueRef holding it,
                            // matches with no slot index, and the plain break leaves the group
                            // loop.
                            if (groupKey == obj || (groupKey instanceof ValueRef ? ((ValueRef) groupKey).value : null) == obj) {
                                found = new SlotPosition(group, null);
                                break;
                            }
                        }
                        int[] groups = openReader.groups;
                        int dataAnchor = Groups.dataAnchor(groups, group);
                        next = group + 1;
                        // This group's slots run from its data anchor to the next group's data
                        // start, read at groups[next * 5 + 4], or to dataEnd for the last group;
                        // with an anchor of 12 and a next start of 15, slots 0 to 2 are checked.
                        int slotCount = (next < openReader.groupsCount ? groups[next * 5 + 4] : openReader.dataEnd) - dataAnchor;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slot = openReader.slot(group, slotIndex);
                            if (slot == obj || (slot instanceof ValueRef ? ((ValueRef) slot).value : null) == obj) {
                                found = new SlotPosition(group, slotIndex);
                                // The labelled break leaves both loops at the first matching slot.
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws.
                    openReader.close();
                }
                List list;
                if (found != null) {
                    int group = found.group;
                    Integer slotIndex = found.slot;
                    // A second reader is opened for collecting and is closed in its own finally.
                    SlotCursor slotReader = slotTable.openReader();
                    ArrayList slots;
                    try {
                        slots = LayoutUtils.collectSlots(slotReader, group, slotIndex);
                    } finally {
                        slotReader.close();
                    }
                    // Collected slots are joined with the inspector's filters; with no match the
                    // list is NoItems.INSTANCE.
                    list = CollectionJoiner.join(slots, hydrationService.getFilters());
                } else {
                    list = NoItems.INSTANCE;
                }
                return new SearchResult(list, hydrationService.collectingInfo);
            }
            case 16: {
                ((Callback2) this.target).invoke(((Ref.ObjectRef) this.argument).element);
                return UnitValue.INSTANCE;
            }
            case 17: {
                // The node comes from calling the argument callback, and the measured value is
                // rounded into a packed long and wrapped as an OffsetValue.
                long roundPackedOffset = NumberUtils.roundToPacked(((LayoutMeasurer) this.target).measure((NodeInfo) ((ActionCallback) this.argument).invoke()));
                return new OffsetValue(roundPackedOffset);
            }
            case 18: {
                EventHub eventHub = (EventHub) this.target;
                HubEvent hubEvent = (HubEvent) this.argument;
                eventHub.handler.invoke(hubEvent);
                return UnitValue.INSTANCE;
            }
            case 19: {
                ((Presenter) this.target).present((Request) this.argument, false);
                return UnitValue.INSTANCE;
            }
            case 20: {
                NumberSource numberSource = (NumberSource) this.target;
                Callback2 callback22 = (Callback2) this.argument;
                Number number = numberSource.value();
                // A null number means no value is set, and the callback is not called.
                if (number != null) {
                    callback22.invoke(DateConverter.toLocalDate(number.longValue()));
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                DateRangeSource dateRangeSource = (DateRangeSource) this.target;
                Callback2 callback23 = (Callback2) this.argument;
                kotlin.Unit unit = UnitValue.INSTANCE;
                Long l = dateRangeSource.startMillis();
                // With no start the callback is not called; with no end the range covers the start
                // day alone.
                if (l != null) {
                    LocalDate localDate = DateConverter.toLocalDate(l);
                    Long l2 = dateRangeSource.endMillis();
                    LocalDate localDate2;
                    if (l2 != null) {
                        localDate2 = DateConverter.toLocalDate(l2);
                    } else {
                        localDate2 = localDate;
                    }
                    // The two dates are put in order before the range is built, so a start later
                    // than the end is swapped into place.
                    if (localDate.compareTo(localDate2) <= 0) {
                        callback23.invoke(new DateRange(localDate, localDate2));
                    } else {
                        callback23.invoke(new DateRange(localDate2, localDate));
                    }
                }
                return unit;
            }
            case 22: {
                TransactionEntryViewModel entryViewModel = (TransactionEntryViewModel) this.target;
                NavAction callbacks3 = (NavAction) this.argument;
                StateStore mutableStateFlow2 = entryViewModel.formState;
                EntryState value3 = (EntryState) mutableStateFlow2.getValue();
                // Nothing happens while the state's saving field is set.
                if (!value3.saving) {
                    Set allowed = AmountParser.ALLOWED;
                    BigDecimal parse = AmountParser.parse(value3.amountText);
                    // A failed parse (null) or an amount of zero or less only records
                    // EntryError.INVALID_NUMBER in the state, and no save starts.
                    if (parse == null || parse.signum() <= 0) {
                        while (true) {
                            Object value4 = mutableStateFlow2.getValue();
                            if (mutableStateFlow2.compareAndSet(value4, EntryState.copy((EntryState) value4, 0, null, null, null, false, EntryError.INVALID_NUMBER, null, 507903))) {
                                break;
                            }
                        }
                    } else {
                        Item pendingTransaction = entryViewModel.pending;
                        String str;
                        // The wallet id comes from the pending transaction when it has one;
                        // otherwise it comes from the wallets list at walletIndex, and it stays
                        // null when getOrNull returns null.
                        if (pendingTransaction == null || (str = pendingTransaction.walletId) == null) {
                            List wallets = value3.wallets;
                            CachedRecord wallet = (CachedRecord) CollectionJoiner.getOrNull(value3.walletIndex, wallets);
                            if (wallet != null) {
                                str = wallet.id;
                            } else {
                                str = null;
                            }
                        }
                        // Only a wallet id accepted by validate leads to the state update and the
                        // save task.
                        if (entryViewModel.validate(str)) {
                            while (true) {
                                Object value5 = mutableStateFlow2.getValue();
                                if (mutableStateFlow2.compareAndSet(value5, EntryState.copy((EntryState) value5, 0, null, null, null, true, null, null, 516095))) {
                                    break;
                                }
                            }
                            // The task receives the parsed amount and the state read at the start
                            // of this branch, not the copy just written.
                            ImageVectorFactory.launch(ModifierLayout.scopeOf(entryViewModel), null, new SaveTransactionTask(pendingTransaction, entryViewModel, parse, value3, callbacks3, null), 3);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                EnumMapping enumMapping = (EnumMapping) this.target;
                String str2 = (String) this.argument;
                Enum[] enumArr = enumMapping.constants;
                int length = enumArr.length;
                // The descriptor is named by the argument string and gets one element per constant
                // in array order, so an enum with two constants gives two elements.
                EnumDescriptor descriptor = new EnumDescriptor(str2, length);
                for (Enum constant : enumArr) {
                    descriptor.addElement(constant.name(), false);
                }
                return descriptor;
            }
            // Cases 24, 25 and 26 store their computed value in the target reference, where the
            // holder of that reference can read it.
            case 24: {
                ((Ref.ObjectRef) this.target).element = ClipModifier.clipTo((ShapeSource) this.argument, Defaults.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 25: {
                ((Ref.ObjectRef) this.target).element = ((Element) this.argument).toResult();
                return UnitValue.INSTANCE;
            }
            case 26: {
                ((Ref.ObjectRef) this.target).element = ClipModifier.clipTo((ChildShape) this.argument, Defaults.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 27: {
                ((Listener) this.target).onEvent((Event) this.argument);
                return UnitValue.INSTANCE;
            }
            case 28: {
                Http2Connection http2Connection = (Http2Connection) this.target;
                Http2Stream http2Stream = (Http2Stream) this.argument;
                try {
                    // A listener IOException is logged and the stream is closed with
                    // PROTOCOL_ERROR; a second IOException from closing is ignored, and the branch
                    // still returns normally.
                    http2Connection.getListener$okhttp().onStream(http2Stream);
                } catch (IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + http2Connection.getConnectionName$okhttp(), 4, e);
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException unused3) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Reached by every kind outside 0 to 28.
            default: {
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.target;
                Settings settings = (Settings) this.argument;
                // Holds the merged settings, so the queued notice and the writer both use the same
                // object.
                Ref.ObjectRef settingsHolder = new Ref.ObjectRef();
                Http2Connection http2Connection2 = OkHttpInternals.connectionOf(readerRunnable);
                long delta;
                // The writer is always locked first, then the connection. Keep that order wherever
                // both are held, or two threads can deadlock.
                synchronized (http2Connection2.getWriter()) {
                    synchronized (http2Connection2) {
                        Settings settings2 = http2Connection2.getPeerSettings();
                        Settings settings3 = new Settings();
                        // Copy the current peer settings, then apply the received ones on top
                        for (int i = 0; i < 10; i++) {
                            if (settings2.isSet(i)) {
                                settings3.set(i, settings2.get(i));
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if (settings.isSet(i)) {
                                settings3.set(i, settings.get(i));
                            }
                        }
                        settingsHolder.element = settings3;
                        // The difference is taken in long arithmetic; for an old initial window of
                        // 100 and a new one of 250, delta is 150, and each open stream's write
                        // limit later grows by 150.
                        delta = (long) settings3.getInitialWindowSize() - settings2.getInitialWindowSize();
                        if (delta != 0L && !http2Connection2.getStreams$okhttp().isEmpty()) {
                            // Streams are copied to an array while the connection lock is held, so
                            // they can be adjusted after it is released.
                            streams = (Http2Stream[]) http2Connection2.getStreams$okhttp().values().toArray(new Http2Stream[0]);
                        }
                        // The merged settings become the peer settings before the notice is
                        // queued.
                        http2Connection2.setPeerSettings((Settings) settingsHolder.element);
                        OkHttpInternals.execute(OkHttpInternals.settingsQueue(http2Connection2), http2Connection2.getConnectionName$okhttp() + " onSettings", new OkHttpInternals.SettingsNotice(http2Connection2, settingsHolder));
                    }
                    // This call runs outside the connection monitor but still under the writer. An
                    // IOException closes the connection with PROTOCOL_ERROR as both codes.
                    try {
                        http2Connection2.getWriter().applyAndAckSettings((Settings) settingsHolder.element);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection2.close$okhttp(errorCode, errorCode, e2);
                    }
                }
                // Window changes reach each stream outside both connection locks, each under its
                // own stream monitor; only a growing window wakes threads waiting on that stream,
                // and a negative delta just lowers the limit.
                if (streams != null) {
                    int length2 = streams.length;
                    while (count < length2) {
                        Http2Stream http2Stream2 = streams[count];
                        synchronized (http2Stream2) {
                            http2Stream2.setWriteBytesMaximum$okhttp(http2Stream2.getWriteBytesMaximum() + delta);
                            if (delta > 0L) {
                                http2Stream2.notifyAll();
                            }
                        }
                        count++;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
