/*
 * Renders one of two screen bodies, chosen by the mode byte that the constructor used fixes. Mode
 * 0 builds the form for adding or editing a transaction from an EntryState read through
 * walletSource; mode 1 builds the overview screen from an OverviewState with a period switcher, a
 * pager and a wallet header. Both bodies emit nested layout nodes directly through the
 * ActionContext composer, opening and closing groups and nodes in matched pairs. Event handlers
 * are kept in the composer's remembered slots and rebuilt only when the objects they capture
 * change, and the generic fields hold different objects in each mode, so invoke casts them per
 * branch.
 */
package unnamed;

import android.icu.text.DateFormat;

import com.finance.inn.app.R;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Pair;

public final class TransactionEditComposable implements ThreeArgLambda {
   /**
    * 0 for the transaction form, any other value for the overview; only the constructors set it.
    */
   public final byte mode;
   /**
    * Supplies the number formatter and the locale used for balances, amounts, the date and period
    * labels in both modes.
    */
   public final Formatter wallet;
   /**
    * Holds an EntryState in mode 0 and the header's expanded flag as a Boolean in mode 1; getValue
    * is read each time it is needed.
    */
   public final MemberActions walletSource;
   /**
    * The screen's view model: a TransactionEntryViewModel in mode 0, an OverviewViewModel in mode
    * 1.
    */
   public final TransactionCallbacks callbacks;
   /**
    * Mode 0: the callback handed to the save handler; mode 1: the sheet controller used by the
    * header's title and amount actions.
    */
   public final Object owner;
   /**
    * Mode 0: the focus handle given to the amount field; mode 1: the wallet click callback handed
    * to the pager.
    */
   public final Object details;
   /**
    * Mode 0: the state that the date field's handler acts on; mode 1: the OverviewState, which may
    * be null.
    */
   public final Object state;
   /**
    * Mode 0: the category click callback; mode 1: the item click callback passed into the header
    * content.
    */
   public final ActionCallback onDismiss;

