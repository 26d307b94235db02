/*
 * Renders one of five Compose screen bodies chosen by a byte tag fixed at construction, reading
 * its inputs from five generic Object slots. The three-argument invoke casts the slots per branch:
 * 0 is an onboarding pager with continue and skip buttons, 1 a search field over results, 2 a
 * support message form, 3 an account transfer form, and any other tag a three-item entry menu.
 * Each body fills its change flags, may skip, opens column nodes closed by end(true), and caches
 * callbacks in remembered slots rebuilt only when their inputs change. The two-argument invoke
 * ignores the tag and delegates to AppRoot.content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements two invoke overloads: the three-argument one takes a receiver scope, a composer and
 * change bits, the two-argument one only a composer and change bits; both return Unit.
 */
public final class ScreenContent implements dl1, Action2 {
    // Selects which screen body this instance renders.
    public final byte branch;
    /**
     * The meaning of owner, list, callback, input and colors depends on branch: each case in the
     * three-argument invoke casts them to its own types, so a constructor must put values in
     * exactly the slots that branch reads, or the casts throw ClassCastException.
     */
    public final Object owner;
    public final Object list;
    public final Object colors;
    public final Object callback;
    public final Object input;

    /**
     * Builds a branch-1 instance: the query holder goes to owner, items to list, onSelect to
     * callback, paywallColors to colors and the selected key to input, matching the casts in case
     * 1; onSelect is typed Callback2 here but cast to nk1 when rendering.
     */
    public ScreenContent(iu2 query, ArrayList items, Callback2 onSelect, PaywallColors paywallColors, String selected) {
        this.branch = 1;
        this.owner = query;
        this.list = items;
        this.callback = onSelect;
        this.colors = paywallColors;
        this.input = selected;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        byte branch = this.branch;
        as0 nodeFactory = ComposeUiNodeConstructor.g0;
        ar2 modifier = xq2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whenever composer.rememberedValue() returns this object, the caching steps below build
        // and store the callback even if none of its keys reports a change.
        in2 empty = zd0.a;
        Object colors = this.colors;
        Object input = this.input;
        Object callback = this.callback;
        Object list = this.list;
        Object owner = this.owner;
        switch (branch) {
            case 0: {
                OnboardingViewModel controller = (OnboardingViewModel) owner;
                j83 pagerState = (rr0) list;
                lk1 onFinish = (lk1) callback;
                ui0 scope = (ui0) input;
                PaywallColors paywallColors = (PaywallColors) colors;
                BoxWithConstraintsScope constraints = (BoxWithConstraintsScope) receiver;
                dm1 composer = (dm1) composerObj;
                int changed = (Integer) changedObj;
                constraints.getClass();
                // Fills the receiver's bit field only when the caller left it unset (bits 2 and 4
                // both clear): it becomes 4 when composer.f(constraints) is true, else 2; all
                // other bits pass through untouched.
                if ((changed & 6) == 0) {
                    changed |= composer.f(constraints) ? 4 : 2;
                }
                // Worked values: changed 2 gives 2 & 0x13 = 2, not 18, so true is passed; changed
                // 18 gives exactly 18, so false is passed; changed 19 gives 19 and passes true
                // again. When shouldExecute returns false, the else branch calls skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Half of constraints.a(), captured by OnboardingPageContent so every pager
                    // page gets the same value; a result of 640 gives pages 320.
                    float pageHeight = constraints.a() * 0.5F;
                    FillElement fillMaxSize = SizeKt.b;
                    ta0 measurePolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.l();
                    ar2 materialized = jm2.y(composer, fillMaxSize);
                    ComposeUiNodeCompanion.j.getClass();
                    // Opens the column node; its matching composer.end(true) comes before the skip
                    // button, so that button is emitted after the column closes rather than inside
                    // it.
                    composer.startReusableNode();
                    // Either creates a fresh node from nodeFactory or reuses the current one,
                    // decided by the composer's S flag; the setters below run in both cases.
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, the local map, the hashed key and the
                    // materialized modifier in this fixed order, with Updater.k between the key
                    // and the modifier; every other case repeats the same sequence for each node
                    // it opens.
                    Updater.l(in2.v, composer, measurePolicy);
                    Updater.l(in2.u, composer, localMap);
                    Integer keyHash = compositeKey;
                    Updater.l(in2.w, composer, keyHash);
                    Updater.k(composer);
                    Updater.l(in2.f, composer, materialized);
                    if (!(1.0F > 0.0)) {
                        hw1.a("invalid weight; must be greater than zero");
                    }
                    // 1.0F passes the positivity check and is below Float.MAX_VALUE, so the weight
                    // stays 1.0; a larger literal would be capped at Float.MAX_VALUE.
                    float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                    LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                    // The pager gets the weighted element, so it takes the column height left
                    // after the button, indicator and spacers, and each page renders
                    // OnboardingPageContent with pageHeight and the colors.
                    PagerKt.a(0.0F, 0, 16380, null, null, nd1.f0(-1616528635, new OnboardingPageContent(pageHeight, paywallColors), composer), null, composer, weightElement, null, null, null, pagerState, null, null, false);
                    String continueText = tb3.m(R.string.continue_text, composer);
                    // The continue action captures pagerState, scope and onFinish, so it is
                    // rebuilt whenever any of them reports a change; otherwise the instance stored
                    // on an earlier pass is reused.
                    boolean continueChanged = composer.f(pagerState) | composer.changedInstance(scope) | composer.f(onFinish);
                    Object continueAction = composer.rememberedValue();
                    if (continueChanged || continueAction == empty) {
                        continueAction = new TripleArgAction(pagerState, scope, onFinish, (byte) 15);
                        composer.updateRememberedValue(continueAction);
                    }
                    Material.primaryButton(continueText, (lk1) continueAction, PaddingKt.K(modifier, 16.0F, 0.0F, 2), false, 0.0F, false, composer, 384, 56);
                    y73.spacer(composer, SizeKt.c(modifier, 12.0F));
                    // The indicator count is read from the static OnboardingContent.pages list
                    // rather than from pagerState; only the current index comes from
                    // pagerState.k().
                    int pageCount = OnboardingContent.pages.size();
                    int currentPage = pagerState.k();
                    HorizontalAlignment indicatorAlignment = xq1.C;
                    PaddingKt.f(pageCount, currentPage, new HorizontalAlignElement(indicatorAlignment), composer, 0, 0);
                    y73.spacer(composer, SizeKt.c(modifier, 22.0F));
                    // Closes the column opened above, so the skip button below is placed in the
                    // BoxWithConstraints scope and positioned by a BoxChildDataElement instead of
                    // being stacked in the column.
                    composer.end(true);
                    String skipText = tb3.m(R.string.skip_title, composer);
                    // The skip action depends on the view model instance as well as pagerState and
                    // onFinish, and is rebuilt when any of those three changes.
                    boolean skipChanged = composer.changedInstance(controller) | composer.f(pagerState) | composer.f(onFinish);
                    Object skipAction = composer.rememberedValue();
                    if (skipChanged || skipAction == empty) {
                        skipAction = new TripleArgAction(controller, pagerState, onFinish, (byte) 16);
                        composer.updateRememberedValue(skipAction);
                    }
                    lk1 onSkip = (lk1) skipAction;
                    py skipAlignment = xq1.d;
                    BoxChildDataElement alignElement = new BoxChildDataElement(skipAlignment);
                    modifier.c(alignElement);
                    Material.textButton(skipText, onSkip, PaddingKt.I(alignElement, 8.0F), 0L, false, composer, 0, 24);
                } else {
                    // Reached when shouldExecute returns false: nothing new is emitted and the
                    // group's previous content is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Search screen: a text field bound to the query holder sits above a list of items,
            // inside a column built on the padded fill-size element.
            case 1: {
                iu2 query = (iu2) owner;
                ArrayList items = (ArrayList) list;
                nk1 onSelect = (nk1) callback;
                PaywallColors paywallColors = (PaywallColors) colors;
                String selected = (String) input;
                h73 padding = (h73) receiver;
                dm1 composer = (dm1) composerObj;
                int changed = (Integer) changedObj;
                // getClass() here only forces a null check: a null padding throws
                // NullPointerException before anything is emitted.
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    FillElement fillMaxSize = SizeKt.b;
                    ar2 padded = PaddingKt.H(fillMaxSize, padding);
                    ta0 measurePolicy = ColumnKt.a(z66.e, xq1.B, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.l();
                    ar2 materialized = jm2.y(composer, padded);
                    ComposeUiNodeCompanion.j.getClass();
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.l(in2.v, composer, measurePolicy);
                    Updater.l(in2.u, composer, localMap);
                    Integer keyHash = compositeKey;
                    Updater.l(in2.w, composer, keyHash);
                    Updater.k(composer);
                    Updater.l(in2.f, composer, materialized);
                    // The field shows the query's current value, read fresh on every pass, and
                    // edits go back through TextChangeAction, which captures the same holder.
                    String queryText = (String) query.getValue();
                    String searchHint = tb3.m(R.string.search, composer);
                    ar2 fieldModifier = PaddingKt.J(modifier, 16.0F, 8.0F);
                    boolean queryChanged = composer.f(query);
                    Object onQueryChange = composer.rememberedValue();
                    if (queryChanged || onQueryChange == empty) {
                        onQueryChange = new TextChangeAction(query, (byte) 7);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    Material.textField(queryText, (nk1) onQueryChange, fieldModifier, null, searchHint, null, 0, false, false, false, 44.0F, null, null, null, null, composer, 12583296, 6, 31592);
                    ar2 listModifier = PaddingKt.S(fillMaxSize, PaddingKt.n);
                    // The list content is built from items, onSelect, paywallColors and selected,
                    // and the stored instance is reused across passes until one of the three
                    // checked keys changes.
                    boolean listChanged = composer.changedInstance(items) | composer.f(onSelect) | composer.f(paywallColors);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new SearchResultsList(items, onSelect, paywallColors, selected);
                        composer.updateRememberedValue(listContent);
                    }
                    z66.g(listModifier, null, null, null, null, null, false, null, (nk1) listContent, composer, 0, 510);
                    // Closes the column, balancing the startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Support form: an outer column holds a weighted scrolling inner column with intro,
            // topic selector, message and contact fields, followed by the send button.
            case 2: {
                SupportViewModel viewModel = (SupportViewModel) owner;
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) list;
                PaywallColors paywallColors = (PaywallColors) colors;
                KeyboardOptions keyboardOptions = (KeyboardOptions) callback;
                fg4 state = (fg4) input;
                h73 padding = (h73) receiver;
                dm1 composer = (dm1) composerObj;
                int changed = (Integer) changedObj;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ar2 rootModifier = PaddingKt.S(PaddingKt.S(PaddingKt.H(SizeKt.b, padding), PaddingKt.m), PaddingKt.n);
                    VerticalArrangement arrangement = z66.e;
                    HorizontalAlignment alignment = xq1.B;
                    ta0 measurePolicy = ColumnKt.a(arrangement, alignment, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.l();
                    ar2 materialized = jm2.y(composer, rootModifier);
                    ComposeUiNodeCompanion.j.getClass();
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter is kept in a local so the inner column below applies the same
                    // four setters to its own node.
                    ad0 setMeasurePolicy = in2.v;
                    Updater.l(setMeasurePolicy, composer, measurePolicy);
                    ad0 setLocalMap = in2.u;
                    Updater.l(setLocalMap, composer, localMap);
                    Integer keyHash = compositeKey;
                    ad0 setCompositeKey = in2.w;
                    Updater.l(setCompositeKey, composer, keyHash);
                    Updater.k(composer);
                    ad0 setModifier = in2.f;
                    Updater.l(setModifier, composer, materialized);
                    // The inner column combines a weight-1 element with the result of
                    // z66.V(composer), so it takes the height left above the send button.
                    ar2 scrollModifier = PaddingKt.K(z66.X(new LayoutWeightElement(1.0F, true), z66.V(composer)), 16.0F, 0.0F, 2);
                    ta0 innerPolicy = ColumnKt.a(arrangement, alignment, composer, 0);
                    int innerKey = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap innerLocalMap = composer.l();
                    ar2 innerMaterialized = jm2.y(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.l(setMeasurePolicy, composer, innerPolicy);
                    Updater.l(setLocalMap, composer, innerLocalMap);
                    // The inner column passes its key through hi0.q with the same key setter
                    // instead of repeating the boxing and Updater.k steps used for the outer
                    // column.
                    hi0.q(innerKey, composer, setCompositeKey, composer);
                    Updater.l(setModifier, composer, innerMaterialized);
                    y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                    String intro = tb3.m(R.string.support_intro, composer);
                    long introSize = s83.x(15);
                    long introColor = paywallColors.textSecondary;
                    TextKt.b(intro, PaddingKt.K(modifier, 4.0F, 0.0F, 2), introColor, introSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    y73.spacer(composer, SizeKt.c(modifier, 12.0F));
                    String topicTitle = tb3.m(R.string.support_topic_title, composer);
                    FillElement fillMaxWidth = SizeKt.a;
                    boolean titleChanged = composer.f(topicTitle);
                    Object semantics = composer.rememberedValue();
                    if (titleChanged || semantics == empty) {
                        // Semantics for the segmented row are built from the topic title and
                        // rebuilt only when that string changes.
                        semantics = new DaoQueryFunction(topicTitle, (byte) 23);
                        composer.updateRememberedValue(semantics);
                    }
                    // The segmented row's content, TransactionTypeContent, captures the colors,
                    // the view model and the form state holder, the same holder the fields below
                    // read from.
                    y73.singleChoiceSegmentedButtonRow(SemanticsModifierKt.b(fillMaxWidth, false, (nk1) semantics), 0.0F, nd1.f0(-1813799962, new TransactionTypeContent(paywallColors, viewModel, state, (byte) 5), composer), composer, 384);
                    y73.spacer(composer, SizeKt.c(modifier, 12.0F));
                    String message = ((SupportFormState) state.getValue()).message;
                    boolean messageChanged = composer.changedInstance(viewModel);
                    Object messageRef = composer.rememberedValue();
                    if (messageChanged || messageRef == empty) {
                        // A method reference to setMessage(String), bound to the current view
                        // model and rebuilt only when that instance changes, so typed text goes
                        // straight to the view model.
                        messageRef = new BoundMethodReference(1, viewModel, SupportViewModel.class, "setMessage", "setMessage(Ljava/lang/String;)V", 0, (byte) 14);
                        composer.updateRememberedValue(messageRef);
                    }
                    j42 onMessageChange = (j42) messageRef;
                    String messagePlaceholder = tb3.m(R.string.support_message_placeholder, composer);
                    // Both text fields are disabled while the form's sending flag is set, so
                    // neither can be edited during a send.
                    boolean messageEnabled = !((SupportFormState) state.getValue()).sending;
                    us4 messageStyle = new us4(0L, s83.x(17), null, 0L, 0, 0L, 16777213);
                    Material.textField(message, (nk1) onMessageChange, null, null, messagePlaceholder, null, 0, false, messageEnabled, false, 200.0F, keyboardOptions, null, messageStyle, null, composer, 817889280, 3126, 20588);
                    // Counter text uses the raw length against a fixed 4000: a 12-character
                    // message shows "12 / 4000".
                    String counter = ((SupportFormState) state.getValue()).message.length() + " / 4000";
                    long counterSize = s83.x(12);
                    // The counter switches to the error color only above 4000, matching the length
                    // test in canSend below: 4000 characters stays secondary and sendable, 4001
                    // shows the error color and blocks sending, so both literals must change
                    // together.
                    long counterColor = ((SupportFormState) state.getValue()).message.length() > 4000 ? paywallColors.error : paywallColors.textSecondary;
                    TextKt.b(counter, PaddingKt.M(fillMaxWidth, 0.0F, 6.0F, 4.0F, 0.0F, 9), counterColor, counterSize, null, 0L, null, new bp4(6), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
                    y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                    String contact = ((SupportFormState) state.getValue()).contact;
                    boolean contactChanged = composer.changedInstance(viewModel);
                    Object contactRef = composer.rememberedValue();
                    if (contactChanged || contactRef == empty) {
                        // Same pattern as the message field: a reference to setContact(String)
                        // bound to the view model and rebuilt only when that instance changes.
                        contactRef = new BoundMethodReference(1, viewModel, SupportViewModel.class, "setContact", "setContact(Ljava/lang/String;)V", 0, (byte) 15);
                        composer.updateRememberedValue(contactRef);
                    }
                    j42 onContactChange = (j42) contactRef;
                    String contactTitle = tb3.m(R.string.support_contact_title, composer);
                    String contactPlaceholder = tb3.m(R.string.support_contact_placeholder, composer);
                    String footer = tb3.m(R.string.support_footer, composer);
                    boolean contactEnabled = !((SupportFormState) state.getValue()).sending;
                    us4 contactStyle = new us4(0L, s83.x(17), null, 0L, 0, 0L, 16777213);
                    boolean keyboardChanged = composer.changedInstance(keyboard);
                    Object onDone = composer.rememberedValue();
                    // The done action captures the keyboard controller and is wired into
                    // KeyboardActions for the contact field only; the message field gets
                    // keyboardOptions instead.
                    if (keyboardChanged || onDone == empty) {
                        onDone = new KeyboardLambda(keyboard, (byte) 12);
                        composer.updateRememberedValue(onDone);
                    }
                    nk1 onDoneAction = (nk1) onDone;
                    KeyboardActions keyboardActions = new KeyboardActions(onDoneAction, 62);
                    Material.textField(contact, (nk1) onContactChange, null, contactTitle, contactPlaceholder, footer, 0, false, contactEnabled, false, 0.0F, null, null, contactStyle, keyboardActions, composer, 12582912, 3072, 7748);
                    y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                    // Closes the inner scrolling column, so the send button is laid out below it
                    // in the outer column, outside the scrolled area.
                    composer.end(true);
                    String sendText = tb3.m(R.string.support_send, composer);
                    SupportFormState form = (SupportFormState) state.getValue();
                    String formMessage = form.message;
                    // Sending requires a message for which uh4.j0 is false, at most 4000
                    // characters, and no send in progress; a 10-character message with sending
                    // false enables the button, while any message does not once sending is true.
                    boolean canSend = !uh4.j0(formMessage) && formMessage.length() <= 4000 && !form.sending;
                    // The sending flag is passed as its own argument besides being folded into
                    // canSend.
                    boolean sending = ((SupportFormState) state.getValue()).sending;
                    ar2 sendModifier = PaddingKt.J(modifier, 16.0F, 12.0F);
                    boolean sendChanged = composer.changedInstance(keyboard) | composer.changedInstance(viewModel);
                    Object onSend = composer.rememberedValue();
                    if (sendChanged || onSend == empty) {
                        // The send action captures both the keyboard controller and the view model
                        // and is rebuilt when either instance changes.
                        onSend = new ClickLambda(keyboard, viewModel, (byte) 26);
                        composer.updateRememberedValue(onSend);
                    }
                    Material.primaryButton(sendText, (lk1) onSend, sendModifier, canSend, 0.0F, sending, composer, 384, 16);
                    // Closes the outer column opened at the start of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Transfer form: two account pagers over one shared option list, an amount field, an
            // optional converted estimate and a transfer button.
            case 3: {
                fg4 state = (fg4) owner;
                Formatter formatter = (Formatter) list;
                TransferViewModel viewModel = (TransferViewModel) callback;
                zn navigator = (zn) input;
                PaywallColors paywallColors = (PaywallColors) colors;
                h73 padding = (h73) receiver;
                dm1 composer = (dm1) composerObj;
                int changed = (Integer) changedObj;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Until the state reports ready nothing is emitted, not even the column, and
                    // the case still returns Unit.
                    if (((TransferState) state.getValue()).ready) {
                        // The option list is built inside its own replace group, closed by
                        // end(false) after the loop.
                        composer.startReplaceGroup(-1381365219);
                        Iterable accounts = ((TransferState) state.getValue()).accounts;
                        // Capacity is the accounts' size when they form a Collection, else 10.
                        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10);
                        ArrayList options = new ArrayList<>(capacity);
                        for (CachedRecord account : (Iterable<CachedRecord>) accounts) {
                            String id = account.id;
                            String label = AccountLabels.label(account, composer);
                            AmountFormatter amountFormatter = formatter.amountFormatter;
                            // Balances are looked up by account id; an account with no entry is
                            // shown as BigDecimal.ZERO rather than skipped, so options keeps one
                            // entry per account, in account order.
                            BigDecimal balance = (BigDecimal) ((TransferState) state.getValue()).balances.get(account.id);
                            if (balance == null) {
                                balance = BigDecimal.ZERO;
                            }
                            balance.getClass();
                            // Each option carries the id, a label and the balance formatted with
                            // the account's own currency, symbol and precision.
                            String formatted = amountFormatter.formatSigned(balance, account.currency, account.symbol, account.precision(), null);
                            options.add(new AccountOption(id, label, formatted));
                        }
                        composer.end(false);
                        ar2 rootModifier = PaddingKt.S(PaddingKt.H(SizeKt.b, padding), PaddingKt.m);
                        VerticalArrangement arrangement = z66.e;
                        HorizontalAlignment alignment = xq1.B;
                        ta0 measurePolicy = ColumnKt.a(arrangement, alignment, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap localMap = composer.l();
                        ar2 materialized = jm2.y(composer, rootModifier);
                        ComposeUiNodeCompanion.j.getClass();
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ad0 setMeasurePolicy = in2.v;
                        Updater.l(setMeasurePolicy, composer, measurePolicy);
                        ad0 setLocalMap = in2.u;
                        Updater.l(setLocalMap, composer, localMap);
                        Integer keyHash = compositeKey;
                        ad0 setCompositeKey = in2.w;
                        Updater.l(setCompositeKey, composer, keyHash);
                        Updater.k(composer);
                        ad0 setModifier = in2.f;
                        Updater.l(setModifier, composer, materialized);
                        // The inner column takes weight 1 with z66.V(composer), leaving room for
                        // the transfer button below it.
                        ar2 scrollModifier = PaddingKt.M(z66.X(new LayoutWeightElement(1.0F, true), z66.V(composer)), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        ta0 innerPolicy = ColumnKt.a(arrangement, alignment, composer, 0);
                        int innerKey = Long.hashCode(composer.T);
                        PersistentCompositionLocalMap innerLocalMap = composer.l();
                        ar2 innerMaterialized = jm2.y(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.l(setMeasurePolicy, composer, innerPolicy);
                        Updater.l(setLocalMap, composer, innerLocalMap);
                        hi0.q(innerKey, composer, setCompositeKey, composer);
                        Updater.l(setModifier, composer, innerMaterialized);
                        SectionTitle.render(tb3.m(R.string.transfer_from, composer), composer, 0);
                        int fromIndex = ((TransferState) state.getValue()).fromIndex;
                        boolean fromListChanged = composer.changedInstance(options);
                        Object fromCount = composer.rememberedValue();
                        if (fromListChanged || fromCount == empty) {
                            fromCount = new PageCountLambda(options, (byte) 2);
                            composer.updateRememberedValue(fromCount);
                        }
                        // The from pager is created from fromIndex and a page-count lambda over
                        // options; the to pager below uses the same options list.
                        rr0 fromPager = PagerStateKt.b(fromIndex, (lk1) fromCount, composer, 0, 2);
                        boolean fromChanged = composer.f(fromPager) | composer.changedInstance(viewModel);
                        Object fromEffect = composer.rememberedValue();
                        // Stays null unless every estimate check below succeeds; the null case
                        // emits an empty replace group.
                        BigDecimal converted = null;
                        if (fromChanged || fromEffect == empty) {
                            // The from and to effects are the same class, told apart only by tags
                            // 0 and 1; each is rebuilt when its pager or the view model changes
                            // and is handed to nd1.k together with that pager.
                            fromEffect = new PageSyncEffect(viewModel, fromPager, null, (byte) 0);
                            composer.updateRememberedValue(fromEffect);
                        }
                        nd1.k((bl1) fromEffect, composer, fromPager);
                        PaddingKt.g(options, fromPager, null, false, composer, 0, 12);
                        y73.spacer(composer, SizeKt.c(modifier, 16.0F));
                        SectionTitle.render(tb3.m(R.string.transfer_to, composer), composer, 0);
                        int toIndex = ((TransferState) state.getValue()).toIndex;
                        boolean toListChanged = composer.changedInstance(options);
                        Object toCount = composer.rememberedValue();
                        if (toListChanged || toCount == empty) {
                            toCount = new PageCountLambda(options, (byte) 3);
                            composer.updateRememberedValue(toCount);
                        }
                        rr0 toPager = PagerStateKt.b(toIndex, (lk1) toCount, composer, 0, 2);
                        boolean toChanged = composer.f(toPager) | composer.changedInstance(viewModel);
                        Object toEffect = composer.rememberedValue();
                        if (toChanged || toEffect == empty) {
                            toEffect = new PageSyncEffect(viewModel, toPager, null, (byte) 1);
                            composer.updateRememberedValue(toEffect);
                        }
                        nd1.k((bl1) toEffect, composer, toPager);
                        PaddingKt.g(options, toPager, null, false, composer, 0, 12);
                        y73.spacer(composer, SizeKt.c(modifier, 32.0F));
                        TransferState current = (TransferState) state.getValue();
                        List currentAccounts = current.accounts;
                        // With no account at fromIndex, or one whose symbol is null, the prefix is
                        // the empty string.
                        CachedRecord fromAccount = (CachedRecord) w90.w0(current.fromIndex, currentAccounts);
                        String amount = ((TransferState) state.getValue()).amount;
                        String amountLabel = tb3.m(R.string.transfer_amount, composer);
                        String symbol;
                        if (fromAccount == null || (symbol = fromAccount.symbol) == null) {
                            symbol = "";
                        }
                        // The placeholder is the symbol, then 100, the formatter's decimal
                        // separator and 00: symbol "$" with '.' gives "$100.00", with ',' gives
                        // "$100,00", and with no symbol "100.00".
                        char decimalSeparator = ((DecimalFormatSymbols) formatter.amountFormatter.primary).getDecimalSeparator();
                        StringBuilder sb = new StringBuilder(symbol);
                        sb.append("100");
                        sb.append(decimalSeparator);
                        sb.append("00");
                        String placeholder = sb.toString();
                        String amountHint = tb3.m(R.string.enter_transfer_amount, composer);
                        ar2 amountModifier = PaddingKt.K(modifier, 16.0F, 0.0F, 2);
                        boolean amountChanged = composer.changedInstance(viewModel) | composer.f(state);
                        Object onAmountChange = composer.rememberedValue();
                        if (amountChanged || onAmountChange == empty) {
                            // The amount change action captures both the view model and the state
                            // holder and is rebuilt when either changes.
                            onAmountChange = new AmountChangeLambda(viewModel, state, (byte) 2);
                            composer.updateRememberedValue(onAmountChange);
                        }
                        Material.textField(amount, (nk1) onAmountChange, amountModifier, amountLabel, placeholder, amountHint, 9, false, false, false, 0.0F, null, null, null, null, composer, 1573248, 0, 32640);
                        // The estimate reads one snapshot: it needs accounts at both fromIndex and
                        // toIndex, different currencies, and an amount AmountParser can parse; any
                        // failing check leaves converted null.
                        TransferState snapshot = (TransferState) state.getValue();
                        List sourceAccounts = snapshot.accounts;
                        CachedRecord source = (CachedRecord) w90.w0(snapshot.fromIndex, sourceAccounts);
                        if (source != null) {
                            String sourceCurrency = source.currency;
                            List targetAccounts = snapshot.accounts;
                            CachedRecord target = (CachedRecord) w90.w0(snapshot.toIndex, targetAccounts);
                            if (target != null) {
                                String targetCurrency = target.currency;
                                // Only show an estimate when the two accounts use different currencies.
                                if (!Intrinsics.areEqual(sourceCurrency, targetCurrency)) {
                                    Set symbols = AmountParser.symbols;
                                    // A null result from parse leaves converted null, so no
                                    // estimate line is shown.
                                    BigDecimal parsed = AmountParser.parse(snapshot.amount);
                                    if (parsed != null) {
                                        converted = snapshot.rates.convert(parsed, sourceCurrency, targetCurrency);
                                    }
                                }
                            }
                        }
                        // The two outcomes use distinct replace-group keys, 943410168 for no
                        // estimate and 943410169 for the estimate, so switching between them
                        // replaces that group's content.
                        if (converted == null) {
                            composer.startReplaceGroup(943410168);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(943410169);
                            TransferState latest = (TransferState) state.getValue();
                            List latestAccounts = latest.accounts;
                            CachedRecord targetAccount = (CachedRecord) w90.w0(latest.toIndex, latestAccounts);
                            // Throws NullPointerException if the latest state has no account at
                            // toIndex.
                            targetAccount.getClass();
                            // The estimate line is "≈ " followed by the converted amount formatted
                            // with the target account's currency, symbol and precision.
                            String estimate = "≈ ".concat(formatter.amountFormatter.formatSigned(converted, targetAccount.currency, targetAccount.symbol, targetAccount.precision(), null));
                            long estimateSize = s83.x(15);
                            di1 estimateWeight = di1.d;
                            long estimateColor = paywallColors.textMuted;
                            TextKt.b(estimate, PaddingKt.J(modifier, 28.0F, 8.0F), estimateColor, estimateSize, estimateWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262056);
                            composer.end(false);
                        }
                        // Closes the inner scrolling column; the button below belongs to the outer
                        // column.
                        composer.end(true);
                        String transferText = tb3.m(R.string.transfer, composer);
                        // Transfer is enabled when uh4.j0 is false for the amount and no submit is
                        // running; unlike the support form there is no length limit, and the
                        // amount is not parsed here.
                        boolean canTransfer = !uh4.j0(((TransferState) state.getValue()).amount) && !((TransferState) state.getValue()).submitting;
                        boolean submitting = ((TransferState) state.getValue()).submitting;
                        ar2 buttonModifier = PaddingKt.S(PaddingKt.M(PaddingKt.K(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), PaddingKt.n);
                        boolean transferChanged = composer.changedInstance(viewModel) | composer.f(navigator);
                        Object onTransfer = composer.rememberedValue();
                        if (transferChanged || onTransfer == empty) {
                            // The transfer action captures the view model and the navigator and is
                            // rebuilt when either changes.
                            onTransfer = new TransferLambda(viewModel, navigator, (byte) 3);
                            composer.updateRememberedValue(onTransfer);
                        }
                        Material.primaryButton(transferText, (lk1) onTransfer, buttonModifier, canTransfer, 0.0F, submitting, composer, 0, 16);
                        // Closes the outer column opened after the option list was built.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Entry menu: three items emitted into a column scope, each with its own cached
            // action.
            default: {
                SharingViewModel viewModel = (SharingViewModel) owner;
                String entryId = (String) list;
                EntryMenuState menu = (EntryMenuState) callback;
                iu2 dialogState = (iu2) input;
                iu2 expandedState = (iu2) colors;
                ua0 columnScope = (ua0) receiver;
                dm1 composer = (dm1) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                // This case never fills the receiver bits, so the mask is 0x11 against 16: changed
                // 16 passes false as the second argument, while 0 or 17 pass true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    rc0 primaryLabel = MenuLabels.primaryLabel;
                    boolean primaryChanged = composer.changedInstance(viewModel) | composer.f(entryId) | composer.changedInstance(menu);
                    Object primaryAction = composer.rememberedValue();
                    if (primaryChanged || primaryAction == empty) {
                        // Both item actions capture expandedState besides the view model, entry id
                        // and menu, and differ only by tags 0 and 1.
                        primaryAction = new MenuItemLambda(viewModel, entryId, menu, expandedState, (byte) 0);
                        composer.updateRememberedValue(primaryAction);
                    }
                    sf.b(primaryLabel, (lk1) primaryAction, null, null, null, false, null, null, composer, 6, 508);
                    rc0 secondaryLabel = MenuLabels.secondaryLabel;
                    boolean secondaryChanged = composer.changedInstance(viewModel) | composer.f(entryId) | composer.changedInstance(menu);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new MenuItemLambda(viewModel, entryId, menu, expandedState, (byte) 1);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    sf.b(secondaryLabel, (lk1) secondaryAction, null, null, null, false, null, null, composer, 6, 508);
                    rc0 dialogLabel = MenuLabels.dialogLabel;
                    // The dialog action captures menu, expandedState and dialogState, and is keyed
                    // on dialogState and menu.
                    boolean dialogChanged = composer.f(dialogState) | composer.changedInstance(menu);
                    Object dialogAction = composer.rememberedValue();
                    if (dialogChanged || dialogAction == empty) {
                        dialogAction = new TripleArgAction(menu, expandedState, dialogState, (byte) 22);
                        composer.updateRememberedValue(dialogAction);
                    }
                    sf.b(dialogLabel, (lk1) dialogAction, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a branch-2 instance: view model in owner, keyboard in list, paywallColors in colors,
     * keyboardOptions in callback and the form holder in input, which case 2 casts to fg4.
     */
    public ScreenContent(SupportViewModel viewModel, SoftwareKeyboardController keyboard, PaywallColors paywallColors, KeyboardOptions keyboardOptions, iu2 formState) {
        this.branch = 2;
        this.owner = viewModel;
        this.list = keyboard;
        this.colors = paywallColors;
        this.callback = keyboardOptions;
        this.input = formState;
    }

    /**
     * Generic constructor for any branch; the argument order is owner, list, callback, input,
     * colors, unlike the field declaration order, so colors is the last object argument.
     */
    public ScreenContent(Object owner, Object list, Object callback, Object input, Object colors, byte branch) {
        this.branch = branch;
        this.owner = owner;
        this.list = list;
        this.callback = callback;
        this.input = input;
        this.colors = colors;
    }

    /** Branch 21: the activity's content (owner is MainActivity), see AppRoot. */
    public ScreenContent(Object owner, byte branch) {
        // Leaves every other slot null; only the two-argument invoke reads owner without touching
        // those null slots.
        this(owner, null, null, null, null, branch);
    }

    /** Runs branch 21, the one composed without a receiver. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // owner must be a MainActivity and composer an ActionContext, or these casts throw
        // ClassCastException.
        AppRoot.content((com.quavotro.app.MainActivity) this.owner, (ActionContext) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
