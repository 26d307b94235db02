package unnamed;

import com.quavotro.feature.categories.CategoryEditorRoute;

/**
 * Function0 lambdas with three captured values, merged into one class; kind selects the body.
 * 17: the trace of the change-list operation that failed (first = TraceInfo, second = the slot
 * writer, third = the error context).
 * 5: the category picker's "+ new category" (first = the picker's type choice, second = the
 * navigator, third = the picker sheet's shown flag): closes the sheet and opens the category
 * editor for a new category of the chosen type (expense when none is chosen).
 */
public final class Callback3 implements Action0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Callback3(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5: {
                TypeChoice choice = (TypeChoice) first;
                CategoryType type = choice == null || choice.type == null ? CategoryType.EXPENSE : choice.type;
                ((MemberActions) third).setValue(false);
                ((RouteNavigatorFunction) second).invoke(new CategoryEditorRoute(null, type.name()));
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                return ((BlockHashes) third).trace((TraceInfo) first, (SymbolProcessor) second);
            default:
                throw new IllegalStateException("No Callback3 body of kind " + kind);
        }
    }
}
