package unnamed;

import android.content.Intent;

/** What a launch intent points at: a shared-budget notification's extras name the budget to open. */
public final class LaunchIntents {
    private LaunchIntents() {
    }

    /** The budget id of a "sharedBudget" push the activity was opened from, else null. */
    public static String readTarget(Intent intent) {
        if (intent == null || !"sharedBudget".equals(intent.getStringExtra("kind"))) {
            return null;
        }
        return intent.getStringExtra("budgetId");
    }
}
