/*
 * Snapshot of an entry form held in final fields: loading and edit flags, category and its type,
 * wallets with balances and a selected index, amount text, note, two dates, dirty and saving
 * flags, an error, two transfer items, data and a viewer budget. The mask constructor builds a
 * starting state by swapping arguments for defaults bit by bit, and copy derives a new state from
 * an old one. equals, hashCode and toString cover all nineteen fields in declaration order.
 */
package unnamed;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EntryState {
	public final boolean loading;

	public final boolean isEdit;
	public final boolean isTransfer;

	public final CategoryType type;
	public final CachedEntry category;

	public final List wallets;
	public final Map balances;
	public final int walletIndex;

	public final String amountText;
	public final String note;
	public final LocalDate date;
	public final LocalDate today;

	public final boolean dirty;

	public final boolean saving;

	public final EntryError error;

	public final Item transfer;
	public final Item counterpart;
	public final EntryData data;
	public final String viewerBudget;

	/**
	 * Each set mask bit replaces one argument with a default, for example bit 4 forces isTransfer
	 * false and bit 1024 sets date to today. Bit 1 sets loading and bit 2 clears isEdit, so a mask
	 * of 0 gives loading false, isEdit true and every argument kept. dirty and saving always start
	 * false and error and viewerBudget null; bits 4096, 8192, 16384 and 262144 are not read here.
	 */
	public EntryState(
			final boolean isTransfer,
			final CategoryType type,
			final CachedEntry category,
			final List wallets,
			final LinkedHashMap balances,
			final int walletIndex,
			final String amountText,
			final String note,
			final LocalDate date,
			final LocalDate today,
			final Item transfer,
			final Item counterpart,
			final EntryData data,
			final int mask
	) {
		this(
				(mask & 1) != 0,
				(mask & 2) == 0,
				(mask & 4) != 0 ? false : isTransfer,
				(mask & 8) != 0 ? CategoryType.EXPENSE : type,
				(mask & 16) != 0 ? null : category,
				(mask & 32) != 0 ? EmptyListHolder.INSTANCE : wallets,
				(mask & 64) != 0 ? EmptyMapHolder.INSTANCE : balances,
				(mask & 128) != 0 ? 0 : walletIndex,
				(mask & 256) != 0 ? "" : amountText,
				(mask & 512) != 0 ? "" : note,
				(mask & 1024) != 0 ? LocalDate.now() : date,
				(mask & 2048) != 0 ? LocalDate.now() : today,
				false,
				false,
				null,
				(32768 & mask) != 0 ? null : transfer,
				(65536 & mask) != 0 ? null : counterpart,
				(mask & 131072) != 0 ? EntryData.DEFAULT : data,
				null
		);
	}

	/**
	 * Stores every value as given without checks; hashCode dereferences type, balances, date,
	 * today and data directly, so those must be non-null.
	 */
	public EntryState(
			final boolean loading,
			final boolean isEdit,
			final boolean isTransfer,
			final CategoryType type,
			final CachedEntry category,
			final List wallets,
			final Map balances,
			final int walletIndex,
			final String amountText,
			final String note,
			final LocalDate date,
			final LocalDate today,
			final boolean dirty,
			final boolean saving,
			final EntryError error,
			final Item transfer,
			final Item counterpart,
			final EntryData data,
			final String viewerBudget
	) {
		super();
		this.loading = loading;
		this.isEdit = isEdit;
		this.isTransfer = isTransfer;
		this.type = type;
		this.category = category;
		this.wallets = wallets;
		this.balances = balances;
		this.walletIndex = walletIndex;
		this.amountText = amountText;
		this.note = note;
		this.date = date;
		this.today = today;
		this.dirty = dirty;
		this.saving = saving;
		this.error = error;
		this.transfer = transfer;
		this.counterpart = counterpart;
		this.data = data;
		this.viewerBudget = viewerBudget;
	}

	/**
	 * Copies every field of state except seven that have a parameter, plus dirty. Unlike the mask
	 * constructor, a set bit here keeps the old value and a clear bit takes the new argument. For
	 * example mask 128|4096 keeps walletIndex and dirty, and takes the new amount text, note,
	 * date, saving flag, error and viewer budget.
	 */
	public static EntryState copy(
			final EntryState state, final int newWalletIndex,
			final String newAmountText, final String newNote, final LocalDate newDate,
			final boolean newSaving, final EntryError newError, final String newViewerBudget, final int mask
	) {
		final int walletIndex = (mask & 128) != 0 ? state.walletIndex : newWalletIndex;
		final String amountText = (mask & 256) != 0 ? state.amountText : newAmountText;
		final String note = (mask & 512) != 0 ? state.note : newNote;
		final LocalDate date = (mask & 1024) != 0 ? state.date : newDate;
		// Any copy that leaves bit 4096 clear marks the state dirty, even when the new values
		// equal the old.
		final boolean dirty = (mask & 4096) != 0 ? state.dirty : true;
		final boolean saving = (mask & 8192) != 0 ? state.saving : newSaving;
		final EntryError error = (mask & 16384) != 0 ? state.error : newError;
		final String viewerBudget = (mask & 262144) != 0 ? state.viewerBudget : newViewerBudget;
		return new EntryState(state.loading, state.isEdit, state.isTransfer, state.type, state.category, state.wallets, state.balances, walletIndex, amountText, note, date, state.today, dirty, saving, error, state.transfer, state.counterpart, state.data, viewerBudget);
	}

	/**
	 * Returns false at the first differing field; type and error are compared by reference,
	 * booleans and walletIndex by value, and the other object fields through
	 * StringChecks.areEqual.
	 */
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EntryState)) {
			return false;
		}
		final EntryState other = (EntryState) o;
		if (this.loading != other.loading) {
			return false;
		}
		if (this.isEdit != other.isEdit) {
			return false;
		}
		if (this.isTransfer != other.isTransfer) {
			return false;
		}
		if (this.type != other.type) {
			return false;
		}
		if (!StringChecks.areEqual(this.category, other.category)) {
			return false;
		}
		if (!StringChecks.areEqual(this.wallets, other.wallets)) {
			return false;
		}
		if (!StringChecks.areEqual(this.balances, other.balances)) {
			return false;
		}
		if (this.walletIndex != other.walletIndex) {
			return false;
		}
		if (!StringChecks.areEqual(this.amountText, other.amountText)) {
			return false;
		}
		if (!StringChecks.areEqual(this.note, other.note)) {
			return false;
		}
		if (!StringChecks.areEqual(this.date, other.date)) {
			return false;
		}
		if (!StringChecks.areEqual(this.today, other.today)) {
			return false;
		}
		if (this.dirty != other.dirty) {
			return false;
		}
		if (this.saving != other.saving) {
			return false;
		}
		if (this.error != other.error) {
			return false;
		}
		if (!StringChecks.areEqual(this.transfer, other.transfer)) {
			return false;
		}
		if (!StringChecks.areEqual(this.counterpart, other.counterpart)) {
			return false;
		}
		if (!StringChecks.areEqual(this.data, other.data)) {
			return false;
		}
		if (!StringChecks.areEqual(this.viewerBudget, other.viewerBudget)) {
			return false;
		}
		return true;
	}

	/**
	 * Where the steps are written out, each field hash is added and the sum multiplied by 31; the
	 * last field, viewerBudget, is added with no final multiply. category, error, transfer,
	 * counterpart and viewerBudget count as 0 when null.
	 */
	public final int hashCode() {
		final int n = CommonUtils.hashBoolean(CommonUtils.hashBoolean(
				Boolean.hashCode(this.loading) * 31, 31, this.isEdit), 31, this.isTransfer);
		final int n2 = (this.type.hashCode() + n) * 31;
		final CachedEntry category = this.category;
		int hashCode;
		if (category == null) {
			hashCode = 0;
		} else {
			hashCode = category.hashCode();
		}
		final int p = CommonUtils.hashObject(this.wallets, (n2 + hashCode) * 31, 31);
		final int n3 = (this.balances.hashCode() + p) * 31;
		final int n4 = CommonUtils.hashString(CommonUtils.hashString(
				Hashing.combineInt(this.walletIndex, n3, 31), 31, this.amountText), 31, this.note);
		final int n5 = (this.date.hashCode() + n4) * 31;
		final int n6 = CommonUtils.hashBoolean(
				CommonUtils.hashBoolean((this.today.hashCode() + n5) * 31, 31, this.dirty), 31, this.saving);
		final EntryError error = this.error;
		int hashCode2;
		if (error == null) {
			hashCode2 = 0;
		} else {
			hashCode2 = error.hashCode();
		}
		final int n7 = (n6 + hashCode2) * 31;
		final Item transfer = this.transfer;
		final int n8 = (n7 + (transfer == null ? 0 : transfer.hashCode())) * 31;
		final Item counterpart = this.counterpart;
		final int n9 = (n8 + (counterpart == null ? 0 : counterpart.hashCode())) * 31;
		final int n10 = (this.data.hashCode() + n9) * 31;
		final String viewerBudget = this.viewerBudget;
		return n10 + (viewerBudget == null ? 0 : viewerBudget.hashCode());
	}

	public final String toString() {
		final StringBuilder sb = new StringBuilder("EntryState(loading=");
		sb.append(this.loading);
		sb.append(", isEdit=");
		sb.append(this.isEdit);
		sb.append(", isTransfer=");
		sb.append(this.isTransfer);
		sb.append(", type=");
		sb.append(this.type);
		sb.append(", category=");
		sb.append(this.category);
		sb.append(", wallets=");
		sb.append(this.wallets);
		sb.append(", balances=");
		sb.append(this.balances);
		sb.append(", walletIndex=");
		sb.append(this.walletIndex);
		sb.append(", amountText=");
		sb.append(this.amountText);
		sb.append(", note=");
		sb.append(this.note);
		sb.append(", date=");
		sb.append(this.date);
		sb.append(", today=");
		sb.append(this.today);
		sb.append(", dirty=");
		sb.append(this.dirty);
		sb.append(", saving=");
		sb.append(this.saving);
		sb.append(", error=");
		sb.append(this.error);
		sb.append(", transfer=");
		sb.append(this.transfer);
		sb.append(", counterpart=");
		sb.append(this.counterpart);
		sb.append(", data=");
		sb.append(this.data);
		sb.append(", viewerBudget=");
		sb.append(this.viewerBudget);
		sb.append(")");
		return sb.toString();
	}
}
