// Part of the stand-ins (stubs/): the server side of the callable functions that the app calls
// through FirebaseFunctions.getHttpsCallable(name), done in-process over the Firestore stand-in
// and the AuthServer, as the deployed functions do over Firestore and Auth. The callables, from
// their callers in src/main/java:
//   deleteAccount  ()                       -> null      AuthRepository.deleteAccount
//   acceptInvite   {code[, budgetId, uid]}  -> {budgetId, role}   BudgetMembershipAction mode 0,
//                                                                  RatesDao.acceptInvite
//   joinBudget     {code, uid, displayName} -> {budgetId, role}   RatesDao.joinBudget
//   createInvite   {budgetId, role}         -> {code, link}       the share screen's invite
//   claimWebPremium {webUserId}             -> {premium}          RatesDao.claimWebPremium
//   leaveBudget    {budgetId}               -> null      BudgetMembershipAction mode 1
//   setMemberRole  {budgetId, uid, role}    -> null      BudgetSyncTasks.setMemberRole
//   setDisplayName {displayName}            -> {displayName}      UserProfileUpdate.updateDisplayName
// Budgets are budgets/{id} {name, ownerUid, memberUids, roles{uid: role}, deleted, ...} with
// members/{uid} {role, displayName, joinedAt} (as GroupCreator writes them); an invite code is the
// document invites/{code} {budgetId, role, createdBy, createdAt}. A web purchase is checked with the
// web backend at the system property quavotro.backend.url, as the deployed function calls it.
package com.quavotro.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Runs a named callable in-process: run picks a handler by name, and every named handler first
 * requires a caller whose uid AuthServer still knows (otherwise UNAUTHENTICATED), while all but
 * deleteAccount also require the data to be a Map. Handlers block on each Firestore Task through
 * await, which rethrows the failure's cause. Checks that must see the same snapshot they change
 * run inside db.runTransaction; a refusal there is thrown as a Refusal, and await unwraps it back
 * to its FirebaseFunctionsException so the caller gets that code. roleOf counts a uid missing from
 * roles but named as ownerUid as the owner.
 */
public final class CloudFunctions {
    private CloudFunctions() {
    }

    /** Who calls: the uid and sign-in time from the caller's ID token. */
    public static final class Caller {
        final String uid;
        final long authTimeSeconds;

        public Caller(String uid, long authTimeSeconds) {
            this.uid = uid;
            this.authTimeSeconds = authTimeSeconds;
        }
    }

    /** A refusal raised inside a Firestore transaction, carried out of it. */
    private static final class Refusal extends RuntimeException {
        final FirebaseFunctionsException error;

        Refusal(FirebaseFunctionsException error) {
            super(error.getMessage());
            this.error = error;
        }
    }

    /** Deleting an account needs a sign-in no older than this. */
    private static final long RECENT_LOGIN_SECONDS = 5 * 60;

    public static Object run(FirebaseFirestore db, String name, Object data, Caller caller) throws Exception {
        switch (name) {
            case "deleteAccount":
                return deleteAccount(db, requireCaller(caller));
            case "acceptInvite":
                return acceptInvite(db, requireCaller(caller), args(data), null);
            case "joinBudget":
                return joinBudget(db, requireCaller(caller), args(data));
            case "createInvite":
                return createInvite(db, requireCaller(caller), args(data));
            case "claimWebPremium":
                return claimWebPremium(requireCaller(caller), args(data));
            case "leaveBudget":
                return leaveBudget(db, requireCaller(caller), args(data));
            case "setMemberRole":
                return setMemberRole(db, requireCaller(caller), args(data));
            case "setDisplayName":
                return setDisplayName(db, requireCaller(caller), args(data));
            default:
                throw new FirebaseFunctionsException("NOT_FOUND", Code.NOT_FOUND, null);
        }
    }

    private static FirebaseFunctionsException error(Code code, String message) {
        return new FirebaseFunctionsException(message, code, null);
    }

    private static Caller requireCaller(Caller caller) throws FirebaseFunctionsException {
        if (caller == null || AuthServer.get(caller.uid) == null) {
            throw error(Code.UNAUTHENTICATED, "The function must be called while authenticated.");
        }
        return caller;
    }

    private static Map<?, ?> args(Object data) throws FirebaseFunctionsException {
        if (!(data instanceof Map)) {
            throw error(Code.INVALID_ARGUMENT, "Expected an object.");
        }
        return (Map<?, ?>) data;
    }

