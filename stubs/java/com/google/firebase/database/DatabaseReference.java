// Stand-in for the Firebase realtime database's root reference: get() reads the JSON document
// from the file named by the system property "firebase.database.file".
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    // A missing setting, a missing file or a document that is not JSON fails the task.
    public Task<DataSnapshot> get() {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            return Tasks.forException(new FileNotFoundException("firebase.database.file is not set"));
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return Tasks.forResult(new DataSnapshot(new Gson().getAdapter(Object.class).fromJson(reader)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
