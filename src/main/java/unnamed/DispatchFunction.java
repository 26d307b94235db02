/*
 * Bundles many unrelated one-argument callbacks behind a single Callback: the kind byte fixed at
 * construction picks one switch case, and invoke casts its argument to the type that case expects.
 * Cases cover serializer lookup, mapping sign-in provider ids to labels, building a sort key,
 * reading shared budgets, members and the highest category sortOrder from the database, checking
 * night mode, computing text deletion spans from an edit state and restoring a saved text field
 * value. Cases with no result of their own return Unit, and any exception, checked or not, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public final class DispatchFunction implements Callback {
    /**
     * Chooses the branch of invoke; values 0 to 28 each have a case, and any other value takes the
     * closing KonvaNode branch. A mismatch between kind and argument type shows up as a
     * ClassCastException at the cast.
     */
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object virtualResidencyState) {
        try {
            // Shared return value for every case that produces no result of its own.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    KClass kClass = (KClass) virtualResidencyState;
                    // getClass() is called only to throw NullPointerException on a null argument;
                    // later cases use the same idiom.
                    kClass.getClass();
                    // When no serializer is found, an interface gets a PolymorphicSerializer for
                    // the class and any other class ends with null; a serializer obtained either
                    // way is wrapped by Serializers.nullable before returning.
                    KSerializer serializer = AbstractBuffer.serializerOrNull(kClass);
                    if (serializer == null) {
                        if (Background.javaClass(kClass).isInterface()) {
                            serializer = new kotlinx.serialization.PolymorphicSerializer(kClass);
                        } else {
                            serializer = null;
                        }
                    }
                    if (serializer != null) {
                        return Serializers.nullable(serializer);
                    }
                    return null;
                }
                case 1: {
                    NativeSaver nativeSaver = (NativeSaver) virtualResidencyState;
                    nativeSaver.getClass();
                    // Returns the saver's original field as is.
                    return nativeSaver.original;
                }
                case 2: {
                    PointerInputEvent pointerInputEvent = (PointerInputEvent) virtualResidencyState;
                    pointerInputEvent.getClass();
                    // Mutates the passed event in place, so the caller sees finished set to true.
                    pointerInputEvent.finished = true;
                    return unit;
                }
                case 3: {
                    // Maps a sign-in provider id to its display name
                    String providerId = (String) virtualResidencyState;
                    providerId.getClass();
                    int hashCode = providerId.hashCode();
                    // Each hash test picks which literal the following equals confirms, so an id
                    // that merely shares a hash stays unchanged. Example: google.com becomes
                    // Google, password becomes Email, and any other id such as github.com is
                    // returned as given.
                    if (hashCode != -2095271699) {
                        if (hashCode != -1536293812) {
                            if (hashCode == 1216985755) {
                                if (providerId.equals("password")) {
                                    providerId = "Email";
                                }
                            }
                        } else if (providerId.equals("google.com")) {
                            providerId = "Google";
                        }
                    } else if (providerId.equals("apple.com")) {
                        providerId = "Apple";
                    }
                    return providerId;
                }
                case 4: {
                    // Only the cast runs here: a non-null argument of the wrong type throws
                    // ClassCastException, otherwise Unit is returned; cases 6, 8, 24, 26, 27 and
                    // 28 behave the same way.
                    TransactionEntity transactionRow = (TransactionEntity) virtualResidencyState;
                    return unit;
                }
                case 5: {
                    SortSpec sortSpec = (SortSpec) virtualResidencyState;
                    sortSpec.getClass();
                    if (sortSpec.direction == SortDirection.ASCENDING) {
                        // Appends the direction word straight onto the column name with no
                        // separator; a column named date gives dateasc or datedesc.
                        return sortSpec.column.columnName().concat("asc");
                    } else {
                        return sortSpec.column.columnName().concat("desc");
                    }
                }
                case 6: {
                    ScrollCaptureStateAndroid scrollCaptureStateAndroid = (ScrollCaptureStateAndroid) virtualResidencyState;
                    return unit;
                }
                case 7: {
                    // Forwards the event to EventListenersAfterIdleEffect.dispatch and returns
                    // Unit.
                    EventListenersAfterIdleEffect.dispatch((Event) virtualResidencyState);
                    return unit;
                }
                case 8: {
                    SnakeCompanion snakeCompanion = (SnakeCompanion) virtualResidencyState;
                    return unit;
                }
                case 9: {
                    SupportDatabase supportDatabase = (SupportDatabase) virtualResidencyState;
                    supportDatabase.getClass();
                    // Reads every SHARED budget row into a BudgetEntity, in whatever order the
                    // query yields them; no rows gives an empty list.
                    SqliteCursor cursor = supportDatabase.query("SELECT * FROM budget WHERE type = 'SHARED'");
                    try {
                        // Column positions are resolved by name once, before the loop, so the
                        // mapping does not depend on the table's column order.
                        int idIndex = StatementColumns.getColumnIndex(cursor, "id");
                        int typeIndex = StatementColumns.getColumnIndex(cursor, "type");
                        int nameIndex = StatementColumns.getColumnIndex(cursor, "name");
                        int baseCurrencyIndex = StatementColumns.getColumnIndex(cursor, "baseCurrency");
                        int ownerUidIndex = StatementColumns.getColumnIndex(cursor, "ownerUid");
                        int myRoleIndex = StatementColumns.getColumnIndex(cursor, "myRole");
                        int createdAtIndex = StatementColumns.getColumnIndex(cursor, "createdAt");
                        int updatedAtIndex = StatementColumns.getColumnIndex(cursor, "updatedAt");
                        int memberUidsJsonIndex = StatementColumns.getColumnIndex(cursor, "memberUidsJson");
                        int rolesJsonIndex = StatementColumns.getColumnIndex(cursor, "rolesJson");
                        ArrayList budgets = new ArrayList();
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String type = cursor.getString(typeIndex);
                            String name = cursor.getString(nameIndex);
                            // baseCurrency and ownerUid may be SQL NULL and map to Java null; the
                            // other text columns are read without that check.
                            String baseCurrency = cursor.isNull(baseCurrencyIndex) ? null : cursor.getString(baseCurrencyIndex);
                            String ownerUid = cursor.isNull(ownerUidIndex) ? null : cursor.getString(ownerUidIndex);
                            String myRole = cursor.getString(myRoleIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            long updatedAt = cursor.getLong(updatedAtIndex);
                            String memberUidsJson = cursor.getString(memberUidsJsonIndex);
                            String rolesJson = cursor.getString(rolesJsonIndex);
                            budgets.add(new BudgetEntity(id, type, name, baseCurrency, ownerUid, myRole, createdAt, updatedAt, memberUidsJson, rolesJson));
                        }
                        return budgets;
                    } finally {
                        // Closing in finally releases the cursor even when reading a row throws.
                        cursor.close();
                    }
                }
                case 10: {
                    SupportDatabase supportDatabase = (SupportDatabase) virtualResidencyState;
                    supportDatabase.getClass();
                    // Loads all member rows of every budget into MemberEntity objects; displayName
                    // and photoUrl are the columns allowed to be NULL.
                    SqliteCursor cursor = supportDatabase.query("SELECT * FROM member");
                    try {
                        int budgetIdIndex = StatementColumns.getColumnIndex(cursor, "budgetId");
                        int uidIndex = StatementColumns.getColumnIndex(cursor, "uid");
                        int roleIndex = StatementColumns.getColumnIndex(cursor, "role");
                        int displayNameIndex = StatementColumns.getColumnIndex(cursor, "displayName");
                        int photoUrlIndex = StatementColumns.getColumnIndex(cursor, "photoUrl");
                        int joinedAtIndex = StatementColumns.getColumnIndex(cursor, "joinedAt");
                        ArrayList members = new ArrayList();
                        while (cursor.moveToNext()) {
                            String budgetId = cursor.getString(budgetIdIndex);
                            String uid = cursor.getString(uidIndex);
                            String role = cursor.getString(roleIndex);
                            String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                            String photoUrl = cursor.isNull(photoUrlIndex) ? null : cursor.getString(photoUrlIndex);
                            long joinedAt = cursor.getLong(joinedAtIndex);
                            members.add(new MemberEntity(budgetId, uid, role, displayName, photoUrl, joinedAt));
                        }
                        return members;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    SupportDatabase supportDatabase = (SupportDatabase) virtualResidencyState;
                    supportDatabase.getClass();
                    // MAX over an empty table yields one row holding NULL, so both no row and a
                    // NULL value return null; otherwise the long is narrowed to int.
                    SqliteCursor cursor = supportDatabase.query("SELECT MAX(sortOrder) FROM category");
                    try {
                        if (cursor.moveToNext() && !cursor.isNull(0)) {
                            return Integer.valueOf((int) cursor.getLong(0));
                        }
                        return null;
                    } finally {
                        cursor.close();
                    }
                }
                case 12: {
                    // Example: uiMode 0x21 masks to 0x20, which is 32, giving true; uiMode 0x11
                    // masks to 0x10 and gives false.
                    Resources resources = (Resources) virtualResidencyState;
                    resources.getClass();
                    // Night mode bits of uiMode set to "yes"
                    return (resources.getConfiguration().uiMode & 0x30) == 32;
                }
                case 13: {
                    Resources resources = (Resources) virtualResidencyState;
                    resources.getClass();
                    // Returns false whatever the configuration holds.
                    return false;
                }
                case 14: {
                    Resources resources = (Resources) virtualResidencyState;
                    resources.getClass();
                    // Returns true for any non-null Resources.
                    return true;
                }
                case 15: {
                    ((Float) virtualResidencyState).getClass();
                    return unit;
                }
                case 16: {
                    ((Integer) virtualResidencyState).intValue();
                    // Returns PlaceholderValue.INSTANCE for every integer; intValue() only
                    // unboxes, throwing NullPointerException on null.
                    return PlaceholderValue.INSTANCE;
                }
                case 17: {
                    // Length to delete before the cursor: back to the preceding break
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    String text = textEditState.paragraph.text;
                    long packed = textEditState.packed;
                    int defaultRange = SelectionRange.DEFAULT;
                    // The cursor position is the low 32 bits of packed.
                    int cursorPosition = (int) (packed & 4294967295L);
                    int precedingOffset;
                    // At position 0 there is nothing before the cursor, so -1 is recorded and null
                    // returned.
                    if (cursorPosition > 0) {
                        Segmenter segmenter = BreakIterators.segmenter();
                        if (segmenter == null) {
                            // Without a segmenter, or when precedingBreak returns a negative
                            // value, the span falls back to one code point, so a surrogate pair is
                            // removed whole.
                            precedingOffset = Character.offsetByCodePoints(text, cursorPosition, -1);
                        } else {
                            precedingOffset = segmenter.precedingBreak(text, cursorPosition - 1);
                            if (precedingOffset < 0) {
                                precedingOffset = Character.offsetByCodePoints(text, cursorPosition, -1);
                            }
                        }
                    } else {
                        precedingOffset = -1;
                    }
                    if (precedingOffset != -1) {
                        // Example: cursor 5 with the preceding break at 3 gives IntSpan(2, 0), two
                        // characters before the cursor and none after.
                        return new IntSpan((int) (textEditState.packed & 4294967295L) - precedingOffset, 0);
                    }
                    return null;
                }
                case 18: {
                    // Length to delete after the cursor: up to the next segment end
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    String text = textEditState.paragraph.text;
                    long packed = textEditState.packed;
                    int defaultRange = SelectionRange.DEFAULT;
                    // A result of -1 returns null; otherwise, for example, cursor 4 with segment
                    // end 9 gives IntSpan(0, 5), five characters after the cursor.
                    int segmentEndIndex = BreakIterators.getSegmentEndIndex((int) (packed & 4294967295L), text);
                    if (segmentEndIndex != -1) {
                        return new IntSpan(0, segmentEndIndex - (int) (textEditState.packed & 4294967295L));
                    }
                    return null;
                }
                case 19: {
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    // A null getLineEnd result returns null; otherwise the span reaches back from
                    // the cursor to that offset, so cursor 10 and offset 4 give IntSpan(6, 0).
                    Number lineEnd = textEditState.getLineEnd();
                    if (lineEnd != null) {
                        int offset = lineEnd.intValue();
                        long packed = textEditState.packed;
                        int defaultRange = SelectionRange.DEFAULT;
                        return new IntSpan((int) (packed & 4294967295L) - offset, 0);
                    }
                    return null;
                }
                case 20: {
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    // Mirror of the previous case on the other side: cursor 4 and getLineStart 9
                    // give IntSpan(0, 5), and null gives null.
                    Number lineStart = textEditState.getLineStart();
                    if (lineStart != null) {
                        int offset = lineStart.intValue();
                        long packed = textEditState.packed;
                        int defaultRange = SelectionRange.DEFAULT;
                        return new IntSpan(0, offset - (int) (packed & 4294967295L));
                    }
                    return null;
                }
                case 21: {
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    // Same shape as the getLineEnd case, measuring back from the cursor to the
                    // getPathResult offset.
                    Number pathResult = textEditState.getPathResult();
                    if (pathResult != null) {
                        int offset = pathResult.intValue();
                        long packed = textEditState.packed;
                        int defaultRange = SelectionRange.DEFAULT;
                        return new IntSpan((int) (packed & 4294967295L) - offset, 0);
                    }
                    return null;
                }
                case 22: {
                    TextEditState textEditState = (TextEditState) virtualResidencyState;
                    // Same shape as the getLineStart case, measuring forward from the cursor to
                    // the getStoreItemResult offset.
                    Number storeItemResult = textEditState.getStoreItemResult();
                    if (storeItemResult != null) {
                        int offset = storeItemResult.intValue();
                        long packed = textEditState.packed;
                        int defaultRange = SelectionRange.DEFAULT;
                        return new IntSpan(0, offset - (int) (packed & 4294967295L));
                    }
                    return null;
                }
                case 23: {
                    List list = (List) virtualResidencyState;
                    Object companion = OrientedSize.Companion;
                    // list[0] is the Float size and list[1] the Boolean axis flag: true selects
                    // Vertical, false Horizontal.
                    return new OrientedSize(((Boolean) list.get(1)).booleanValue() ? Axis.Vertical : Axis.Horizontal, ((Float) list.get(0)).floatValue());
                }
                case 24: {
                    BringRectangleOnScreenRequester bringRectangleOnScreenRequester = (BringRectangleOnScreenRequester) virtualResidencyState;
                    return unit;
                }
                case 25: {
                    virtualResidencyState.getClass();
                    List list = (List) virtualResidencyState;
                    // list[0] holds the saved text and list[1] the saved range, each restored
                    // through its saver's restore callback.
                    Object savedText = list.get(0);
                    StateSaver textSaver = Savers.annotatedString;
                    Boolean falseValue = Boolean.FALSE;
                    AnnotatedText styledText;
                    // A false or null entry yields null, and the getClass() check below then
                    // throws NullPointerException, so both entries must be present and restorable.
                    if (Intrinsics.areEqual(savedText, falseValue) || savedText == null) {
                        styledText = null;
                    } else {
                        styledText = (AnnotatedText) ((Callback) textSaver.restore).invoke(savedText);
                    }
                    styledText.getClass();
                    Object savedRange = list.get(1);
                    int defaultRange = SelectionRange.DEFAULT;
                    StateSaver rangeSaver = Savers.textRange;
                    SelectionRange selectionRange;
                    if (Intrinsics.areEqual(savedRange, falseValue) || savedRange == null) {
                        selectionRange = null;
                    } else {
                        selectionRange = (SelectionRange) ((Callback) rangeSaver.restore).invoke(savedRange);
                    }
                    selectionRange.getClass();
                    long packedValue = selectionRange.packedValue;
                    // The restored range is passed as its packed long; the third argument is left
                    // null.
                    return new TextFieldValue(styledText, packedValue, null);
                }
                case 26: {
                    List list = (List) virtualResidencyState;
                    return unit;
                }
                case 27: {
                    KonvaNode konvaNode = (KonvaNode) virtualResidencyState;
                    return unit;
                }
                case 28: {
                    List list = (List) virtualResidencyState;
                    return unit;
                }
            }
            // Reached only when kind is outside 0 to 28: the argument must be a KonvaNode, and
            // Unit is returned.
            KonvaNode konvaNode = (KonvaNode) virtualResidencyState;
            return unit;
        } catch (Throwable throwable) {
            // Every failure, including a ClassCastException from a mismatched kind, propagates as
            // the original throwable rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown untouched;
        // the declared RuntimeException return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
