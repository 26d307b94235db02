/*
 * Mutable builder over a SyncSettings instance. Every method that changes it calls copyOnWrite
 * first and then forwards to the same-named method on the instance, while the readers getItems,
 * getIdentifier and getCount forward without copying. Arguments that are builders are turned into
 * messages with build() before they are handed over.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncSettingsWrapper extends ProtoBuilder {

    public final void clearAll() {
        // copyOnWrite comes before the cast and call, as in every mutator here, so the change is
        // made on the instance this builder holds after copying. Any new mutator has to keep that
        // order.
        copyOnWrite();
        ((SyncSettings) this.instance).clearAll();
    }

    public final void clearCurrency() {
        copyOnWrite();
        ((SyncSettings) this.instance).clearCurrency();
    }

    public final void clearNote() {
        copyOnWrite();
        ((SyncSettings) this.instance).clearNote();
    }

    public final void clearTitle() {
        copyOnWrite();
        ((SyncSettings) this.instance).clearTitle();
    }

    public final void deleteAll() {
        copyOnWrite();
        ((SyncSettings) this.instance).deleteAll();
    }

    public final void refresh() {
        copyOnWrite();
        ((SyncSettings) this.instance).refresh();
    }

    public final void rollback() {
        copyOnWrite();
        ((SyncSettings) this.instance).rollback();
    }

    public final void saveDeviceModel() {
        String model = Build.MODEL;
        copyOnWrite();
        ((SyncSettings) this.instance).saveDeviceModel();
    }

    public final void setAmount(long value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setAmount(value);
    }

    public final void setCategory(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setCategory(value);
    }

    public final void setCurrency(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setCurrency(value);
    }

    public final void setDeviceId(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setDeviceId(value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setDescription(value);
    }

    public final void setEmail(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setEmail(value);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        ((SyncSettings) this.instance).setEnabled(z);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setEndTime(j);
    }

    public final void setEntry(EntryBuilder entryBuilder) {
        // The entry builder is built at this call, so the message receives an Entry rather than
        // the builder.
        copyOnWrite();
        ((SyncSettings) this.instance).setEntry((Entry) entryBuilder.build());
    }

    public final void setInterval(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setInterval(j);
    }

    /**
     * This method does no bounds check of its own on position.
     */
    public final void setItemAt(int position, ItemBuilder p1) {
        copyOnWrite();
        ((SyncSettings) this.instance).setItemAt(position, (Item) p1.build());
    }

    public final void setLastSync(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setLastSync(j);
    }

    public final void setLocale(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setLocale(value);
    }

    /**
     * Primitive values such as this int pass straight through, with no range check in this
     * wrapper.
     */
    public final void setMode(int value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setMode(value);
    }

    public final void setMinDate(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setMinDate(j);
    }

    public final void setName(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setName(value);
    }

    public final void setNote(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setNote(value);
    }

    public final void setNotifications(boolean z) {
        copyOnWrite();
        ((SyncSettings) this.instance).setNotifications(z);
    }

    public final void setPageSize(int value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setPageSize(value);
    }

    public final void setPassword(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setPassword(value);
    }

    public final void setRegion(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setRegion(value);
    }

    public final void setRetries(int value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setRetries(value);
    }

    public final void setStartTime(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setStartTime(j);
    }

    /**
     * The ArrayList is handed to the instance here without a copy.
     */
    public final void setTags(ArrayList tags) {
        copyOnWrite();
        ((SyncSettings) this.instance).setTags(tags);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        ((SyncSettings) this.instance).setTimestamp(j);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ((SyncSettings) this.instance).setTitle(str);
    }

    public final void setToken(String value) {
        copyOnWrite();
        ((SyncSettings) this.instance).setToken(value);
    }

    public final void setVersion(int version) {
        copyOnWrite();
        ((SyncSettings) this.instance).setVersion(version);
    }

    public final void sync() {
        copyOnWrite();
        ((SyncSettings) this.instance).sync();
    }

    public final void updateTime(long value) {
        copyOnWrite();
        ((SyncSettings) this.instance).updateTime(value);
    }

    public final List getItems() {
        // A read, so there is no copyOnWrite. The list is wrapped with
        // Collections.unmodifiableList, so callers cannot change it through the returned view;
        // edits go through addItem, setItemAt, addAll and removeAt.
        return Collections.unmodifiableList(((SyncSettings) this.instance).getItems());
    }

    public final String getIdentifier() {
        return ((SyncSettings) this.instance).getIdentifier();
    }

    public final void setSortOrder(SortOrder sortOrder) {
        // The sort order object is passed as it is, not through a builder.
        copyOnWrite();
        ((SyncSettings) this.instance).setSortOrder(sortOrder);
    }

    public final void setFilter(Filter filter) {
        // The filter is likewise passed as it is.
        copyOnWrite();
        ((SyncSettings) this.instance).setFilter(filter);
    }

    public final void addItem(ItemBuilder item) {
        // Builds the item first and appends the resulting Item.
        copyOnWrite();
        ((SyncSettings) this.instance).addItem((Item) item.build());
    }

    public final void setAccount(AccountBuilder value) {
        // Uses the same build-then-store step as setEntry, for the account.
        copyOnWrite();
        ((SyncSettings) this.instance).setAccount((Account) value.build());
    }

    public final void addAll(List values) {
        // Hands the list itself to the instance after copyOnWrite.
        copyOnWrite();
        ((SyncSettings) this.instance).addAll(values);
    }

    public final void removeAt(int position) {
        // position is forwarded as is, with no range check in this method.
        copyOnWrite();
        ((SyncSettings) this.instance).removeAt(position);
    }

    public final void resetPaging() {
        copyOnWrite();
        ((SyncSettings) this.instance).resetPaging();
    }

    public final int getCount() {
        // Read without copying, like getItems.
        return ((SyncSettings) this.instance).getCount();
    }

    /**
     * The default instance goes to the base builder; the methods above read the base field
     * instance and cast it to SyncSettings.
     */
    public SyncSettingsWrapper(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
