/*
 * The list and map codecs delegate every call to kotlinx's built-in serializers. Their kind value
 * is stored but plays no part in serialization. StringCodec exposes the String serializer to Java,
 * and encode forwards to encodeToString.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// kotlinx.serialization's built-in serializers under the names the files use.

/** ListSerializer(element) (kind 0). */
class ListCodec<T>(element: KSerializer<T>, val kind: Int) : KSerializer<List<T>> by ListSerializer(element)

/** MapSerializer(key, value) (kind 1). */
class MapCodec<K, V>(key: KSerializer<K>, value: KSerializer<V>, val kind: Int) : KSerializer<Map<K, V>> by MapSerializer(key, value)

object StringCodec {
    @JvmField
    val instance: KSerializer<String> = String.serializer()
}

/** Json.encodeToString(serializer, value). */
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
