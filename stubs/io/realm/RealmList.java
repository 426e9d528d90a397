// Stand-in for Realm's io.realm.RealmList (not served; native code): a plain list of models,
// used for the models' to-many fields.
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {

    public RealmList() {
    }
}
