// Stand-in for Realm's io.realm.RealmObject (not served; native code): the base class of the
// models. Serializable, because the stand-in Realm saves its objects with ObjectOutputStream.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
