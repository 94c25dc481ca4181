/*
 * Exercises the cookbook flow reached from the first tab: the grid of dishes, its stored counts
 * across simulated restarts, the detail screen with its scrolling title bar, and the bitmap
 * scaling helpers in AppUtils. newProcess runs before each test and again inside one. It clears
 * the static flag in CookbookItemActivity and the shared dao session, so that the next open redoes
 * its setup over the same database and preferences. openGrid taps through the recipe fragment and
 * follows the started activity, so each test gets the grid the way a user reaches it.
 */
package com.vr9.cv62.tvl.cookbook.ui;

import static com.vr9.cv62.tvl.TestSupport.follow;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static com.vr9.cv62.tvl.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.cookbook.bean.DBHelp;
import com.vr9.cv62.tvl.cookbook.bean.GreenDaoManager;
import com.vr9.cv62.tvl.cookbook.bean.PicBean;
import com.vr9.cv62.tvl.fragment.RookieRecipeFragment;

import app.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CookbookTest {

    @Before
    public void newProcess() {
        // Both fields are static and outlive any activity. Clearing them is what makes the next
        // open initialize again, while stored data stays in place within the test.
        CookbookItemActivity.initialized = false;
        GreenDaoManager.getInstance().daoSession = null;
    }

    private static CookbookItemActivity openGrid() {
        RookieRecipeFragment fragment = openTab(0);
        fragment.tv_go_see.performClick();
        return follow(fragment.requireActivity());
    }

    @Test
    public void gridListsTheThreeTypesWithSeededCountsThatGrowAndAreStored() throws Exception {
        CookbookItemActivity grid = openGrid();
        List<PicBean> beans = grid.picBeans;
        // Six dishes in all; the second open finds two of one type in the database.
        assertEquals(6, beans.size());
        HashSet<String> types = new HashSet<>();
        Map<String, Integer> collected = new HashMap<>();
        for (PicBean bean : beans) {
            types.add(bean.getType());
            // The counts are only checked against ranges, since the test does not fix their
            // values.
            assertTrue(bean.getCollectNum() >= 5000 && bean.getCollectNum() < 15000);
            assertTrue(bean.getLookNum() >= 10000 && bean.getLookNum() < 40000);
            collected.put(bean.getName(), bean.getCollectNum());
        }
        assertEquals(new HashSet<>(List.of("家常菜", "燃烧卡路里", "宴客聚会")), types);
        // The grid shows two columns.
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());

        RecyclerView.ViewHolder holder = grid.recyclerView.findViewHolderForAdapterPosition(0);
        PicBean first = beans.get(0);
        assertEquals(first.getName(), ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        // The count line joins both formatted numbers with these exact labels and two spaces, so a
        // change in formatCount or the labels shows up here.
        assertEquals(AppUtils.formatCount(first.getLookNum()) + "浏览  " + AppUtils.formatCount(first.getCollectNum()) + "收藏",
                ((TextView) holder.itemView.findViewById(R.id.tv_num)).getText().toString());
        ImageView image = holder.itemView.findViewById(R.id.iv_item);
        // waitFor idles the main looper until the image arrives. It gives up after 100 rounds of
        // 20 ms, about two seconds.
        assertTrue(waitFor(() -> image.getDrawable() != null));

        holder.itemView.performClick();
        // Tapping a tile starts the next screen with the dish name under the extra "type".
        assertEquals(first.getName(), shadowOf(grid).getNextStartedActivity().getStringExtra("type"));

        // A new process: the JSON is not imported again, and the stored counts grow.
        newProcess();
        grid = openGrid();
        // The first-run flag is now false, which is what keeps the JSON from being read again.
        assertFalse(grid.getSharedPreferences(grid.getPackageName(), 0).getBoolean("cookbookFirstInto", true));
        // There are still two dishes of this type, so the records were not imported twice.
        assertEquals(2, DBHelp.searchType("家常菜").size());
        for (PicBean bean : grid.picBeans) {
            int before = collected.get(bean.getName());
            // Each count may grow but never falls, and it grows by less than 1000. For example,
            // 8000 before allows 8000 to 8999.
            assertTrue(bean.getCollectNum() >= before && bean.getCollectNum() < before + 1000);
        }
        newProcess();
        // With the session cleared, init is called directly to read the database without opening a
        // screen. This shows that the grown count was written back and not only held in memory.
        GreenDaoManager.getInstance().init(grid);
        PicBean stored = DBHelp.searchName(grid.picBeans.get(0).getName()).get(0);
        assertEquals(grid.picBeans.get(0).getCollectNum(), stored.getCollectNum());
    }

    @Test
    public void detailShowsTheDishAndFadesItsTitleBarIn() {
        CookbookItemActivity grid = openGrid();
        int tall = 0;
        while (!grid.picBeans.get(tall).getName().equals("糖醋排骨")) tall++;
        grid.recyclerView.scrollToPosition(tall);
        grid.recyclerView.measure(0, 0);
        // The grid is measured and laid out at 480x800 by hand so that the scrolled-to position
        // has a bound holder. findViewHolderForAdapterPosition returns null for a position with no
        // laid-out view.
        grid.recyclerView.layout(0, 0, 480, 800);
        grid.recyclerView.findViewHolderForAdapterPosition(tall).itemView.performClick();
        CookbookContentActivity detail = follow(grid);

        assertEquals("糖醋排骨", detail.tvType.getText().toString());
        assertNotNull(detail.topImage.getDrawable());
        Bitmap content = ((BitmapDrawable) detail.contentImage.getDrawable()).getBitmap();
        assertEquals(AppUtils.getMaxTextureSize(), content.getHeight());
        // The content is scaled to the maximum texture height, with its width kept to the 60:6000
        // proportion. With a limit of 4096, the width is 60*4096/6000 = 40 after integer division.
        assertEquals(60 * AppUtils.getMaxTextureSize() / 6000, content.getWidth());
        // The layout ratio keeps the original proportions, so the view's ratio, not the bitmap's
        // size, sets the shown shape.
        assertEquals("60:6000", ((ConstraintLayout.LayoutParams) detail.contentImage.getLayoutParams()).dimensionRatio);

        int gap = detail.contentImage.getTop() - detail.titleLayout.getBottom();
        assertTrue(gap > 0);
        // At half the gap between the title bar and the content image, the back icon is still the
        // white one.
        detail.scrollView.scrollTo(0, gap / 2);
        assertEquals(R.mipmap.ic_back_white, shadowOf(detail.backButton.getDrawable()).getCreatedFromResId());
        detail.scrollView.scrollTo(0, gap * 2);
        // Past the gap, the icon has turned black and the bar is opaque white, so the switch
        // happens within that scroll range.
        assertEquals(R.mipmap.icon_back_black, shadowOf(detail.backButton.getDrawable()).getCreatedFromResId());
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) detail.titleLayout.getBackground()).getColor());

        detail.backButton.performClick();
        // Back finishes the detail screen rather than starting another.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void scalingShrinksIntoTheBoxWithoutCroppingOrStretching() {
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A 200x100 source in a 100x40 box is limited by height: 40/100 = 0.4 gives 80x40, with no
        // crop and no stretch.
        Bitmap fitted = AppUtils.scaleBitmap(wide, 100, 40);
        assertEquals(80, fitted.getWidth());
        assertEquals(40, fitted.getHeight());
        // In a box larger than the source, the bitmap keeps its 200x100 size and is not enlarged.
        Bitmap small = AppUtils.scaleBitmap(wide, 400, 400);
        assertEquals(200, small.getWidth());
        assertEquals(100, small.getHeight());
        // After a quarter turn the source is 100 wide and 200 tall; fitting that into 50 by 100
        // halves it to 50x100.
        Bitmap turned = AppUtils.scaleAndRotateBitmap(wide, 50, 100, 90);
        assertEquals(50, turned.getWidth());
        assertEquals(100, turned.getHeight());
    }
}
