/*
 * Lists the entries of three cookbook categories in a two-column grid. loadData opens the database
 * and imports the bundled JSON on first launch. It then merges the three category queries, lets
 * prepareBeans mark new and hot entries and raise the counts, and shuffles the list.
 * initRecyclerView binds that list to the grid; a tap opens CookbookContentActivity with the
 * tapped entry's name as the "type" extra.
 */
package com.vr9.cv62.tvl.cookbook.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.cookbook.bean.DBHelp;
import com.vr9.cv62.tvl.cookbook.bean.GreenDaoManager;
import com.vr9.cv62.tvl.cookbook.bean.PicBean;

import g.f.a.h_2;
import app.adapter.PicAdapter;
import app.adapter.OnItemClickListener;
import app.util.AppUtils;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CookbookItemActivity extends BFYBaseActivity {

    public ImageView screenImage;

    public RecyclerView recyclerView;

    public PicAdapter adapter;

    public List<PicBean> picBeans;

    /**
     * Static helper so callers need only a Context; no extras are passed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CookbookItemActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_cookbook_item;
    }

    @Override
    public void initBaseView(Bundle saveInstanceState) {
        screenImage = findViewById(R.id.iv_screen);
        recyclerView = findViewById(R.id.rc_all);
        AppUtils.adjustHeightToBanner(this, screenImage);

        h_2.b(getWindow());
        loadData();
        initRecyclerView();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadData() {
        // The DAO manager is initialised before any DBHelp call below.
        GreenDaoManager.getInstance().init(this);
        // The flag defaults to true, so the JSON import happens on the first run only and is then
        // switched off.
        if (PreferenceUtil.getBoolean("cookbookFirstInto", true)) {
            DBHelp.loadJson(this);
            PreferenceUtil.put("cookbookFirstInto",false);
        }
        picBeans = DBHelp.searchType("家常菜");
        // addAll needs the list returned by the first query to be modifiable.
        picBeans.addAll(DBHelp.searchType("燃烧卡路里"));
        picBeans.addAll(DBHelp.searchType("宴客聚会"));
        prepareBeans(picBeans);
        // Shuffling comes after prepareBeans, so the new and hot marks follow the merged query
        // order, not the order shown.
        Collections.shuffle(picBeans);
        Log.e("asafas", "picBeansY" + picBeans.size());
    }

    /**
     * Static, so it stays set across instances of this activity until the process ends; later
     * visits skip prepareBeans.
     */
    public static boolean initialized = false;

    //每次进程只执行一次：首次标记新品/热门，并随机增加收藏数和浏览数
    public final void prepareBeans(List<PicBean> picBeans) {
        if (initialized) return;
        initialized = true;
        Random random = new Random();
        for (int i = 0; i < picBeans.size(); i++) {
            // Marks are set only while AddNew is still true, and they go by position. With 20
            // entries, positions 0, 8 and 16 are new, and positions 1, 9 and 17 are hot.
            if (PreferenceUtil.getBoolean("AddNew", true)) {
                if (i % 8 == 0) {
                    picBeans.get(i).setNew(true);
                } else {
                    picBeans.get(i).setNew(false);
                }
                if (i % 8 == 1) {
                    picBeans.get(i).setHot(true);
                } else {
                    picBeans.get(i).setHot(false);
                }
            }


            // A zero collect count seeds 5000-14999 collects and 10000-39999 views. Otherwise the
            // call adds 0-999 collects and 0-2999 views.
            if (picBeans.get(i).getCollectNum() == 0) {
                picBeans.get(i).setCollectNum(random.nextInt(10000) + 5000);
                picBeans.get(i).setLookNum(random.nextInt(30000) + 10000);
            } else {
                picBeans.get(i).setCollectNum(picBeans.get(i).getCollectNum() + random.nextInt(1000));
                picBeans.get(i).setLookNum(picBeans.get(i).getLookNum() + random.nextInt(3000));
            }
        }
        PreferenceUtil.put("AddNew",false);
        // Writes the flags and counts back, so later queries return the raised numbers.
        DBHelp.updateList(picBeans);
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new PicAdapter(this, picBeans, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CookbookItemActivity.this, CookbookContentActivity.class);
                // position indexes picBeans, so the adapter must show the list in its current,
                // shuffled order.
                intent.putExtra("type", picBeans.get(position).getName());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initAnylayerShow() {

    }
}
