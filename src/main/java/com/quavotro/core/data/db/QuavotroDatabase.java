/*
 * Abstract database type that exposes its three data-access objects through abstract getters, one
 * each for currencies, sync state and exchange rates; a concrete subclass supplies the instances.
 */
package com.quavotro.core.data.db;

import unnamed.CurrencyDao;
import unnamed.ExchangeRateDao;
import unnamed.RoomDatabase;
import unnamed.SyncDao;

public abstract class QuavotroDatabase extends RoomDatabase {
    public abstract CurrencyDao getCurrencyDao();

    public abstract SyncDao getSyncDao();

    public abstract ExchangeRateDao getExchangeRateDao();
}
