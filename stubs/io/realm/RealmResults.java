// Stand-in for Realm's io.realm.RealmResults (not served; native code): the objects a query
// found, in insertion order, as a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
