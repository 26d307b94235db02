package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BudgetSharingUi {
    private BudgetSharingUi() {
    }

    // CoroutineContext.plus: the elements of both, those of added replacing those with its keys.
    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }

    /** The base-currency row's Outlined.AttachMoney icon, built on first use. */
    public static ImageVector attachMoneyIcon;

    public static ImageVector getCheckCircleIcon() {
        return MaterialIcons.checkCircle();
    }

    // rememberComposableLambda as the shared-budget and settings screens spell it.
    public static ComposableBlock rememberComposableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void rememberEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static void runEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** A new coroutine scope of the composition; the caller remembers it (rememberCoroutineScope). */
    public static LaunchScope rememberScope(ActionContext composer) {
        return Effects.createScope(composer);
    }

    /** The premium prompt of the shared budget screen: the message (the default one when null) and Get premium. */
    public static void subscriptionPrompt(String message, Object onSubscribe, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1315806914);
        String text = message != null ? message : StringResources.string(com.finance.inn.app.R.string.shared_subscribe_message, composer);
        String subscribe = StringResources.string(com.finance.inn.app.R.string.shared_subscribe, composer);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, c -> {
            ComposeUi.text(c, text, new PaddingElement(4f, 0f, 4f, 8f, true), null);
            Material.button(subscribe, ComposeContainers.action(onSubscribe), SizeKt.a, true, 0f, false, c, 0, 16);
        });
        composer.endReplaceGroup();
    }

    /** A premium claim still waiting: the note and Try again (not while busy). */
    public static void claimRetry(boolean busy, Object onRetry, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1921760187);
        String text = StringResources.string(com.finance.inn.app.R.string.shared_claim_pending, composer);
        String retry = StringResources.string(com.finance.inn.app.R.string.shared_claim_retry, composer);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, c -> {
            ComposeUi.text(c, text, new PaddingElement(4f, 0f, 4f, 8f, true), null);
            Material.button(retry, ComposeContainers.action(onRetry), SizeKt.a, !busy, 0f, busy, c, 0, 16);
        });
        composer.endReplaceGroup();
    }

    /** A shared budget in a list: its name, and the user's role in it; onClick selects it. */
    public static void budgetItem(SharedBudget budget, Object onClick, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1133218371);
        Material.settingsRow(MaterialIcons.people(), budget.getName(), null, RoleLabels.label(budget.getRole(), composer), true, null,
                null, onClick, composer, 0, 116);
        composer.endReplaceGroup();
    }

    /** A password field: value and onValueChange (the typed text). */
    public static void passwordField(String value, Object onValueChange, ActionContext composer, int changed) {
        composer.startReplaceGroup(1046612807);
        Material.textField(value, (kotlin.jvm.functions.Function1<?, ?>) onValueChange, SizeKt.a, null, null, null, 1, true, true, false,
                0f, null, null, null, null, composer, 0, 0, 32636);
        composer.endReplaceGroup();
    }

    /**
     * Joining while signed out: sign in with Google (and why it failed), or join a budget by its
     * invite code (not while busy).
     */
    public static void joinSection(SharingViewModel viewModel, boolean busy, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1771359226);
        android.content.Context context = (android.content.Context) composer.consume(ComposeHostView.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            // The code a join link brought, if any.
            String pending = viewModel.getPendingInvite().getValue();
            remembered = SnapshotStates.mutableStateOf(pending != null ? pending : "");
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState<String> code = (SnapshotMutableState<String>) remembered;
        // A failed sign-in: the state's ErrorMessage (StateMachineLambda 21).
        StateMarker error = ((AuthState) s44.B(viewModel.getUiState(), composer).getValue()).signedIn;
        String signIn = StringResources.string(com.finance.inn.app.R.string.web_purchase_sign_in_google, composer);
        String enterCode = StringResources.string(com.finance.inn.app.R.string.shared_enter_code, composer);
        String join = StringResources.string(com.finance.inn.app.R.string.shared_join, composer);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, c -> {
            Material.button(signIn, () -> {
                viewModel.signInWithGoogle(context);
                return kotlin.Unit.INSTANCE;
            }, SizeKt.a, !busy, 0f, false, c, 0, 16);
            if (error instanceof MessageError) {
                ComposeUi.text(c, error.toString(), new PaddingElement(4f, 8f, 4f, 0f, true), null);
            }
            ComposeUi.spacer(c, SizeElement.height(16f));
            Material.textField(code.getValue(), value -> {
                code.setValue((String) value);
                return kotlin.Unit.INSTANCE;
            }, SizeKt.a, enterCode, null, null, 1, true, !busy, false, 0f, null, null, null, null, c, 0, 0, 32632);
            Material.button(join, () -> {
                viewModel.joinByCode(code.getValue().trim());
                return kotlin.Unit.INSTANCE;
            }, SizeKt.a, !busy && !code.getValue().trim().isEmpty(), 0f, busy, c, 0, 16);
        });
        composer.endReplaceGroup();
    }

    /**
     * The signed-in account with premium: its shared budgets (navigator opens one), restoring
     * purchases and learning more.
     */
    public static void accountDetails(SharingState state, SharingViewModel viewModel, Object navigator, Object onRestore,
            Object onLearnMore, ActionContext composer, int changed) {
        composer.startReplaceGroup(1264917409);
        SharedBudgetState budgets = (SharedBudgetState) s44.B(viewModel.getBudgetsState(), composer).getValue();
        String restore = StringResources.string(com.finance.inn.app.R.string.restore_purchases, composer);
        String learnMore = StringResources.string(com.finance.inn.app.R.string.shared_learn_more, composer);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, c -> {
            for (SharedBudget budget : budgets.getBudgets()) {
                budgetItem(budget, (kotlin.jvm.functions.Function0<Object>) () -> {
                    ((kotlin.jvm.functions.Function1<Object, Object>) navigator).invoke(budget.getId());
                    return kotlin.Unit.INSTANCE;
                }, c, 0);
                Material.itemDivider(0, c);
            }
            Material.settingsRow(null, restore, null, null, true, null, null, onRestore, c, 0, 116);
            Material.itemDivider(0, c);
            Material.settingsRow(null, learnMore, null, null, true, null, null, onLearnMore, c, 0, 116);
        });
        composer.endReplaceGroup();
    }

    /** DisposableEffect(entry) with the binding's effect. */
    @SuppressWarnings("unchecked")
    public static void bindController(ScreenController entry, ValueCallback effect, ActionContext composer) {
        Effects.disposableEffect(entry, (kotlin.jvm.functions.Function1) effect, composer);
    }

    /** The notes under the role choices: one line of text for each label, in order. */
    public static void RoleFooterLabels(java.util.List labels, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1520336452);
        ComposeUi.column(composer, SizeKt.a, Arrangement.Top, BiasAlignment.Start, c -> {
            for (Object label : labels) {
                ComposeUi.text(c, (String) label, new PaddingElement(4f, 4f, 4f, 0f, true), null);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * A dialog asking for one line of text: the title, a field starting at initialValue (at most
     * maxLength characters, placeholder as its label), Cancel, and Save (ComposableLambdaWrapper 14) or
     * confirmLabel that passes the text to onConfirm (only when it is not blank); Cancel or a tap
     * outside calls onDismiss.
     */
    public static void TextInputDialog(String title, String initialValue, String placeholder, int maxLength,
            kotlin.jvm.functions.Function0<?> onDismiss, String confirmLabel, kotlin.jvm.functions.Function1 onConfirm,
            ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(1946401236);
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = SnapshotStates.mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState<String> text = (SnapshotMutableState<String>) remembered;
        Callback2 confirm = onConfirm instanceof Callback2 ? (Callback2) onConfirm : onConfirm::invoke;
        // Save, or confirmLabel when given (only for a non-blank text), beside Cancel, as the app's other dialogs.
        Object confirmButton = confirmLabel == null ? new ComposableLambdaWrapper(confirm, text, (byte) 14)
                : (Function2<Object, Object, Object>) (b, ch) -> {
                    ComposeUi.textButton((ActionContext) b, confirmLabel, () -> confirm.invoke(text.getValue()), null, 0L,
                            !text.getValue().trim().isEmpty());
                    return kotlin.Unit.INSTANCE;
                };
        ComposeContainers.alertDialog(composer, onDismiss, confirmButton, null, ComposeContainers.dialogButton(android.R.string.cancel, onDismiss),
                null, (Function2<Object, Object, Object>) (c, ch) -> {
                    ComposeUi.text((ActionContext) c, title, null, null);
                    return kotlin.Unit.INSTANCE;
                }, (Function2<Object, Object, Object>) (c, ch) -> {
                    Material.textField(text.getValue(), value -> {
                        String typed = (String) value;
                        text.setValue(typed.length() > maxLength ? typed.substring(0, maxLength) : typed);
                        return kotlin.Unit.INSTANCE;
                    }, SizeKt.a, placeholder, null, null, 1, true, true, false, 0f, null, null, null, null, (ActionContext) c, 0, 0, 32632);
                    return kotlin.Unit.INSTANCE;
                }, 0L);
        composer.endReplaceGroup();
    }

    /**
     * The account's dialogs on the shared budget screen, each open while its flag is set: the
     * display name (Save renames), sign out and delete (confirm runs them; the deletion is the
     * account's), and the sign-in again a deletion asks for: Google (ComposableLambdaWrapper 10) or the password (13, 12).
     */
    public static void accountDialogs(SharingViewModel viewModel, AccountViewModel account, AccountInfo user, MemberActions<Boolean> editName,
            MemberActions<Boolean> signOut, MemberActions<Boolean> delete, android.content.Context context, ActionContext composer) {
        composer.startReplaceGroup(-1520336460);
        if (editName.getValue() && user != null) {
            String title = StringResources.string(com.finance.inn.app.R.string.shared_display_name, composer);
            TextInputDialog(title, user.getDisplayName() != null ? user.getDisplayName() : "", title, 40, close(editName), null,
                    (kotlin.jvm.functions.Function1<Object, Object>) name -> {
                        viewModel.updateDisplayName((String) name);
                        editName.setValue(false);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
        }
        confirm(signOut, com.finance.inn.app.R.string.shared_sign_out_question, android.R.string.ok, viewModel::signOut, composer);
        confirm(delete, com.finance.inn.app.R.string.shared_delete_question, com.finance.inn.app.R.string.delete,
                account::deleteAccount, composer);
        ReauthState reauth = (ReauthState) s44.B(viewModel.getReauth(), composer).getValue();
        composer.startReplaceGroup(reauth instanceof PasswordReauthState ? -1520336461 : -1520336462);
        if (reauth != null) {
            Object remembered = composer.rememberedValue();
            if (remembered == zd0.a) {
                remembered = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            boolean password = reauth instanceof PasswordReauthState;
            String title = StringResources.string(com.finance.inn.app.R.string.shared_reauth_title, composer);
            ComposeContainers.alertDialog(composer, () -> {
                        viewModel.getReauth().setValue(null);
                        return kotlin.Unit.INSTANCE;
                    }, password ? new ComposableLambdaWrapper(viewModel, remembered, (byte) 12) : new ComposableLambdaWrapper(viewModel, context, (byte) 10),
                    null, null, null, (Function2<Object, Object, Object>) (c, ch) -> {
                        ComposeUi.text((ActionContext) c, title, null, null);
                        return kotlin.Unit.INSTANCE;
                    }, password ? new ComposableLambdaWrapper(reauth, remembered, (byte) 13) : null, 0L);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** A question while the flag is set: Cancel, and the label (a string of the app or the platform) that runs the action. */
    private static void confirm(MemberActions<Boolean> flag, int question, int label, Runnable action, ActionContext composer) {
        composer.startReplaceGroup(question);
        if (flag.getValue()) {
            String text = StringResources.string(question, composer);
            ComposeContainers.alertDialog(composer, close(flag), ComposeContainers.dialogButton(label, () -> {
                        flag.setValue(false);
                        action.run();
                        return kotlin.Unit.INSTANCE;
                    }), null, ComposeContainers.dialogButton(android.R.string.cancel, close(flag)), null,
                    (Function2<Object, Object, Object>) (c, ch) -> {
                        ComposeUi.text((ActionContext) c, text, null, null);
                        return kotlin.Unit.INSTANCE;
                    }, null, 0L);
        }
        composer.endReplaceGroup();
    }

    private static kotlin.jvm.functions.Function0<Object> close(MemberActions<Boolean> flag) {
        return () -> {
            flag.setValue(false);
            return kotlin.Unit.INSTANCE;
        };
    }
}
