/*
 * Realm-persisted question pack keyed by a String id. It holds a title, a level_type, a pack_order
 * string, a purchased flag and a RealmList of Level. findById and findAll query stored packs.
 * getOrderedLevels returns the pack's levels copied into a new list and sorted by each level's
 * order.
 */
package com.dortavo.emojiquiz.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Pack extends RealmObject {

    public static final String ID = "PACK_ID";
    @PrimaryKey
    private String id;
    private String pack_order;
    private String title;
    private String level_type;
    private RealmList<Level> levels;

    /**
     * Purchase state kept on the pack record itself; false until set.
     */
    private boolean purchased;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPack_order() {
        return pack_order;
    }

    public void setPack_order(String pack_order) {
        this.pack_order = pack_order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevel_type() {
        return level_type;
    }

    public void setLevel_type(String level_type) {
        this.level_type = level_type;
    }

    public RealmList<Level> getLevels() {
        return levels;
    }

    public void setLevels(RealmList<Level> levels) {
        this.levels = levels;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    /**
     * Returns the matching pack, or null when no pack has that id.
     */
    public static Pack findById(Realm realm, String id) {
        return realm.where(Pack.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Returns every stored pack with no sort applied.
     */
    public static RealmResults<Pack> findAll(Realm realm) {
        return realm.where(Pack.class).findAll();
    }

    public static List<Level> getOrderedLevels(Pack pack) {
        // Copying leaves the pack's RealmList in its stored order.
        List<Level> levels = new ArrayList<>();
        for (Level level : pack.getLevels()) {
            levels.add(level);
        }

        Collections.sort(levels, new Comparator<Level>() {
            @Override
            public int compare(Level lhs, Level rhs) {
                // Ascending by order: orders 2, 0, 1 give 0, 1, 2. Unboxing means a level with a
                // null order throws here.
                return lhs.getOrder().intValue() - rhs.getOrder().intValue();
            }
        });

        return levels;
    }
}
