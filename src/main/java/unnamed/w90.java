package unnamed;

import kotlin.jvm.functions.Function1;

/** Minified collection helpers (Kotlin's CollectionsKt): A0 is joinToString, the others as named below. */
public final class w90 {
    private w90() {
    }

    public static String A0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionJoiner.joinToString(iterable, separator, prefix, postfix, transform, defaultMask);
    }

    /** getOrNull(index): the element at the index, null outside the list. */
    public static Object w0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** last() */
    public static Object B0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** first() */
    public static Object u0(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** maxOrNull() */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object D0(Iterable values) {
        return kotlin.collections.CollectionsKt.maxOrNull((Iterable<Comparable>) values);
    }

    /** plus(elements) */
    public static <T> java.util.List<T> G0(java.util.Collection<? extends T> values, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(values, elements);
    }

    /** toList() */
    public static <T> java.util.List<T> R0(Iterable<? extends T> values) {
        return kotlin.collections.CollectionsKt.toList(values);
    }

    /** windowed(size, step, partialWindows = true), chunked when step equals size. */
    public static <T> java.util.List<java.util.List<T>> W0(Iterable<? extends T> values, int size, int step) {
        return kotlin.collections.CollectionsKt.windowed(values, size, step, true);
    }

    /** drop(1): the parts after the leading one. */
    public static <T> java.util.List<T> r0(Iterable<? extends T> values) {
        return kotlin.collections.CollectionsKt.drop(values, 1);
    }
}
