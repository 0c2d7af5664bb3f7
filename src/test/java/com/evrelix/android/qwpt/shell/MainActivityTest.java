/*
 * Robolectric tests that start MainActivity and check its three lists and the DetailActivity
 * screens their taps open. setUp gives each test a new activity. pictures is the same built-in
 * list the screen shows and serves as the expected data. Helpers read TextViews by id, and match a
 * view's background to the drawable named by a model. They also turn the intent a tap starts into
 * a running DetailActivity.
 */
package com.evrelix.android.qwpt.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrelix.android.qwpt.shell.activity.DetailActivity;
import com.evrelix.android.qwpt.shell.model.BaseModel;
import com.evrelix.android.qwpt.shell.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final List<BaseModel> pictures = BaseModel.getPrettyPicList();
    private MainActivity main;

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume and makes it visible. The
        // RecyclerViews then have laid out, and the view holders read below exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private void assertPicture(View view, BaseModel model) {
        int id = Util.getResource(main, model.getPic());
        // A zero id means no drawable has the model's name. Checking it first stops the next
        // assertion from passing on two zeros.
        assertTrue(id != 0);
        assertEquals(id, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    /** Taps the item at that position and opens the DetailActivity that the tap asks for. */
    private DetailActivity tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric only records the intent a tap starts. Feeding that intent to a new
        // DetailActivity controller gives a screen the test can inspect.
        return Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Checks item 1 of that list against the picture it shows, taps it and checks the detail it opens. */
    private View assertPictureItemOpensDetail(int listId, int itemCount) {
        RecyclerView list = main.findViewById(listId);
        assertEquals(itemCount, list.getAdapter().getItemCount());
        // Position 1 is Red Rose in both lists, since each list starts with the built-in order.
        BaseModel model = pictures.get(1);
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(model.getTitle(), text(item, R.id.item_title));
        assertPicture(item.findViewById(R.id.item_iv), model);

        DetailActivity detail = tap(list, 1);
        assertEquals(model.getTitle(), text(detail, R.id.app_title_bar));
        // For a single picture the detail layout is expected visible and the sub-list hidden; the
        // category test expects the reverse.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pp_detail_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.sub_pic_list_layout).getVisibility());
        assertPicture(detail.findViewById(R.id.pp_detail_image), model);
        assertEquals(model.getStory(), text(detail, R.id.pp_detail_story));
        assertEquals(model.getIntro(), text(detail, R.id.pp_detail_intro));
        return item;
    }

    @Test
    public void hotItemShowsTitleAndPictureAndOpensDetail() {
        assertPictureItemOpensDetail(R.id.hot_rv, 3);
    }

    @Test
    public void prettyPictureItemShowsStoryAndOpensDetail() {
        View item = assertPictureItemOpensDetail(R.id.pretty_pic_rv, pictures.size());
        assertEquals(pictures.get(1).getStory(), text(item, R.id.item_story));
    }

    @Test
    public void categoryItemOpensThatCategorysPictures() {
        RecyclerView categories = main.findViewById(R.id.pic_rv);
        // Landscape, Flowers and Animals, in order of first appearance.
        assertEquals(3, categories.getAdapter().getItemCount());
        // Position 2 is the third group, Animals, whose item is expected to show the type as its
        // title.
        View item = categories.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Animals", text(item, R.id.item_title));

        DetailActivity detail = tap(categories, 2);
        assertEquals("Animals", text(detail, R.id.app_title_bar));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sub_pic_list_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.pp_detail_layout).getVisibility());
        RecyclerView sub = detail.findViewById(R.id.pic_sub_rv);
        List<String> shown = new ArrayList<>();
        // Reads the title at every sub-list position. expected holds the Animals pictures in list
        // order, Orange Fox then Grey Owl.
        for (int i = 0; i < sub.getAdapter().getItemCount(); i++) {
            shown.add(text(sub.findViewHolderForAdapterPosition(i).itemView, R.id.item_title));
        }
        List<String> expected = new ArrayList<>();
        for (BaseModel model : pictures) {
            if (model.getType().equals("Animals")) {
                expected.add(model.getTitle());
            }
        }
        assertEquals(expected, shown);
    }

    @Test
    public void detailWithoutDataStaysEmptyAndBackCloses() {
        // Started with no intent data, the detail screen is expected to show an empty title and
        // hide both layouts.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals("", text(detail, R.id.app_title_bar));
        assertEquals(View.GONE, detail.findViewById(R.id.pp_detail_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.sub_pic_list_layout).getVisibility());
        // Tapping the back view is expected to finish the activity.
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
