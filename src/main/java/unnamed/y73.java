package unnamed;

/** Spacer, SingleChoiceSegmentedButtonRow, and the POST of a Firebase Auth backend call. */
public final class y73 {
    private y73() {
    }

    /** Spacer(modifier): empty space of the modifier's size. */
    public static void spacer(ActionContext composer, Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    /** SingleChoiceSegmentedButtonRow(modifier, space, content): its buttons side by side. */
    public static void singleChoiceSegmentedButtonRow(Modifier modifier, float space, Object content, ActionContext composer, int changed) {
        ComposeUi.row(composer, modifier == null ? xq2.a : modifier, new SpacedAligned(space, true, null),
                BiasAlignment.CenterVertically, c -> ComposeUi.invoke(content, RowWeights.INSTANCE, c));
    }

    /**
     * Firebase Auth's POST: sends the request's JSON to url on the executor, then hands the parsed
     * response to callback, or its error message (or the I/O failure) to callback's zza.
     */
    public static void postJson(String url, AuthRequest request, ObfuscatedWrapper callback, xl5 response, AuthBackendExecutor executor) {
        executor.execute(() -> {
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                int code;
                String body;
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (java.io.OutputStream out = connection.getOutputStream()) {
                        out.write(request.toJson().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    }
                    code = connection.getResponseCode();
                    try (java.io.InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                        body = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    }
                } finally {
                    connection.disconnect();
                }
                if (code >= 400) {
                    callback.zza(new org.json.JSONObject(body).getJSONObject("error").getString("message"));
                    return;
                }
                response.fromJson(body);
                callback.p(response);
            } catch (java.io.IOException | org.json.JSONException e) {
                callback.zza(e.getMessage());
            }
        });
    }
}
