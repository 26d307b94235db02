package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.quavotro.stubs.GoogleSignIn;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.tasks.TasksKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The remote part of shared-budget sync: two users, an editor invite, joining with its code and the
 * member list, through RatesDao on the Firestore and Functions stand-ins. (The local side, syncing
 * records into Room and the push with its revision checks, is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedBudgetSyncTest {
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static <T> T await(Task<T> task) throws InterruptedException {
        return run((scope, c) -> TasksKt.await(task, c));
    }

    /** A signed-in user of their own Firebase app, as a second device would be. */
    private static RatesDao signIn(String appName, String email, String name) throws Exception {
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), appName);
        String token = GoogleSignIn.idToken(new GoogleSignIn.Account(email, name), "stub");
        await(FirebaseAuth.getInstance(app).signInWithCredential(GoogleAuthProvider.getCredential(token, null)));
        return new RatesDao(FirebaseFirestore.getInstance(app), FirebaseFunctions.getInstance(app));
    }

    private static String uid(RatesDao dao) {
        return FirebaseAuth.getInstance(dao.firestore.getApp()).getCurrentUser().getUid();
    }

    @Test
    public void editorJoinsWithInviteCode() throws Exception {
        RatesDao owner = signIn("owner", "olga@example.com", "Olga");
        RatesDao editor = signIn("editor", "egor@example.com", "Egor");

        // The budget and its owner's member entry, as GroupCreator writes them.
        String ownerUid = uid(owner);
        Map<String, Object> budget = new HashMap<>();
        budget.put("name", "Home");
        budget.put("ownerUid", ownerUid);
        budget.put("memberUids", Collections.singletonList(ownerUid));
        budget.put("roles", Collections.singletonMap(ownerUid, "owner"));
        budget.put("deleted", false);
        await(owner.firestore.collection("budgets").document("home").set(budget));
        Map<String, Object> member = new HashMap<>();
        member.put("role", "owner");
        member.put("displayName", "Olga");
        await(owner.firestore.collection("budgets").document("home").collection("members").document(ownerUid).set(member));

        Map<String, Object> invite = new HashMap<>();
        invite.put("budgetId", "home");
        invite.put("role", "editor");
        Object created = await(owner.functions.getHttpsCallable("createInvite").call(invite)).getData();
        String code = (String) ((Map<?, ?>) created).get("code");

        try {
            run((scope, c) -> editor.redeemInvite("AB-12", c));
            fail("a malformed code must be refused");
        } catch (Exception e) {
            assertTrue(e instanceof InvalidInviteCodeException);
        }
        assertEquals("home", run((scope, c) -> editor.redeemInvite(" " + code.toLowerCase() + " ", c)));

        List<Member> members = run((scope, c) -> owner.fetchMembers("home", c));
        assertEquals(2, members.size());
        assertTrue(members.containsAll(Arrays.asList(new Member(ownerUid, "owner", "Olga"), new Member(uid(editor), "editor", "Egor"))));
    }
}
