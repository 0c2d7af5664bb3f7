/*
 * Builds the main screen from one call to BaseModel.getPrettyPicList, whose result feeds all three
 * lists. The first three pictures fill the horizontal hot list. The first picture of each type
 * fills the horizontal category list, and the whole list fills the vertical list. showList
 * attaches each adapter to the RecyclerView with the given id under a LinearLayoutManager.
 */
package com.evrelix.android.qwpt.shell;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelix.android.qwpt.shell.adapter.HotListAdapter;
import com.evrelix.android.qwpt.shell.adapter.PicListAdapter;
import com.evrelix.android.qwpt.shell.adapter.PrettyPicListAdapter;
import com.evrelix.android.qwpt.shell.model.BaseModel;
import com.evrelix.android.qwpt.shell.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the hot list, the picture categories and the pretty picture list.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qwmt_activity_main);

        List<BaseModel> prettyPicList = BaseModel.getPrettyPicList();

        HotListAdapter hotListAdapter = new HotListAdapter();
        // subList is a view of the first three of the six built-in pictures. The list must hold at
        // least three items, or subList throws.
        hotListAdapter.setData(prettyPicList.subList(0, 3));
        showList(R.id.hot_rv, LinearLayoutManager.HORIZONTAL, hotListAdapter);

        // One item per group, in the same order, as PicListAdapter looks the group up by index.
        List<BaseModel> categories = new ArrayList<>();
        // For the six built-in pictures the groups are Landscape, Flowers and Animals, so
        // categories becomes Blue Lake, Red Rose and Orange Fox. A group exists only once an item
        // is added to it, so get(0) always has an item.
        for (List<BaseModel> group : Util.getCombinedDataByType(prettyPicList)) {
            categories.add(group.get(0));
        }
        PicListAdapter picListAdapter = new PicListAdapter();
        picListAdapter.setData(categories);
        showList(R.id.pic_rv, LinearLayoutManager.HORIZONTAL, picListAdapter);

        PrettyPicListAdapter prettyPicListAdapter = new PrettyPicListAdapter();
        prettyPicListAdapter.setData(prettyPicList);
        showList(R.id.pretty_pic_rv, LinearLayoutManager.VERTICAL, prettyPicListAdapter);
    }

    private void showList(int id, int orientation, RecyclerView.Adapter adapter) {
        RecyclerView rv = findViewById(id);
        // Passing false keeps the items in start-to-end order instead of reversing them.
        rv.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        rv.setAdapter(adapter);
    }
}
