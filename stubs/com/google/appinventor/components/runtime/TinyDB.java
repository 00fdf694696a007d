// Stand-in for App Inventor's TinyDB: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept on the device under tags, in one store that every screen's TinyDB shares. */
public class TinyDB extends AndroidNonvisibleComponent {
    private final SharedPreferences store;

    public TinyDB(ComponentContainer container) {
        super(container.$form());
        store = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        return store.contains(tag) ? store.getString(tag, null) : valueIfTagNotThere;
    }

    /** Keeps the value, as text, under the tag, in place of any value there before. */
    public void StoreValue(String tag, Object valueToStore) {
        // Kept as plain text, so numbers and lists come back as text; App Inventor's TinyDB
        // round-trips values through JSON.
        store.edit().putString(tag, String.valueOf(valueToStore)).apply();
    }
}
