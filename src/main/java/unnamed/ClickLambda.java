package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of several screens behind one type; kind selects the body. 0: the paywall's
 * Continue (purchase). 1: the paywall's restore. 6: an expandable row's open: collapses the row,
 * then opens. 21: submits the text of a field to its callback. 22: the re-authentication dialog's
 * password confirmed. 26: the support form's Send (the keyboard goes, the form is sent). 27: a
 * topic chip of the support form picked.
 */
public final class ClickLambda implements ActionCallback, lk1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((PaywallViewModel) first).purchase((Context) second);
                return Unit.INSTANCE;
            case 1:
                ((PaywallViewModel) first).restore((Context) second);
                return Unit.INSTANCE;
            case 6:
                ((MemberActions) second).setValue(Boolean.FALSE);
                ((Function0<Object>) first).invoke();
                return Unit.INSTANCE;
            case 22:
                ((SharingViewModel) first).confirmPassword((String) ((MemberActions) second).getValue());
                return Unit.INSTANCE;
            case 26:
                ((SoftwareKeyboardController) first).hide();
                ((SupportViewModel) second).send();
                return Unit.INSTANCE;
            case 27:
                ((SelectionCallback) first).select((SelectionOption) second);
                return Unit.INSTANCE;
            default:
                ((Function1<Object, Object>) first).invoke(((MemberActions) second).getValue());
                return Unit.INSTANCE;
        }
    }
}
