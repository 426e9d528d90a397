// Stand-in for Realm's io.realm.RealmConfiguration (not served; native code): names the file
// a Realm's objects are kept in, default.realm in the app's files directory.
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final File file;

    RealmConfiguration(File file) {
        this.file = file;
    }

    public static class Builder {

        private final File file;

        public Builder(Context context) {
            this.file = new File(context.getFilesDir(), "default.realm");
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(file);
        }
    }
}
