package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click actions over three captured values, by kind: 15 the onboarding's Continue (next page, or
 * finish on the last one), 16 its Skip (noted with the page it left, then finish), 22 a shared
 * budget menu's Leave (closes the menu and asks to confirm in the dialog).
 */
public final class TripleArgAction implements ActionCallback, lk1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleArgAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15: {
                PagerState pager = (PagerState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                Function0 onFinish = (Function0) this.third;
                int next = pager.getCurrentPage() + 1;
                if (next < OnboardingContent.pages.size()) {
                    Function2 scroll = (receiver, completion) -> pager.animateScrollToPage(next, 0.0F, null, (kotlin.coroutines.Continuation) completion);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, scroll);
                } else {
                    onFinish.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((iu2) this.second).setValue(Boolean.FALSE);
                ((iu2) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                OnboardingViewModel controller = (OnboardingViewModel) this.first;
                PagerState pager = (PagerState) this.second;
                controller.skipPages(pager.getCurrentPage() + 1);
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
