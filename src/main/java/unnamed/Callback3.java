package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.quavotro.feature.categories.CategoryEditorRoute;

/**
 * Function0 lambdas with three captured values, merged into one class; kind selects the body.
 * 17: the trace of the change-list operation that failed (first = TraceInfo, second = the slot
 * writer, third = the error context).
 * 5: the category picker's "+ new category" (first = the picker's type choice, second = the
 * navigator, third = the picker sheet's shown flag): closes the sheet and opens the category
 * editor for a new category of the chosen type (expense when none is chosen).
 * 0: an icon button's click (first = ActionController, second = the context, third = its ActionTarget).
 * 21: the share icon button (first = the failure callback, second = the context, third = the text).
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
            case 0:
                ((ActionController) first).run((Context) second, (ActionTarget) third);
                return kotlin.Unit.INSTANCE;
            case 21: {
                // Shares the text through the system's share sheet; if nothing can share, first gets the failure.
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) third);
                try {
                    ((Context) second).startActivity(Intent.createChooser(send, null)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    ((Action1) first).invoke(e);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                return ((BlockHashes) third).trace((TraceInfo) first, (SymbolProcessor) second);
            default:
                throw new IllegalStateException("No Callback3 body of kind " + kind);
        }
    }
}
