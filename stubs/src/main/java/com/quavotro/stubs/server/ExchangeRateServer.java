// Stands in for the exchange-rate source that ExchangeRateRepository reads (through RatesApi, which
// the first commit lacks, so no URL or reply shape is named in src/main/java), served on 127.0.0.1:
//   GET /latest?base=USD  -> {base, date, rates: {CODE: units of CODE per 1 base}}
// The rates are cross rates of the table of units per US dollar in rates.properties beside this
// class (a sample, not market data), which setRate changes. Setting: system property
// quavotro.rates.url.
package com.quavotro.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class ExchangeRateServer {
    private final HttpServer server;
    /** Units of each currency per one US dollar. */
    private final Map<String, BigDecimal> perUsd = new TreeMap<>();

    private ExchangeRateServer(HttpServer server) throws IOException {
        this.server = server;
        Properties table = new Properties();
        try (InputStream in = ExchangeRateServer.class.getResourceAsStream("rates.properties")) {
            table.load(in);
        }
        for (String code : table.stringPropertyNames()) {
            perUsd.put(code, new BigDecimal(table.getProperty(code).trim()));
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static ExchangeRateServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExchangeRateServer rates = new ExchangeRateServer(http);
        http.createContext("/latest", rates::latest);
        http.start();
        return rates;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setRate(String code, BigDecimal unitsPerUsd) {
        perUsd.put(code, unitsPerUsd);
    }

    private void latest(HttpExchange exchange) throws IOException {
        String base = Http.query(exchange).getOrDefault("base", "USD").toUpperCase(java.util.Locale.ROOT);
        Map<String, Object> rates = new LinkedHashMap<>();
        synchronized (this) {
            BigDecimal basePerUsd = perUsd.get(base);
            if (basePerUsd == null) {
                Http.json(exchange, 400, Http.error("unknown base currency " + base));
                return;
            }
            for (Map.Entry<String, BigDecimal> e : perUsd.entrySet()) {
                rates.put(e.getKey(), e.getValue().divide(basePerUsd, MathContext.DECIMAL64).stripTrailingZeros().doubleValue());
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("base", base);
        reply.put("date", LocalDate.now(ZoneOffset.UTC).toString());
        reply.put("rates", rates);
        Http.json(exchange, 200, reply);
    }
}
