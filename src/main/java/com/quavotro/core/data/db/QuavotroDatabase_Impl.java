/*
 * Concrete database that builds its three DAOs on demand and supplies the setup pieces the base
 * class asks for. The constructor wraps a DaoProvider per DAO in a LazyProperty, and each public
 * getter reads that property and casts the value to the DAO type. The override hooks report no
 * auto-migrations, register eight table names with the invalidation context, hand opening to a
 * QuavotroOpenCallback bound to this instance, and map every DAO class to an empty converter set.
 */
package com.quavotro.core.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CurrencyDao;
import unnamed.DaoProvider;
import unnamed.DatabaseContext;
import unnamed.ExchangeRateDao;
import kotlin.reflect.KClass;
import unnamed.LazyProperty;
import unnamed.NoTypeConverters;
import unnamed.OpenDelegate;
import kotlin.jvm.internal.Reflection;
import unnamed.SyncDao;
import unnamed.QuavotroOpenCallback;

public final class QuavotroDatabase_Impl extends QuavotroDatabase {
  /**
   * Backed by DaoProvider index 0 and read by getSyncDao.
   */
  public final LazyProperty _syncDao;

  /**
   * Backed by DaoProvider index 1 and read by getCurrencyDao.
   */
  public final LazyProperty _currencyDao;

  /**
   * Backed by DaoProvider index 2 and read by getExchangeRateDao.
   */
  public final LazyProperty _exchangeRateDao;

  public QuavotroDatabase_Impl() {
    // Each DAO is created lazily on first access; the index selects which one.
    this._syncDao = new LazyProperty(new DaoProvider(this, (byte) 0));
    this._currencyDao = new LazyProperty(new DaoProvider(this, (byte) 1));
    this._exchangeRateDao = new LazyProperty(new DaoProvider(this, (byte) 2));
  }

  @Override
  public final List findMissingAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No auto-migration specs exist, so the result is empty whatever map is passed in.
    List migrations = new ArrayList<>();
    return migrations;
  }

  @Override
  public final DatabaseContext createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the listed table names
    // are tracked.
    final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
    final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
    return new DatabaseContext(this, shadowTablesMap, viewTables, "budget", "member", "wallet",
        "category", "transaction", "exchange_rates", "sync_confirmed", "sync_cursor");
  }

  @Override
  public final OpenDelegate createOpenDelegate() {
    final OpenDelegate _openDelegate = new QuavotroOpenCallback(this);
    return _openDelegate;
  }

  @Override
  public final Set requiredAutoMigrations() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final LinkedHashMap buildTypeConverters() {
    // Each DAO class is keyed to NoTypeConverters.INSTANCE, so none of the three needs a
    // converter.
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    final KClass syncDaoClass = Reflection.getOrCreateKotlinClass(SyncDao.class);
    final NoTypeConverters noConverters = NoTypeConverters.INSTANCE;
    _typeConvertersMap.put(syncDaoClass, noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(CurrencyDao.class), noConverters);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ExchangeRateDao.class), noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final CurrencyDao getCurrencyDao() {
    // The cast is needed because the lazy value is untyped; the provider index given in the
    // constructor decides which object is built.
    return (CurrencyDao) _currencyDao.getValue();
  }

  @Override
  public final SyncDao getSyncDao() {
    return (SyncDao) _syncDao.getValue();
  }

  @Override
  public final ExchangeRateDao getExchangeRateDao() {
    return (ExchangeRateDao) _exchangeRateDao.getValue();
  }
}
