// Stand-in for the Firebase realtime database's snapshot: the document parsed by Gson into
// maps, lists, strings, numbers and booleans.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
