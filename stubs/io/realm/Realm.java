// Stand-in for Realm's io.realm.Realm (not served; native code): keeps the objects of each
// configuration in memory, shared by all its instances, writes them to the configuration's file
// (Java serialization) on commitTransaction and reads them back the first time it is opened.
package io.realm;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    /**
     * Per file path: class name -> that class's objects in insertion order.
     */
    static final Map<String, LinkedHashMap<String, ArrayList<RealmObject>>> STORES =
            new HashMap<String, LinkedHashMap<String, ArrayList<RealmObject>>>();

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final LinkedHashMap<String, ArrayList<RealmObject>> store;

    Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = open(configuration.file);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call returns a new object, whereas Realm hands back a cached instance per thread.
     */
    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    @SuppressWarnings("unchecked")
    private static synchronized LinkedHashMap<String, ArrayList<RealmObject>> open(File file) {
        String path = file.getAbsolutePath();
        LinkedHashMap<String, ArrayList<RealmObject>> store = STORES.get(path);
        if (store == null) {
            store = new LinkedHashMap<String, ArrayList<RealmObject>>();
            if (file.exists()) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc)
                                throws IOException, ClassNotFoundException {
                            try {
                                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
                            } catch (ClassNotFoundException e) {
                                return super.resolveClass(desc);
                            }
                        }
                    };
                    try {
                        store = (LinkedHashMap<String, ArrayList<RealmObject>>) in.readObject();
                    } finally {
                        in.close();
                    }
                } catch (IOException | ClassNotFoundException e) {
                    throw new RuntimeException("Cannot read " + path, e);
                }
            }
            STORES.put(path, store);
        }
        return store;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(clazz, new ArrayList<E>((List<E>) objectsOf(clazz)));
    }

    /**
     * Does nothing, so writes need no open transaction. Realm instead throws IllegalStateException
     * for a write made outside one.
     */
    public void beginTransaction() {
    }

    /**
     * Writes the whole store on every call without checking that a transaction was begun, where
     * Realm throws if none is open.
     */
    public void commitTransaction() {
        synchronized (Realm.class) {
            try {
                ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(configuration.file));
                try {
                    out.writeObject(store);
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                throw new RuntimeException("Cannot write " + configuration.file, e);
            }
        }
    }

    /**
     * Does nothing, so an instance keeps working after close, unlike Realm, where a closed
     * instance throws on use.
     */
    public void close() {
    }

    /**
     * For a class with no primary key, this stub creates a new object for each JSON object. Realm
     * refuses createOrUpdate for such a class with IllegalArgumentException.
     */
    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, InputStream in)
            throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        try {
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                createOrUpdate(clazz, array.getJSONObject(i));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private ArrayList<RealmObject> objectsOf(Class<?> clazz) {
        ArrayList<RealmObject> objects = store.get(clazz.getName());
        if (objects == null) {
            objects = new ArrayList<RealmObject>();
            store.put(clazz.getName(), objects);
        }
        return objects;
    }

    private RealmObject createOrUpdate(Class<?> clazz, JSONObject json) throws JSONException {
        try {
            Field primaryKey = null;
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    primaryKey = field;
                    primaryKey.setAccessible(true);
                }
            }
            ArrayList<RealmObject> objects = objectsOf(clazz);
            RealmObject object = null;
            if (primaryKey != null && json.has(primaryKey.getName())) {
                Object key = valueOf(primaryKey, json);
                for (RealmObject stored : objects) {
                    if (Objects.equals(primaryKey.get(stored), key)) {
                        object = stored;
                        break;
                    }
                }
            }
            if (object == null) {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                object = (RealmObject) constructor.newInstance();
                objects.add(object);
            }
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Field field;
                try {
                    field = clazz.getDeclaredField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = valueOf(field, json);
                if (value != null || !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot fill " + clazz.getName() + " from JSON", e);
        }
    }

    /**
     * The JSON value of the field's name converted to the field's type; null for a JSON null.
     */
    private Object valueOf(Field field, JSONObject json) throws JSONException {
        String key = field.getName();
        if (json.isNull(key)) {
            return null;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            return json.getString(key);
        } else if (type == int.class || type == Integer.class) {
            return json.getInt(key);
        } else if (type == long.class || type == Long.class) {
            return json.getLong(key);
        } else if (type == boolean.class || type == Boolean.class) {
            return json.getBoolean(key);
        } else if (type == double.class || type == Double.class) {
            return json.getDouble(key);
        } else if (RealmObject.class.isAssignableFrom(type)) {
            return createOrUpdate(type, json.getJSONObject(key));
        } else if (type == RealmList.class) {
            Class<?> elementType = (Class<?>) ((ParameterizedType) field.getGenericType())
                    .getActualTypeArguments()[0];
            JSONArray array = json.getJSONArray(key);
            RealmList<RealmObject> list = new RealmList<RealmObject>();
            for (int i = 0; i < array.length(); i++) {
                list.add(createOrUpdate(elementType, array.getJSONObject(i)));
            }
            return list;
        }
        // Fields of float, short, byte, Date or byte[] type throw here, although Realm stores and
        // imports them.
        throw new IllegalArgumentException("Unsupported field type " + type + " of " + key);
    }
}
