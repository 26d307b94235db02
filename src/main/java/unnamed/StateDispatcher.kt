/*
 * Converts each value passing through a Handler2 chain in a way chosen by a byte mode fixed at
 * construction, then hands the result to the next handler. Modes 8, 0, 5 and 9 reduce a user
 * record to its uid. The other listed modes turn stored rows into Workspace or BudgetMember
 * objects, Preferences into Settings, a result wrapper into its value, a permission status into a
 * boolean, members into a uid-to-name map, or workspaces into only the active ones. Any other mode
 * reads the input as FirebaseAuth and forwards whether a user is signed in. Each emit does one
 * conversion and one call to next and keeps no state between calls; an input of the wrong type for
 * the mode fails at its cast before next is reached.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserInfo
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Converts each incoming value according to [mode] and passes the result on to [next].
 */
class StateDispatcher(
    @JvmField val next: Handler2,
    @JvmField val mode: Byte,
) : Handler2 {

    // The middle argument is not used.
    constructor(next: Handler2, ignored: Any?, mode: Byte) : this(next, mode)

    /**
     * The branch is picked from mode alone, so the caller must send inputs of the type that mode
     * expects.
     */
    override suspend fun emit(input: Any?) {
        next.emit(
            when (mode) {
                // A null user record forwards a null uid rather than failing.
                8.toByte() -> (input as UserInfo?)?.uid
                0.toByte() -> (input as UserInfo?)?.uid
                5.toByte() -> (input as UserInfo?)?.uid
                9.toByte() -> (input as UserInfo?)?.uid
                else -> when (mode) {
                    2.toByte() -> {
                        (input as List<*>).map { raw ->
                            val d = raw as BudgetEntity
                            // Each stored field is parsed leniently. An unknown type becomes
                            // PERSONAL, an unknown role becomes OWNER, and malformed member JSON
                            // becomes an empty list, so one bad row never stops the whole list
                            // from being mapped.
                            Workspace(
                                d.id,
                                runCatching { WorkspaceType.valueOf(d.type) }.getOrDefault(WorkspaceType.PERSONAL),
                                d.name,
                                d.baseCurrency,
                                d.ownerUid,
                                runCatching { MemberRole.valueOf(d.myRole) }
                                    .getOrDefault(MemberRole.OWNER),
                                d.createdAt,
                                runCatching {
                                    JsonProvider.json.decodeFromString<List<String>>(d.memberUidsJson)
                                }.getOrDefault(emptyList()),
                                runCatching {
                                    // Role values are uppercased before lookup, and entries that
                                    // still name no MemberRole are dropped. For example,
                                    // {"a":"editor","b":"x"} yields {a=EDITOR}.
                                    JsonProvider.json.decodeFromString<Map<String, String>>(d.rolesJson)
                                }.getOrDefault(emptyMap())
                                    .entries
                                    .mapNotNull { (label, levelName) ->
                                        runCatching { MemberRole.valueOf(levelName.uppercase(Locale.ROOT)) }
                                            .getOrNull()?.let { label to it }
                                    }
                                    .toMap(),
                            )
                        }
                    }

                    4.toByte() -> {
                        // Every status other than GRANTED, including null, forwards false.
                        input == PermissionStatus.GRANTED
                    }

                    1.toByte() -> {
                        // An ErrorResult rethrows its cause out of emit, so next receives
                        // nothing for it; a ValueSnapshot passes its value on.
                        when (val state = input as ResultBase) {
                            is ErrorResult -> throw state.cause
                            is ValueSnapshot -> state.value
                            else ->
                                error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                    }

                    // Keeps the list order and drops each workspace whose isActive() is false.
                    7.toByte() -> {
                        (input as List<*>).mapNotNull {
                            (it as Workspace).takeIf { tag -> tag.isActive() }
                        }
                    }

                    3.toByte() -> {
                        val prefs = input as Preferences
                        fun parseDate(s: String): LocalDate? =
                            try {
                                // Only strings of exactly ten characters are given to
                                // LocalDate.parse, which expects the ISO yyyy-MM-dd form. Other
                                // lengths and unparsable text both give null.
                                if (s.length == 10)
                                    LocalDate.parse(s)
                                else null
                            } catch (e: DateTimeParseException) {
                                null
                            }

                        val startStr = prefs[SettingsKeys.rangeStart]
                        val endStr = prefs[SettingsKeys.rangeEnd]
                        val rangeFromDb =
                            if (startStr != null && endStr != null) {
                                val start = parseDate(startStr)
                                val end = parseDate(endStr)

                                // Both bounds must parse, or there is no range. Reversed bounds
                                // are swapped so that start is never after end.
                                if (start != null && end != null) {
                                    if (start <= end)
                                        DateRange(start, end)
                                    else
                                        DateRange(end, start)
                                } else null
                            } else null

                        // A missing or unrecognised period name falls back to MONTH.
                        val modeRaw = prefs[SettingsKeys.periodType]
                        val parsedMode =
                            modeRaw?.let {
                                runCatching { PeriodType.valueOf(it) }
                                    .getOrNull()
                            } ?: PeriodType.MONTH

                        // INTERVAL is only kept when a valid stored range exists; otherwise the
                        // period becomes MONTH, so Settings never holds INTERVAL with a null
                        // range.
                        val finalMode =
                            if (parsedMode == PeriodType.INTERVAL && rangeFromDb == null)
                                PeriodType.MONTH
                            else
                                parsedMode

                        // The currency is built only when a code is stored, with the symbol
                        // defaulting to "$". The theme defaults to SYSTEM, the start day to 0, and
                        // both flags to false.
                        Settings(
                            prefs[SettingsKeys.enabled] ?: false,
                            prefs[SettingsKeys.currencyCode]
                                ?.let { CurrencyInfo(it, prefs[SettingsKeys.currencySymbol] ?: "$") },
                            prefs[SettingsKeys.theme]
                                ?.let {
                                    runCatching { ThemeMode.valueOf(it) }
                                        .getOrNull()
                                } ?: ThemeMode.SYSTEM,
                            finalMode,
                            prefs[SettingsKeys.periodStartDay] ?: 0,
                            rangeFromDb,
                            prefs[SettingsKeys.selectedId],
                            prefs[SettingsKeys.confirmed] ?: false
                        )
                    }

                    // Blank names are skipped; for a repeated uid the later member's name wins.
                    6.toByte() -> {
                        (input as List<BudgetMember>)
                            .filterNot { it.displayName.isBlank() }
                            .associate { it.uid to it.displayName }
                    }

                    // Roles are matched case-insensitively, with EDITOR used when no role matches.
                    // A null display name becomes an empty string, so the uid-to-name mapping in
                    // mode 6 would later skip that member.
                    10.toByte() -> {
                        (input as List<*>).map { raw ->
                            val o = raw as MemberEntity
                            BudgetMember(
                                o.budgetId,
                                o.uid,
                                runCatching { MemberRole.valueOf(o.role.uppercase(Locale.ROOT)) }
                                    .getOrDefault(MemberRole.EDITOR),
                                o.displayName ?: ""
                            )
                        }
                    }

                    else -> (input as FirebaseAuth).currentUser != null
                }
            }
        )
    }
}
