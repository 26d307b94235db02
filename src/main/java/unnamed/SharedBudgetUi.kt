package unnamed

import android.content.Context
import android.content.Intent
import com.finance.inn.app.R

/**
 * The shared budget screens' sheets and dialogs: the budgets sheet (ScreenLambda's budgetSheet,
 * case 6: the budgets, Create through the premium gate, Enter invite code), a refused call's
 * message, and on a budget's detail the invite's code and link (shared), a member's role and the
 * sync now row (ComposableLambdaWrapper 15).
 */
object SharedBudgetUi {

    /** The budgets sheet while sheet is set; a budget opens its detail (open). */
    @JvmStatic
    fun budgets(viewModel: SharingViewModel, sheet: SnapshotMutableState<Boolean>, open: Callback2, composer: ActionContext) {
        composer.startReplaceGroup(-1520336470)
        val budgets = s44.B(viewModel.budgetsState, composer).value
        val create = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val enterCode = remember(composer) { SnapshotStates.mutableStateOf(false) }
        val onCreate = Callback2 { sheet.value = false; if (viewModel.requestCreate()) create.value = true; Unit }
        val onEnterCode = Callback2 { sheet.value = false; enterCode.value = true; Unit }
        val onSelect = ValueCallback { sheet.value = false; open.invoke((it as SharedBudget).id) }
        ScreenLambda.budgetSheet(budgets, BudgetDialogState(sheet.value) { sheet.value = false }, onSelect, onCreate, onEnterCode, composer, 0)
        textDialog(create, R.string.shared_create_budget, "", composer) { viewModel.createBudget(it) }
        val pending = s44.B(viewModel.pendingInvite, composer).value
        textDialog(enterCode, R.string.shared_enter_code, pending ?: "", composer, R.string.shared_invite_code, R.string.shared_join) {
            viewModel.joinByCode(it.trim())
        }
        refusal(viewModel, composer)
        composer.endReplaceGroup()
    }

    /** A refused call's message (uiState's ErrorMessage) while signed in; OK closes it. */
    private fun refusal(viewModel: SharingViewModel, composer: ActionContext) {
        val error = s44.B(viewModel.uiState, composer).value.signedIn
        composer.startReplaceGroup(if (error is MessageError) -1520336471 else -1520336472)
        if (error is MessageError && s44.B(viewModel.accountState, composer).value.user != null) {
            val close = Action0 { viewModel.uiState.value = viewModel.uiState.value.copy(signedIn = null); Unit }
            ComposeContainers.alertDialog(composer, close, ComposeContainers.dialogButton(android.R.string.ok, close), null, null, null,
                null, text(error.message), 0L)
        }
        composer.endReplaceGroup()
    }

    /**
     * A budget's detail: the sync now row under the mute (through actions), the invite just made
     * (code, link, Share), the role of the member tapped (remove holds them) and a refused call's
     * message (as on the budgets).
     */
    @JvmStatic
    fun detail(viewModel: SharingViewModel, budgetId: String, actions: ActionHandlers, remove: SnapshotMutableState<Any?>, composer: ActionContext) {
        composer.startReplaceGroup(-1520336480)
        actions.syncRow = ComposableLambdaWrapper(s44.B(viewModel.budgetsState, composer).value, viewModel, 15.toByte())
        val invite = s44.B(viewModel.invite, composer).value
        composer.startReplaceGroup(if (invite != null) -1520336481 else -1520336482)
        if (invite != null) {
            val context = composer.consume(ComposeHostView.LocalContext) as Context
            val message = "${invite["code"]}\n${invite["link"]}"
            val close = Action0 { viewModel.invite.value = null; Unit }
            ComposeContainers.alertDialog(composer, close, Action2 { c, _ ->
                ComposeUi.textButton(c as ActionContext, StringResources.string(R.string.shared_share, c), {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    close.invoke()
                }, null, 0L, true)
                Unit
            }, null, ComposeContainers.dialogButton(android.R.string.cancel, close), null, text(StringResources.string(R.string.shared_invite_code, composer)),
                text(message), 0L)
        }
        composer.endReplaceGroup()
        val member = remove.value as? BudgetMember
        composer.startReplaceGroup(if (member != null) -1520336483 else -1520336484)
        if (member != null) {
            val close = Action0 { remove.value = null; Unit }
            val role = { r: MemberRole, label: Int ->
                Action2 { c, _ ->
                    ComposeUi.textButton(c as ActionContext, StringResources.string(label, c), {
                        viewModel.setMemberRole(budgetId, member.uid, r)
                        close.invoke()
                    }, null, 0L, true)
                    Unit
                }
            }
            ComposeContainers.alertDialog(composer, close, role(MemberRole.EDITOR, R.string.shared_role_editor), null,
                role(MemberRole.VIEWER, R.string.shared_role_viewer), null, text(member.displayName.ifEmpty { member.uid }),
                text(RoleLabels.label(member.role, composer)), 0L)
        }
        composer.endReplaceGroup()
        refusal(viewModel, composer)
        composer.endReplaceGroup()
    }

    /**
     * A text dialog while open is set: the title, the value to start from, the field's label (else
     * the title), and the button (else Save) that runs done.
     */
    private fun textDialog(open: SnapshotMutableState<Boolean>, title: Int, initial: String, composer: ActionContext,
                           label: Int = title, button: Int? = null, done: (String) -> Unit) {
        composer.startReplaceGroup(title)
        if (open.value) {
            val text = StringResources.string(title, composer)
            BudgetSharingUi.TextInputDialog(text, initial, StringResources.string(label, composer), 40, { open.value = false },
                button?.let { StringResources.string(it, composer) },
                { value: Any? -> open.value = false; done(value as String) }, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }

    private fun text(value: String): Action2 = Action2 { c, _ -> ComposeUi.text(c as ActionContext, value, null, null); Unit }
}
