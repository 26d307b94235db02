// Stands in for com.google.firebase.functions.HttpsCallableReference (firebase-functions): calls
// one named function as the app's signed-in user; the function's work is done in-process by
// com.quavotro.stubs.CloudFunctions, and data and result pass through JSON as over the wire.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.FirebaseFirestore;
import com.quavotro.stubs.Background;
import com.quavotro.stubs.CloudFunctions;
import com.quavotro.stubs.Json;

public class HttpsCallableReference {
    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call() {
        return call(null);
    }

    /**
     * No timeout applies here: the SDK's setTimeout, with its default of 70 seconds, has no
     * counterpart, and no App Check token goes with the call.
     */
    public Task<HttpsCallableResult> call(Object data) {
        String body = Json.write(data);
        return Tasks.call(Background.WORK, () -> {
            CloudFunctions.Caller caller = null;
            FirebaseUser user = FirebaseAuth.getInstance(functions.app).getCurrentUser();
            if (user != null) {
                try {
                    GetTokenResult token = Tasks.await(user.getIdToken(false));
                    caller = new CloudFunctions.Caller(user.getUid(), token.getAuthTimestamp());
                } catch (java.util.concurrent.ExecutionException e) {
                    throw new FirebaseFunctionsException("UNAUTHENTICATED", FirebaseFunctionsException.Code.UNAUTHENTICATED, null, e.getCause());
                }
            }
            Object result;
            try {
                result = CloudFunctions.run(FirebaseFirestore.getInstance(functions.app), name, Json.parse(body), caller);
            } catch (FirebaseFunctionsException e) {
                throw e;
            } catch (Exception e) {
                throw new FirebaseFunctionsException("INTERNAL", FirebaseFunctionsException.Code.INTERNAL, null, e);
            }
            return new HttpsCallableResult(Json.parse(Json.write(result)));
        });
    }
}
