/*
 * Shows a pack's levels as pages. getIntent stores the pack id. onCreate then reads the pack from
 * Realm, copies its ordered level ids into a list and closes the Realm. The pager adapter builds a
 * LevelFragment for each id when the pager asks for it. LevelFragment reads the same Pack.ID extra
 * from this activity's intent.
 */
package com.dortavo.emojiquiz;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.dortavo.emojiquiz.databinding.ActivityLevelsBinding;
import com.dortavo.emojiquiz.model.Level;
import com.dortavo.emojiquiz.model.Pack;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The levels of one pack, one page each, in their order.
 */
public class LevelsActivity extends AppCompatActivity {

    public static Intent getIntent(Context context, String packId) {
        Intent intent = new Intent(context, LevelsActivity.class);
        intent.putExtra(Pack.ID, packId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLevelsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_levels);

        Realm realm = Realm.getDefaultInstance();
        Pack pack = Pack.findById(realm, getIntent().getStringExtra(Pack.ID));
        // Plain ids are kept because the Realm objects can't be used after the close below; the
        // adapter captures this final list.
        final List<String> levelIds = new ArrayList<>();
        for (Level level : Pack.getOrderedLevels(pack)) {
            levelIds.add(level.getId());
        }
        realm.close();

        // The pager asks for positions 0 to getCount()-1, so three levels give fragments for the
        // ids at 0, 1 and 2.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return LevelFragment.newInstance(levelIds.get(position));
            }

            @Override
            public int getCount() {
                return levelIds.size();
            }
        });
    }
}