    private static String string(Map<?, ?> args, String key) throws FirebaseFunctionsException {
        Object value = args.get(key);
        if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
            throw error(Code.INVALID_ARGUMENT, "Missing or empty '" + key + "'.");
        }
        return (String) value;
    }

    private static <T> T await(Task<T> task) throws Exception {
        try {
            return Tasks.await(task);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Refusal) {
                throw ((Refusal) cause).error;
            }
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }

    private static String roleOf(DocumentSnapshot budget, String uid) {
        Object roles = budget.get("roles");
        Object role = roles instanceof Map ? ((Map<?, ?>) roles).get(uid) : null;
        if (role == null && uid.equals(budget.getString("ownerUid"))) {
            return "owner";
        }
        return role instanceof String ? (String) role : null;
    }

    private static boolean isMember(DocumentSnapshot budget, String uid) {
        Object members = budget.get("memberUids");
        return members instanceof List && ((List<?>) members).contains(uid);
    }

    private static boolean isLive(DocumentSnapshot budget) {
        return budget.exists() && !Boolean.TRUE.equals(budget.get("deleted"));
    }

    private static String memberName(String uid) {
        AuthServer.Account account = AuthServer.get(uid);
        if (account == null) {
            return "";
        }
        if (account.displayName != null && !account.displayName.trim().isEmpty()) {
            return account.displayName;
        }
        return account.email != null ? account.email : "";
    }

    private static List<QueryDocumentSnapshot> budgetsOf(FirebaseFirestore db, String uid) throws Exception {
        List<QueryDocumentSnapshot> list = new java.util.ArrayList<>();
        for (QueryDocumentSnapshot doc : await(db.collection("budgets").whereArrayContains("memberUids", uid).get())) {
            list.add(doc);
        }
        return list;
    }

    /**
     * Removes the caller everywhere: budgets they own are marked deleted for every member, those
     * they joined lose them; then their user document, devices and account go.
     */
    private static Object deleteAccount(FirebaseFirestore db, Caller caller) throws Exception {
        if (System.currentTimeMillis() / 1000L - caller.authTimeSeconds > RECENT_LOGIN_SECONDS) {
            throw error(Code.FAILED_PRECONDITION, "Recent sign-in required.");
        }
        String uid = caller.uid;
        WriteBatch batch = db.batch();
        for (QueryDocumentSnapshot budget : budgetsOf(db, uid)) {
            DocumentReference ref = budget.getReference();
            Map<String, Object> change = new HashMap<>();
            if ("owner".equals(roleOf(budget, uid))) {
                change.put("deleted", true);
                change.put("serverUpdatedAt", FieldValue.serverTimestamp());
            } else {
                change.put("memberUids", FieldValue.arrayRemove(uid));
                change.put("roles." + uid, FieldValue.delete());
                batch.delete(ref.collection("members").document(uid));
            }
            change.put("updatedAt", FieldValue.serverTimestamp());
            batch.update(ref, change);
        }
        DocumentReference user = db.collection("users").document(uid);
        for (QueryDocumentSnapshot device : await(user.collection("devices").get())) {
            batch.delete(device.getReference());
        }
        batch.delete(user);
        await(batch.commit());
        AuthServer.delete(uid);
        return null;
    }

    /**
     * Redeems invites/{code}: the caller joins its budget with its role (a member keeps theirs),
     * under name, or else the account's name. A budgetId or uid given must be the invite's budget
     * and the caller.
     */
    private static Object acceptInvite(FirebaseFirestore db, Caller caller, Map<?, ?> args, String name) throws Exception {
        String code = string(args, "code").trim().toUpperCase(java.util.Locale.ROOT);
        if (!code.matches("[A-Z0-9]{8}")) {
            throw error(Code.INVALID_ARGUMENT, "Invalid invite code.");
        }
        DocumentSnapshot invite = await(db.collection("invites").document(code).get());
        Object budgetId = invite.get("budgetId");
        if (!invite.exists() || !(budgetId instanceof String)) {
            throw error(Code.NOT_FOUND, "Invite not found.");
        }
        if (args.get("budgetId") != null && !budgetId.equals(args.get("budgetId"))) {
            throw error(Code.NOT_FOUND, "Invite not found.");
        }
        if (args.get("uid") != null && !caller.uid.equals(args.get("uid"))) {
            throw error(Code.PERMISSION_DENIED, "The invite can only be accepted by the caller.");
        }
        String offered = "viewer".equals(invite.get("role")) ? "viewer" : "editor";
        String uid = caller.uid;
        String memberName = name != null && !name.trim().isEmpty() ? name : memberName(uid);
        String role = await(db.runTransaction(tx -> {
            DocumentReference budgetRef = db.collection("budgets").document((String) budgetId);
            DocumentSnapshot budget = tx.get(budgetRef);
            if (!isLive(budget)) {
                throw new Refusal(error(Code.NOT_FOUND, "Budget not found."));
            }
            if (isMember(budget, uid)) {
                String existing = roleOf(budget, uid);
                return existing != null ? existing : offered;
            }
            Map<String, Object> change = new HashMap<>();
            change.put("memberUids", FieldValue.arrayUnion(uid));
            change.put("roles." + uid, offered);
            change.put("updatedAt", FieldValue.serverTimestamp());
            tx.update(budgetRef, change);
            Map<String, Object> member = new HashMap<>();
            member.put("role", offered);
            member.put("displayName", memberName);
            member.put("joinedAt", FieldValue.serverTimestamp());
            tx.set(budgetRef.collection("members").document(uid), member);
            return offered;
        }));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("budgetId", budgetId);
        result.put("role", role);
        return result;
    }

    /** acceptInvite for the caller, under the display name the app chose. */
    private static Object joinBudget(FirebaseFirestore db, Caller caller, Map<?, ?> args) throws Exception {
        Object name = args.get("displayName");
        return acceptInvite(db, caller, args, name instanceof String ? ((String) name).trim() : null);
    }

    private static final String INVITE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** A member who may write (owner or editor) makes an 8-character invite code for a role. */
    private static Object createInvite(FirebaseFirestore db, Caller caller, Map<?, ?> args) throws Exception {
        String budgetId = string(args, "budgetId");
        String role = "viewer".equals(args.get("role")) ? "viewer" : "editor";
        DocumentSnapshot budget = await(db.collection("budgets").document(budgetId).get());
        if (!isLive(budget) || !isMember(budget, caller.uid)) {
            throw error(Code.NOT_FOUND, "Budget not found.");
        }
        if ("viewer".equals(roleOf(budget, caller.uid))) {
            throw error(Code.PERMISSION_DENIED, "A viewer cannot invite.");
        }
        String code = await(db.runTransaction(tx -> {
            while (true) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    b.append(INVITE_ALPHABET.charAt(RANDOM.nextInt(INVITE_ALPHABET.length())));
                }
                DocumentReference ref = db.collection("invites").document(b.toString());
                if (tx.get(ref).exists()) {
                    continue;
                }
                Map<String, Object> invite = new HashMap<>();
                invite.put("budgetId", budgetId);
                invite.put("role", role);
                invite.put("createdBy", caller.uid);
                invite.put("createdAt", FieldValue.serverTimestamp());
                tx.set(ref, invite);
                return b.toString();
            }
        }));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("link", "https://budgetapp.example/finance/join/" + code);
        return result;
    }

    /**
     * Grants premium (the premium and premiumUntil claims) while the web backend answers the web
     * user's subscription active.
     */
    private static Object claimWebPremium(Caller caller, Map<?, ?> args) throws Exception {
        String webUserId = string(args, "webUserId");
        String backend = System.getProperty("quavotro.backend.url");
        if (backend == null || backend.isEmpty()) {
            throw error(Code.UNAVAILABLE, "No web backend.");
        }
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(backend
                + "/.netlify/functions/subscription-status?userId=" + java.net.URLEncoder.encode(webUserId, "UTF-8")).openConnection();
        Object status;
        try (java.io.InputStream in = http.getInputStream()) {
            status = Json.parse(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw error(Code.UNAVAILABLE, "Web backend unreachable.");
        } finally {
            http.disconnect();
        }
        Map<?, ?> subscription = status instanceof Map ? (Map<?, ?>) status : new HashMap<>();
        Long until = null;
        if (subscription.get("endDate") instanceof String) {
            try {
                until = java.time.Instant.parse((String) subscription.get("endDate")).toEpochMilli();
            } catch (java.time.format.DateTimeParseException e) {
                until = java.time.LocalDateTime.parse((String) subscription.get("endDate")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
            }
        }
        boolean premium = Boolean.TRUE.equals(subscription.get("active")) && (until == null || until > System.currentTimeMillis());
        Map<String, Object> claims = new HashMap<>();
        claims.put("premium", premium);
        if (premium && until != null) {
            claims.put("premiumUntil", until);
        }
        AuthServer.setCustomClaims(caller.uid, claims);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("premium", premium);
        return result;
    }

    /** The caller leaves a budget they joined; its owner cannot leave it. */
    private static Object leaveBudget(FirebaseFirestore db, Caller caller, Map<?, ?> args) throws Exception {
        String budgetId = string(args, "budgetId");
        String uid = caller.uid;
        await(db.runTransaction(tx -> {
            DocumentReference budgetRef = db.collection("budgets").document(budgetId);
            DocumentSnapshot budget = tx.get(budgetRef);
            if (!budget.exists()) {
                throw new Refusal(error(Code.NOT_FOUND, "Budget not found."));
            }
            if (!isMember(budget, uid)) {
                return null;
            }
            if ("owner".equals(roleOf(budget, uid))) {
                throw new Refusal(error(Code.FAILED_PRECONDITION, "The owner cannot leave the budget."));
            }
            Map<String, Object> change = new HashMap<>();
            change.put("memberUids", FieldValue.arrayRemove(uid));
            change.put("roles." + uid, FieldValue.delete());
            change.put("updatedAt", FieldValue.serverTimestamp());
            tx.update(budgetRef, change);
            tx.delete(budgetRef.collection("members").document(uid));
            return null;
        }));
        return null;
    }

    /** The owner makes a member an editor or a viewer. */
    private static Object setMemberRole(FirebaseFirestore db, Caller caller, Map<?, ?> args) throws Exception {
        String budgetId = string(args, "budgetId");
        String target = string(args, "uid");
        String role = string(args, "role");
        if (!role.equals("editor") && !role.equals("viewer")) {
            throw error(Code.INVALID_ARGUMENT, "Role must be editor or viewer.");
        }
        await(db.runTransaction(tx -> {
            DocumentReference budgetRef = db.collection("budgets").document(budgetId);
            DocumentSnapshot budget = tx.get(budgetRef);
            if (!isLive(budget)) {
                throw new Refusal(error(Code.NOT_FOUND, "Budget not found."));
            }
            if (!"owner".equals(roleOf(budget, caller.uid))) {
                throw new Refusal(error(Code.PERMISSION_DENIED, "Only the owner can change roles."));
            }
            if (!isMember(budget, target)) {
                throw new Refusal(error(Code.NOT_FOUND, "Not a member of this budget."));
            }
            if ("owner".equals(roleOf(budget, target))) {
                throw new Refusal(error(Code.FAILED_PRECONDITION, "The owner's role cannot be changed."));
            }
            Map<String, Object> change = new HashMap<>();
            change.put("roles." + target, role);
            change.put("updatedAt", FieldValue.serverTimestamp());
            tx.update(budgetRef, change);
            Map<String, Object> member = new HashMap<>();
            member.put("role", role);
            tx.set(budgetRef.collection("members").document(target), member, SetOptions.merge());
            return null;
        }));
        return null;
    }

    /** Sets the caller's name on the account, the user document and each budget's member entry. */
    private static Object setDisplayName(FirebaseFirestore db, Caller caller, Map<?, ?> args) throws Exception {
        Object raw = args.get("displayName");
        String name = raw instanceof String ? ((String) raw).trim() : "";
        if (name.isEmpty() || name.codePointCount(0, name.length()) > 40) {
            throw error(Code.INVALID_ARGUMENT, "Invalid display name.");
        }
        String uid = caller.uid;
        synchronized (AuthServer.class) {
            AuthServer.Account account = AuthServer.get(uid);
            if (account != null) {
                account.displayName = name;
            }
        }
        WriteBatch batch = db.batch();
        Map<String, Object> user = new HashMap<>();
        user.put("displayName", name);
        user.put("updatedAt", FieldValue.serverTimestamp());
        batch.set(db.collection("users").document(uid), user, SetOptions.merge());
        for (QueryDocumentSnapshot budget : budgetsOf(db, uid)) {
            if (!isLive(budget)) {
                continue;
            }
            Map<String, Object> member = new HashMap<>();
            member.put("displayName", name);
            batch.set(budget.getReference().collection("members").document(uid), member, SetOptions.merge());
        }
        await(batch.commit());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("displayName", name);
        return result;
    }
}
