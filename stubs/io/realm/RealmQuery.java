// Stand-in for Realm's io.realm.RealmQuery (not served; native code): filters the stored objects
// of one class by field values, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private List<E> objects;

    RealmQuery(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            List<E> matching = new ArrayList<E>();
            for (E object : objects) {
                if (Objects.equals(field.get(object), value)) {
                    matching.add(object);
                }
            }
            objects = matching;
            return this;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + clazz.getName(), e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    /**
     * Returns a fixed copy, not updated as Realm's live results are.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(objects);
    }
}
