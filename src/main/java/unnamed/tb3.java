package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/** stringResource (m) and rememberSaveable (h). */
public final class tb3 {
    private tb3() {
    }

    /** The string of id from the Resources of the host's Context. */
    public static String m(int id, ActionContext composer) {
        Context context = (Context) composer.consume(ComposeHostView.LocalContext);
        return context.getResources().getString(id);
    }

    /** The string of id formatted with args. */
    public static String n(int id, Object[] args, ActionContext composer) {
        Context context = (Context) composer.consume(ComposeHostView.LocalContext);
        return context.getResources().getString(id, args);
    }

    /** The value init makes, remembered while inputs stay equal. */
    public static Object h(Object[] inputs, Function0<?> init, ActionContext composer, int changed) {
        boolean inputsChanged = composer.changed(Arrays.asList(inputs));
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == zd0.a) {
            remembered = init.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
