package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** A state the screens read once: the value flow of the roles. */
class RoleState(@JvmField val state: StateFlow<Map<String, MemberRole>>)

/** The signed-in user's role in each budget, by budget id, as the budget table holds it. */
class BudgetRoles(dao: SyncDao, scope: CoroutineScope) {
    @JvmField
    val roles = RoleState(
        dao.observeBudgets()
            .map { budgets -> budgets.associate { it.id to MemberRole.valueOf(it.myRole) } }
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
    )
}