   /**
    * Builds the form variant; parameter names follow the field they fill, not their role, so see
    * the field comments for what each holds in mode 0.
    */
   public TransactionEditComposable(Formatter wallet, MemberActions walletSource, TransactionEntryViewModel callbacks, NavAction owner, FocusHandle details, MemberActions state, NavAction onDismiss) {
      this.mode = 0;
      this.wallet = wallet;
      this.walletSource = walletSource;
      this.callbacks = callbacks;
      this.owner = owner;
      this.details = details;
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte mode = this.mode;
      kotlin.Unit unit = UnitValue.INSTANCE;
      // Stays empty unless a selected wallet with a currency code is found below.
      String currencyPrefix = "";
      LayoutNodeFactory nodeFactory = LayoutNodes.factory;
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      ComposeNodeFns empty = ComposerDefaults.EMPTY;
      ActionCallback onDismiss = this.onDismiss;
      Object details = this.details;
      Object owner = this.owner;
      TransactionCallbacks callbacks = this.callbacks;
      Object state = this.state;
      switch (mode) {
         case 0: {
            TransactionEntryViewModel viewModel = (TransactionEntryViewModel) callbacks;
            NavAction onSaved = (NavAction) owner;
            FocusHandle focus = (FocusHandle) details;
            MemberActions datePickerVisible = (MemberActions) state;
            NavAction onCategoryClick = (NavAction) onDismiss;
            ContentPadding padding = (ContentPadding) scopeArg;
            ActionContext composer = (ActionContext) composerArg;
            int changed = (Integer) changedArg;
            // When the caller left the padding bits (mask 6) unset, the composer is asked whether
            // padding changed, adding 4 if it did and 2 if not.
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }
            // The mask 0x13 keeps the values 1, 2 and 16; only a result of 18 passes false as the
            // second argument. Example: changed 18 gives false, while changed 20 gives 20 & 0x13 =
            // 16 and so passes true.
            if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
               MemberActions stateFlow = this.walletSource;
               // While the state reports loading, nothing is emitted inside this group.
               if (!((EntryState) stateFlow.getValue()).loading) {
                  boolean isTransfer = ((EntryState) stateFlow.getValue()).isTransfer;
                  Formatter wallet = this.wallet;
                  // Transfers use their own form, fed the whole EntryState; regular income and
                  // expense entries build the column below.
                  if (isTransfer) {
                     composer.startGroup(-1835725478);
                     TransferForm.show((EntryState) stateFlow.getValue(), wallet, Padding.scopedModifier(modifier, padding), composer, 72);
                     composer.end(false);
                  } else {
                     // The key marks the non-transfer branch; the group is closed at once because
                     // the nodes below are emitted outside it, while the distinct keys still let
                     // the composer tell the two branches apart.
                     composer.startGroup(-1835619768);
                     composer.end(false);
                     // The outer column fills the padded content area and holds the weighted inner
                     // column followed by the save button.
                     UiModifier columnModifier = Padding.combine(Padding.scopedModifier(ModifierFactory.empty, padding), Padding.contentFill);
                     BrushKey arrangement = ThemeProvider.defaultColor;
                     TextShape alignment = Defaults.labelStyle;
                     // The same arrangement and alignment are resolved again for the inner column,
                     // so both columns share one layout policy.
                     ResolvedPainter policy = PainterResolver.resolve(arrangement, alignment, composer, 0);
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     CompositionLocals locals = composer.getCompositionLocals();
                     UiModifier materialized = ModifierLayout.layout(composer, columnModifier);
                     // Every layout node follows the same order: startNode, create or reuse, then
                     // the policy, locals, key and modifier setters, and later end(true); this
                     // outer node stays open until after the save button.
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     NodeSetter setPolicy = ComposeNodeFns.setMeasurePolicy;
                     ComposeNodeUpdater.set(setPolicy, composer, policy);
                     NodeSetter setLocals = ComposeNodeFns.setLocals;
                     ComposeNodeUpdater.set(setLocals, composer, locals);
                     Integer keyHashValue = keyHash;
                     NodeSetter setKey = ComposeNodeFns.setCompositeKey;
                     ComposeNodeUpdater.set(setKey, composer, keyHashValue);
                     ComposeNodeUpdater.end(composer);
                     NodeSetter setModifier = ComposeNodeFns.setModifier;
                     ComposeNodeUpdater.set(setModifier, composer, materialized);
                     if (!(1.0F > 0.0)) {
                        Checks.require("invalid weight; must be greater than zero");
                     }
                     // The weight is capped at Float.MAX_VALUE; 1.0 passes through unchanged.
                     float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                     UiModifier innerModifier = Padding.paddingSides(ThemeProvider.modifierOf(new WeightedNodeElement(weight, true), ThemeProvider.themeOf(composer)), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                     ResolvedPainter innerPolicy = PainterResolver.resolve(arrangement, alignment, composer, 0);
                     int innerKeyHash = Long.hashCode(composer.compositeKeyHash);
                     CompositionLocals innerLocals = composer.getCompositionLocals();
                     UiModifier innerMaterialized = ModifierLayout.layout(composer, innerModifier);
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }
                     ComposeNodeUpdater.set(setPolicy, composer, innerPolicy);
                     ComposeNodeUpdater.set(setLocals, composer, innerLocals);
                     ComposerSetter.setCompositeKey(innerKeyHash, composer, setKey, composer);
                     ComposeNodeUpdater.set(setModifier, composer, innerMaterialized);
                     // With no category, an empty group with its own key is still opened and
                     // closed, so both branches leave the group structure consistent.
                     CachedEntry category = ((EntryState) stateFlow.getValue()).category;
                     if (category == null) {
                        composer.startGroup(677072833);
                        composer.end(false);
                     } else {
                        composer.startGroup(677072834);
                        String title = category.emoji;
                        // The category's stored color value becomes a color through
                        // Colors.fromArgb, and its emoji is used as the label's title.
                        long color = Colors.fromArgb(category.colorValue);
                        String label = Labels.entryLabel(category, composer);
                        // the category can only be changed while adding
                        NavAction onClick = ((EntryState) stateFlow.getValue()).isEdit ? null : onCategoryClick;
                        TextShape valueStyle = Defaults.valueStyle;
                        // onClick is null while editing, so the label is shown but has no click
                        // handler.
                        Padding.clickableLabel(title, color, label, new LabelStyle(valueStyle), onClick, composer, 0, 0);
                        composer.end(false);
                     }
                     Spacer.place(composer, ModifierFactory.padding(modifier, 16.0F));
                     int walletIndex = ((EntryState) stateFlow.getValue()).walletIndex;
                     // Each handler follows one cache rule: the remembered slot is reused unless a
                     // captured object changed or the slot still holds the EMPTY marker, in which
                     // case a new handler is built and stored with updateValue.
                     boolean stateChanged = composer.changed(stateFlow);
                     Object pageCount = composer.rememberedValue();
                     if (stateChanged || pageCount == empty) {
                        pageCount = new StateAction(stateFlow, (byte) 8);
                        composer.updateValue(pageCount);
                     }
                     // The pager starts at the state's walletIndex and takes its page count from
                     // the StateAction remembered above.
                     WalletPagerState pagerState = PagerStates.remember(walletIndex, (ActionCallback) pageCount, composer, 0, 2);
                     boolean pagerChanged = composer.changed(pagerState) | composer.changedObj(viewModel);
                     Object pageSync = composer.rememberedValue();
                     if (pagerChanged || pageSync == empty) {
                        // PageSync captures the view model and the pager, is rebuilt when either
                        // changes, and is passed with the pager state to rememberEffect.
                        pageSync = new PageSync(viewModel, pagerState, null, (byte) 22);
                        composer.updateValue(pageSync);
                     }
                     BudgetSharingUi.rememberEffect((Action2) pageSync, composer, pagerState);
                     composer.startGroup(991696152);
                     Iterable wallets = ((EntryState) stateFlow.getValue()).wallets;
                     // collectionSizeOrDefault returns the size when wallets is a Collection and
                     // 10 otherwise, so the list is presized.
                     int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(wallets, 10);
                     ArrayList list = new ArrayList<>(capacity);
                     for (CachedRecord record : (Iterable<CachedRecord>) wallets) {
                        String id = record.id;
                        String name = Labels.walletLabel(record, composer);
                        NumberFormatter numberFormatter = wallet.numberFormatter;
                        // A wallet missing from the balances map shows a zero balance instead of
                        // failing.
                        BigDecimal decimal = (BigDecimal) ((EntryState) stateFlow.getValue()).balances.get(record.id);
                        if (decimal == null) {
                           decimal = BigDecimal.ZERO;
                        }
                        // Each wallet's balance is formatted with its own currency, symbol and
                        // compact setting, not the selected wallet's.
                        String balance = numberFormatter.formatDetailed(decimal, record.currency, record.currencySymbol, record.compact(), null);
                        list.add(new WalletItem(id, name, balance));
                     }
                     composer.end(false);
                     // The carousel gets true as its fourth argument only when a new entry is
                     // being added.
                     Padding.walletCarousel(list, pagerState, null, !((EntryState) stateFlow.getValue()).isEdit, composer, 0, 4);
                     Spacer.place(composer, ModifierFactory.padding(modifier, 24.0F));
                     EntryState value = (EntryState) stateFlow.getValue();
                     List walletList = value.wallets;
                     CachedRecord selected = (CachedRecord) ListUtils.getOrNull(value.walletIndex, walletList);
                     // When no wallet matches walletIndex, or the match has no currency code, the
                     // prefix stays empty.
                     if (selected != null) {
                        String code = selected.currencyCode;
                        if (code != null) {
                           currencyPrefix = code;
                        }
                     }
                     String amountText = ((EntryState) stateFlow.getValue()).amountText;
                     CategoryType type = ((EntryState) stateFlow.getValue()).type;
                     CategoryType income = CategoryType.INCOME;
                     // The label depends only on whether the type is INCOME; every other type gets
                     // the expense label.
                     String amountLabel = StringResources.get(type == income ? R.string.amount_income : R.string.amount_expense, composer);
                     char decimalSeparator = ((DecimalFormatSymbols) wallet.numberFormatter.primary).getDecimalSeparator();
                     // The placeholder is the prefix, 100, the locale's decimal separator and 00;
                     // with prefix USD and separator '.', it reads USD100.00, and with no prefix
                     // just 100.00.
                     String placeholder = new StringBuilder(currencyPrefix).append("100").append(decimalSeparator).append("00").toString();
                     String hint = StringResources.get(R.string.enter_exact_amount, composer);
                     UiModifier amountModifier = Padding.paddingDp(modifier, 16.0F, 0.0F, 2);
                     boolean amountChanged = composer.changedObj(viewModel) | composer.changed(stateFlow);
                     Object onAmountChange = composer.rememberedValue();
                     if (amountChanged || onAmountChange == empty) {
                        onAmountChange = new AmountChangeLambda(viewModel, stateFlow, (byte) 0);
                        composer.updateValue(onAmountChange);
                     }
                     Material.textField(amountText, (Callback2) onAmountChange, amountModifier, amountLabel, placeholder, hint, 9, false, false, false, 0.0F, focus, null, null, null,
                           composer, 1573248, 48, 30592);
                     Spacer.place(composer, ModifierFactory.padding(modifier, 24.0F));
                     // Editing always shows the edit label; otherwise the label follows the entry
                     // type.
                     String dateLabel = StringResources.get(((EntryState) stateFlow.getValue()).isEdit ? R.string.edit_date
                           : ((EntryState) stateFlow.getValue()).type == income ? R.string.income_date : R.string.expense_date,
                           composer);
                     LocalDate date = ((EntryState) stateFlow.getValue()).date;
                     DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("yMMMMd", wallet.locale);
                     // The LocalDate is taken at the start of its day in the system zone and
                     // turned into a Date, since ICU DateFormat formats instants rather than local
                     // dates.
                     Date day = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
                     String formattedDate = instanceForSkeleton.format(day);
                     boolean pickerChanged = composer.changed(datePickerVisible);
                     Object onDateClick = composer.rememberedValue();
                     if (pickerChanged || onDateClick == empty) {
                        onDateClick = new StateAction(datePickerVisible, (byte) 9);
                        composer.updateValue(onDateClick);
                     }
                     // The date field only receives the formatted text and a click handler; the
                     // handler acts on the datePickerVisible state captured above.
                     TransferForm.dateField(dateLabel, formattedDate, (ActionCallback) onDateClick, composer, 0);
                     Spacer.place(composer, ModifierFactory.padding(modifier, 24.0F));
                     String note = ((EntryState) stateFlow.getValue()).note;
                     boolean noteChanged = composer.changedObj(viewModel);
                     Object onNoteChange = composer.rememberedValue();
                     // Only the view model is captured, so this reference is rebuilt only when the
                     // view model changes.
                     if (noteChanged || onNoteChange == empty) {
                        onNoteChange = new FunctionRef(1, viewModel, TransactionEntryViewModel.class, "onNoteChange", "onNoteChange(Ljava/lang/String;)V", 0,
                              (byte) 8);
                        composer.updateValue(onNoteChange);
                     }
                     TextCallback noteCallback = (TextCallback) onNoteChange;
                     String noteLabel = StringResources.get(R.string.note, composer);
                     String notePlaceholder = StringResources.get(R.string.enter, composer);
                     UiModifier noteModifier = Padding.paddingDp(modifier, 16.0F, 0.0F, 2);
                     Material.textField(note, (Callback2) noteCallback, noteModifier, noteLabel, notePlaceholder, null, 0, false, false, false, 66.0F, null, null, null,
                           null, composer, 805306752, 6, 31200);
                     Spacer.place(composer, ModifierFactory.padding(modifier, 24.0F));
                     // Closes the inner weighted column; the button below goes into the outer
                     // column.
                     composer.end(true);
                     // The button reads save when editing and add otherwise, matching the label
                     // choices above.
                     String buttonText = StringResources.get(((EntryState) stateFlow.getValue()).isEdit ? R.string.save : R.string.add, composer);
                     EntryState current = (EntryState) stateFlow.getValue();
                     // an edit can only be saved once something changed
                     boolean enabled = !current.saving && !TextOps.isBlank(current.amountText) && (!current.isEdit || current.dirty);
                     // saving is also handed to the button on its own, besides being folded into
                     // enabled.
                     boolean saving = ((EntryState) stateFlow.getValue()).saving;
                     UiModifier buttonModifier = Padding.combine(Padding.paddingSides(Padding.paddingDp(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7), Padding.footerFill);
                     boolean saveChanged = composer.changedObj(viewModel) | composer.changed(onSaved);
                     Object onSave = composer.rememberedValue();
                     if (saveChanged || onSave == empty) {
                        onSave = new SwitchLambda(viewModel, onSaved, (byte) 22);
                        composer.updateValue(onSave);
                     }
                     Material.actionButton(buttonText, (ActionCallback) onSave, buttonModifier, enabled, 0.0F, saving, composer, 0, 16);
                     // Closes the outer column node.
                     composer.end(true);
                     // In add mode a focus lambda built around the amount field's focus handle is
                     // created only while the slot is empty and passed to rememberEffect with the
                     // constant unit.
                     if (!((EntryState) stateFlow.getValue()).isEdit) {
                        composer.startGroup(-1167479113);
                        Object requestFocus = composer.rememberedValue();
                        if (requestFocus == empty) {
                           requestFocus = new DeleteLambda(focus, null, (byte) 0);
                           composer.updateValue(requestFocus);
                        }
                        BudgetSharingUi.rememberEffect((Action2) requestFocus, composer, unit);
                     } else {
                        // Editing opens a different, empty group so the single end(false) below
                        // closes either branch.
                        composer.startGroup(-1832055512);
                     }
                     composer.end(false);
                  }
               }
            } else {
               // Reached when shouldCompose returned false; the previously emitted content is kept
               // as it is.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // The overview may be null; each use below falls back to a default such as the no-data
            // title or an empty header.
            OverviewState overview = (OverviewState) state;
            OverviewViewModel viewModel = (OverviewViewModel) callbacks;
            SheetController sheet = (SheetController) owner;
            NavAction onWalletClick = (NavAction) details;
            NavAction onItemClick = (NavAction) onDismiss;
            ContentPadding padding = (ContentPadding) scopeArg;
            ActionContext composer = (ActionContext) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.changed(padding) ? 4 : 2;
            }
            if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
               FillModifier fill = ModifierFactory.empty;
               // A box node fills the padded content area; a column inside it holds the spacer,
               // period switcher and pager, and the header is aligned within the box afterwards.
               UiModifier boxModifier = Padding.scopedModifier(fill, padding);
               BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Defaults.startAlignment, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocals locals = composer.getCompositionLocals();
               UiModifier materialized = ModifierLayout.layout(composer, boxModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = ComposeNodeFns.setMeasurePolicy;
               ComposeNodeUpdater.set(setPolicy, composer, boxPolicy);
               NodeSetter setLocals = ComposeNodeFns.setLocals;
               ComposeNodeUpdater.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKey = ComposeNodeFns.setCompositeKey;
               ComposeNodeUpdater.set(setKey, composer, keyHashValue);
               ComposeNodeUpdater.end(composer);
               NodeSetter setModifier = ComposeNodeFns.setModifier;
               ComposeNodeUpdater.set(setModifier, composer, materialized);
               ComposeNodeFns boxScope = ComposeNodeFns.boxScope;
               ResolvedPainter columnPolicy = PainterResolver.resolve(ThemeProvider.defaultColor, Defaults.labelStyle, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocals columnLocals = composer.getCompositionLocals();
               // The inner column uses the plain fill modifier, without the padding already
               // applied to the box.
               UiModifier columnMaterialized = ModifierLayout.layout(composer, fill);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeUpdater.set(setPolicy, composer, columnPolicy);
               ComposeNodeUpdater.set(setLocals, composer, columnLocals);
               ComposerSetter.setCompositeKey(columnKeyHash, composer, setKey, composer);
               ComposeNodeUpdater.set(setModifier, composer, columnMaterialized);
               Spacer.place(composer, ModifierFactory.padding(modifier, 8.0F));
               Formatter wallet = this.wallet;
               NumberFormatter numberFormatter = wallet.numberFormatter;
               composer.startGroup(975051370);
               Period period;
               // A null overview, or a periodIndex without a matching period, leads to the no-data
               // title below.
               if (overview != null) {
                  List periods = overview.periods;
                  period = (Period) ListUtils.getOrNull(overview.periodIndex, periods);
               } else {
                  period = null;
               }
               String periodTitle;
               if (period == null) {
                  composer.startGroup(891651463);
                  periodTitle = StringResources.get(R.string.no_data_available, composer);
                  composer.end(false);
               } else {
                  composer.startGroup(721498805);
                  composer.end(false);
                  // The period's range is labeled by the formatter, which is also handed the
                  // all-time string.
                  periodTitle = wallet.periodLabel(period.range, StringResources.get(R.string.all_time, composer));
               }
               composer.end(false);
               boolean hasPrevious;
               // hasPrevious needs at least one period and an index above 0; hasNext needs an
               // index below the last. Example: with three periods, index 0 gives previous false
               // and next true, index 2 the reverse; with no periods, size - 1 is -1, so both are
               // false.
               if (overview != null) {
                  int index = overview.periodIndex;
                  if (overview.periods.size() > 0 && index > 0) {
                     hasPrevious = true;
                  } else {
                     hasPrevious = false;
                  }
               } else {
                  hasPrevious = false;
               }
               boolean hasNext;
               if (overview != null && overview.periodIndex < overview.periods.size() - 1) {
                  hasNext = true;
               } else {
                  hasNext = false;
               }
               boolean previousChanged = composer.changedObj(viewModel);
               Object onPrevious = composer.rememberedValue();
               if (previousChanged || onPrevious == empty) {
                  // The previous and next references capture only the view model, so both are
                  // rebuilt only when it changes.
                  onPrevious = new ViewModelFunctionRef(0, viewModel, OverviewViewModel.class, "previous", "previous()Lkotlin/Unit;", 8, (byte) 0);
                  composer.updateValue(onPrevious);
               }
               ActionCallback previousAction = (ActionCallback) onPrevious;
               boolean nextChanged = composer.changedObj(viewModel);
               Object onNext = composer.rememberedValue();
               if (nextChanged || onNext == empty) {
                  onNext = new ViewModelFunctionRef(0, viewModel, OverviewViewModel.class, "next", "next()Lkotlin/Unit;", 8, (byte) 1);
                  composer.updateValue(onNext);
               }
               OverviewWidgets.periodSwitcher(periodTitle, hasPrevious, hasNext, previousAction, (ActionCallback) onNext, null, composer, 0);
               // The pager appears only when an overview exists, takes weight 1.0 in the column,
               // and receives showIndex as its index callback and onWalletClick for wallets.
               if (overview != null) {
                  composer.startGroup(-1950539438);
                  boolean showChanged = composer.changedObj(viewModel);
                  Object onShowIndex = composer.rememberedValue();
                  if (showChanged || onShowIndex == empty) {
                     onShowIndex = new FunctionRef(1, viewModel, OverviewViewModel.class, "showIndex", "showIndex(I)V", 0, (byte) 11);
                     composer.updateValue(onShowIndex);
                  }
                  Material.overviewPager(overview, wallet, (Callback2) (TextCallback) onShowIndex, onWalletClick, new WeightedNodeElement(1.0F, true), composer, 64);
               } else {
                  composer.startGroup(-337097786);
               }
               composer.end(false);
               // Closes the column node; the header below is emitted directly in the box.
               composer.end(true);
               composer.startGroup(-374706330);
               Pair header;
               // A null overview gives an empty title and amount and closes the header group right
               // away.
               if (overview == null) {
                  header = new Pair("", "");
                  composer.end(false);
               } else {
                  Totals totals = overview.totals;
                  // Without wallets, the header invites creating one and shows zero in the
                  // overview currency; the two ends close this branch's group and then the header
                  // group.
                  if (overview.wallets.isEmpty()) {
                     composer.startGroup(-256110052);
                     String title = StringResources.get(R.string.create_your_wallet, composer);
                     BigDecimal decimal = BigDecimal.ZERO;
                     String amount = numberFormatter.format(decimal, overview.currency().code, overview.currency().symbol, false);
                     header = new Pair(title, amount);
                     composer.end(false);
                     composer.end(false);
                  } else {
                     composer.startGroup(-255956292);
                     composer.end(false);
                     CachedRecord selected = overview.selectedWallet;
                     // With no selected wallet, the header shows the total across all accounts,
                     // followed by a suffix chosen by the totals kind, in the overview currency.
                     if (selected == null) {
                        composer.startGroup(-255877242);
                        CurrencyInfo currency = overview.currency();
                        String title = StringResources.get(R.string.all_accounts, composer);
                        String amount = numberFormatter.format(totals.total, currency.code, currency.symbol, false).concat(Material.suffixLabel(totals.kind, composer));
                        header = new Pair(title, amount);
                        composer.end(false);
                     } else {
                        composer.startGroup(-255660087);
                        String title = Labels.walletLabel(selected, composer);
                        // A selected wallet shows its own name and balance, with zero when the
                        // balances map has no entry for its id.
                        BigDecimal decimal = (BigDecimal) overview.balances.get(selected.id);
                        if (decimal == null) {
                           decimal = BigDecimal.ZERO;
                        }
                        String amount = numberFormatter.format(decimal, selected.currencyCode, selected.currencySymbol, selected.compact());
                        header = new Pair(title, amount);
                        composer.end(false);
                     }
                     // Closes the header group opened with key -374706330 for the branch with
                     // wallets.
                     composer.end(false);
                  }
               }
               String headerTitle = (String) header.getFirst();
               String headerAmount = (String) header.getSecond();
               // hasWallets is false for a null overview as well as for an empty wallet list.
               boolean hasWallets = overview != null && !overview.wallets.isEmpty();
               MemberActions expanded = this.walletSource;
               boolean isExpanded = (Boolean) expanded.getValue();
               // The header is centered within the box scope, filled with footerFill and padded 6
               // and 12.
               UiModifier headerModifier = Padding.paddingXY(Padding.combine(boxScope.align(modifier, Defaults.centerAlignment), Padding.footerFill), 6.0F, 12.0F);
               boolean titleChanged = composer.changedObj(viewModel) | composer.changed(sheet);
               Object onTitle = composer.rememberedValue();
               if (titleChanged || onTitle == empty) {
                  // Title and amount taps use the same lambda class with modes 0 and 1, both
                  // capturing the view model and the sheet controller and rebuilt when either
                  // changes.
                  onTitle = new WalletSheetLambda(viewModel, sheet, (byte) 0);
                  composer.updateValue(onTitle);
               }
               ActionCallback titleAction = (ActionCallback) onTitle;
               boolean amountChanged = composer.changedObj(viewModel) | composer.changed(sheet);
               Object onAmount = composer.rememberedValue();
               if (amountChanged || onAmount == empty) {
                  onAmount = new WalletSheetLambda(viewModel, sheet, (byte) 1);
                  composer.updateValue(onAmount);
               }
               ActionCallback amountAction = (ActionCallback) onAmount;
               boolean expandedChanged = composer.changed(expanded);
               Object onToggle = composer.rememberedValue();
               if (expandedChanged || onToggle == empty) {
                  // The toggle handler captures the expanded state, so it is rebuilt only when
                  // that state object changes.
                  onToggle = new StateAction(expanded, (byte) 19);
                  composer.updateValue(onToggle);
               }
               // The header's content is a composable lambda with key -982369729 that receives the
               // overview, the expanded state, the view model and the item click callback.
               OverviewWidgets.header(headerTitle, headerAmount, titleAction, amountAction, headerModifier, hasWallets, isExpanded, (ActionCallback) onToggle,
                     BudgetSharingUi.composableLambda(-982369729, new OverviewContentLambda(overview, expanded, viewModel, onItemClick, (byte) 8), composer), composer, 100663296, 0);
               // Closes the box node.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Builds the overview variant; each parameter goes into the field of the same name.
    */
   public TransactionEditComposable(OverviewState state, Formatter wallet, OverviewViewModel callbacks, SheetController owner, MemberActions walletSource, NavAction details, NavAction onDismiss) {
      this.mode = 1;
      this.state = state;
      this.wallet = wallet;
      this.callbacks = callbacks;
      this.owner = owner;
      this.walletSource = walletSource;
      this.details = details;
      this.onDismiss = onDismiss;
   }
}
