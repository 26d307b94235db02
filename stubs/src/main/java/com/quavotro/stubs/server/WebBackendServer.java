// Stands in for the app's web backend (its serverless functions and its web shop), served on
// 127.0.0.1:
//   POST /.netlify/functions/link-account         {userId, idToken, provider, app} -> {ok, userId, email}
//                                                  (400 for a missing userId or an idToken that is no Google ID token)
//   GET  /.netlify/functions/subscription-status?userId=  -> {userId, active, startDate, endDate, plan}
//   GET  /finance/premium/?plan=&userId=&platform=&lang=  purchase page: the plan, no payment taken
//   GET  /finance/manage/?userId=                  the subscription as a page
// (AccountApiClient and PremiumRepository name these.) It answers unpaid: no request records a
// subscription; only a test's own call to recordSubscription does. A web user id's subscription counts for
// every web user id linked to the same Google account. The app reaches it through the system
// property quavotro.backend.url (AccountApiClient).
package com.quavotro.stubs.server;

import com.google.firebase.auth.FirebaseAuthException;
import com.quavotro.stubs.AuthServer;
import com.quavotro.stubs.Json;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebBackendServer {
    /** A paid web subscription. */
    static final class Subscription {
        final String plan;
        final Instant startDate;
        final Instant endDate;

        Subscription(String plan, Instant startDate, Instant endDate) {
            this.plan = plan;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    private final HttpServer server;
    private final Map<String, Subscription> subscriptions = new HashMap<>();
    /** Web user id to the Google account (ID token subject) linked to it. */
    private final Map<String, String> links = new HashMap<>();
    private final Map<String, String> linkedEmails = new HashMap<>();

    private WebBackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static WebBackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WebBackendServer backend = new WebBackendServer(http);
        http.createContext("/.netlify/functions/link-account", backend::linkAccount);
        http.createContext("/.netlify/functions/subscription-status", backend::subscriptionStatus);
        http.createContext("/finance/premium/", backend::premium);
        http.createContext("/finance/manage/", backend::manage);
        http.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void linkAccount(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            Http.json(exchange, 405, Http.error("method not allowed"));
            return;
        }
        Object body;
        try {
            body = Json.parse(Http.body(exchange));
        } catch (IllegalArgumentException e) {
            Http.json(exchange, 400, Http.error("invalid JSON"));
            return;
        }
        Object userId = body instanceof Map ? ((Map<?, ?>) body).get("userId") : null;
        Object idToken = body instanceof Map ? ((Map<?, ?>) body).get("idToken") : null;
        if (!(userId instanceof String) || ((String) userId).isBlank() || !(idToken instanceof String)) {
            Http.json(exchange, 400, Http.error("userId and idToken are required"));
            return;
        }
        AuthServer.GoogleIdentity identity;
        try {
            identity = AuthServer.readGoogleIdToken((String) idToken);
        } catch (FirebaseAuthException e) {
            Http.json(exchange, 400, Http.error("invalid idToken"));
            return;
        }
        synchronized (this) {
            links.put((String) userId, identity.subject);
            if (identity.email != null) {
                linkedEmails.put((String) userId, identity.email);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ok", true);
        reply.put("userId", userId);
        reply.put("email", identity.email);
        Http.json(exchange, 200, reply);
    }

    /** The user's own subscription or, failing that, the latest-ending one of any web user linked to the same Google account. */
    private synchronized Subscription subscriptionOf(String userId) {
        Subscription best = subscriptions.get(userId);
        String account = links.get(userId);
        if (account != null) {
            for (Map.Entry<String, String> link : links.entrySet()) {
                Subscription other = subscriptions.get(link.getKey());
                if (account.equals(link.getValue()) && other != null && (best == null || other.endDate.isAfter(best.endDate))) {
                    best = other;
                }
            }
        }
        return best;
    }

    private Map<String, Object> status(String userId) {
        Subscription sub = subscriptionOf(userId);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("userId", userId);
        reply.put("active", sub != null && sub.endDate.isAfter(Instant.now()));
        reply.put("startDate", sub == null ? null : sub.startDate.toString());
        reply.put("endDate", sub == null ? null : sub.endDate.toString());
        reply.put("plan", sub == null ? null : sub.plan);
        return reply;
    }

    private void subscriptionStatus(HttpExchange exchange) throws IOException {
        String userId = Http.query(exchange).get("userId");
        if (userId == null || userId.isBlank()) {
            Http.json(exchange, 400, Http.error("userId is required"));
            return;
        }
        Http.json(exchange, 200, status(userId));
    }

    /** For tests only: records a paid plan (week, month or year) for the web user, as the shop does after a payment. */
    public synchronized void recordSubscription(String userId, String plan) {
        // A purchase while active extends the current period.
        Instant now = Instant.now();
        Subscription current = subscriptions.get(userId);
        Instant from = current != null && current.endDate.isAfter(now) ? current.endDate : now;
        Instant until = plan.equals("week") ? from.plusSeconds(7L * 24 * 3600)
                : plan.equals("month") ? from.atOffset(ZoneOffset.UTC).plusMonths(1).toInstant()
                : from.atOffset(ZoneOffset.UTC).plusYears(1).toInstant();
        subscriptions.put(userId, new Subscription(plan, current != null && current.endDate.isAfter(now) ? current.startDate : now, until));
    }

    private void premium(HttpExchange exchange) throws IOException {
        Map<String, String> params = Http.query(exchange);
        String plan = params.get("plan");
        String userId = params.get("userId");
        if (userId == null || userId.isBlank() || plan == null || !(plan.equals("week") || plan.equals("month") || plan.equals("year"))) {
            Http.reply(exchange, 400, "text/html", "<p>A plan (week, month or year) and a userId are required.</p>");
            return;
        }
        Http.reply(exchange, 200, "text/html", "<h1>Quavotro Premium</h1><p>Plan: " + Http.html(plan) + "</p>"
                + "<p>No payment is taken here.</p>");
    }

    private void manage(HttpExchange exchange) throws IOException {
        String userId = Http.query(exchange).get("userId");
        if (userId == null || userId.isBlank()) {
            Http.reply(exchange, 400, "text/html", "<p>A userId is required.</p>");
            return;
        }
        Map<String, Object> status = status(userId);
        Http.reply(exchange, 200, "text/html", "<h1>Your subscription</h1><p>"
                + (Boolean.TRUE.equals(status.get("active")) ? "Active until " + Http.html(String.valueOf(status.get("endDate"))) : "No active subscription")
                + "</p>");
    }
}
