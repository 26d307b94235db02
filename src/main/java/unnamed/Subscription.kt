package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The web subscription as the backend's subscription-status answers it: active, and its dates as
 * ISO strings.
 */
data class Subscription(
    @JvmField val userId: String?,
    @JvmField val active: Boolean,
    @JvmField val startDate: String?,
    @JvmField val endDate: String?,
    @JvmField val plan: String?
) : Plan {
    /** Active, and not ended at [now] when an end date is known. */
    fun isActive(now: Instant): Boolean {
        val end = parseInstant(endDate)
        return active && (end == null || end.isAfter(now))
    }

    fun toJson(): String = JsonObject(
        mapOf(
            "userId" to JsonPrimitive(userId),
            "active" to JsonPrimitive(active),
            "startDate" to JsonPrimitive(startDate),
            "endDate" to JsonPrimitive(endDate),
            "plan" to JsonPrimitive(plan)
        )
    ).toString()

    companion object {
        fun parse(json: String): Subscription {
            val obj = Json.parseToJsonElement(json).jsonObject
            fun text(key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull
            return Subscription(
                userId = text("userId"),
                active = obj["active"]?.jsonPrimitive?.booleanOrNull ?: false,
                startDate = text("startDate"),
                endDate = text("endDate"),
                plan = text("plan")
            )
        }

        /** An ISO instant, or an ISO local date-time read as UTC; null when neither. */
        private fun parseInstant(value: String?): Instant? {
            if (value.isNullOrBlank()) return null
            return runCatching { Instant.parse(value) }.getOrNull()
                ?: runCatching { LocalDateTime.parse(value).toInstant(ZoneOffset.UTC) }.getOrNull()
        }
    }
}
