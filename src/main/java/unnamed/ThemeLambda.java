/*
 * Composable content that draws one option's label as text. Kind 1 treats option as a ThemeMode,
 * and any other kind treats it as a SelectionOption. Each enum value picks a string resource,
 * which is resolved through the composer before drawing.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;

/**
 * Option labels ((Composer, Int) -> Unit content): kind 1 a theme mode's name in the theme menu,
 * kind 5 a support topic's name on its chip.
 */
public final class ThemeLambda implements Action2 {
    public final Object option;
    public final byte kind;

    public ThemeLambda(Object option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        // The body runs only when the composer agrees, given bit 0 of changed and whether the low
        // two bits differ from 2. Otherwise the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int label;
            if (kind == 1) {
                switch ((ThemeMode) option) {
                    case LIGHT:
                        label = R.string.light;
                        break;
                    case DARK:
                        label = R.string.dark;
                        break;
                    // SYSTEM, and any other ThemeMode value, gets the system-theme label.
                    default:
                        label = R.string.system_theme;
                        break;
                }
            } else {
                // Every kind other than 1, such as 5, lands here, so option must then be a
                // SelectionOption or the cast throws.
                switch ((SelectionOption) option) {
                    case QUESTION:
                        label = R.string.support_topic_question;
                        break;
                    case PROBLEM:
                        label = R.string.support_topic_problem;
                        break;
                    // Any topic other than QUESTION and PROBLEM gets the suggestion label.
                    default:
                        label = R.string.support_topic_suggestion;
                        break;
                }
            }
            ComposeUi.text(composer, StringResources.string(label, composer), null, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
