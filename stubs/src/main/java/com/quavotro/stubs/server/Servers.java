// Part of the stand-ins (stubs/): starts the web backend and the exchange-rate server on 127.0.0.1
// and prints the settings that point the app at them, for running by hand:
//   java -cp stubs/target/classes com.quavotro.stubs.server.Servers [backendPort] [ratesPort]
package com.quavotro.stubs.server;

public final class Servers {
    private Servers() {
    }

    public static void main(String[] args) throws Exception {
        WebBackendServer backend = WebBackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        ExchangeRateServer rates = ExchangeRateServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("-Dquavotro.backend.url=" + backend.baseUrl());
        System.out.println("-Dquavotro.rates.url=" + rates.baseUrl());
    }
}
