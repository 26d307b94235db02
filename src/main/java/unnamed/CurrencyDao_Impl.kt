/*
 * Implements the currency DAO by only holding the database given.
 */
package unnamed

class CurrencyDao_Impl(override val database: RoomDb) : CurrencyDao
