/*
 * Shows one item sent by the list adapters and picks the screen from the int extra "type". Type 0
 * fills the single-item section with the title, a rounded picture, the story and the intro. Type 1
 * titles the screen by the item's type and lists the "list" extra of child items through
 * PicSubListAdapter. A missing "data" extra, or any other type, leaves the views as the layout
 * declares them.
 */
package com.evrelix.android.qwpt.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelix.android.qwpt.shell.R;
import com.evrelix.android.qwpt.shell.adapter.PicSubListAdapter;
import com.evrelix.android.qwpt.shell.model.BaseModel;
import com.evrelix.android.qwpt.shell.util.Util;

import java.util.List;

public class DetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qwmt_activity_detail);

        // The back control only finishes this activity, which returns to the screen that started
        // it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = findViewById(R.id.app_title_bar);
        LinearLayout detailLayout = findViewById(R.id.pp_detail_layout);
        ImageView heroPic = findViewById(R.id.pp_detail_image);
        TextView heroStory = findViewById(R.id.pp_detail_story);

        TextView ppIntro = findViewById(R.id.pp_detail_intro);

        LinearLayout subLayout = findViewById(R.id.sub_pic_list_layout);

        Intent intent = getIntent();
        BaseModel data = (BaseModel)intent.getSerializableExtra("data");
        // Defaults to -1 when the extra is absent, and -1 matches neither case below.
        int type = intent.getIntExtra("type",-1);
        if(data != null){
            switch (type) {
                case 0:
                    title.setText(data.getTitle());
                    detailLayout.setVisibility(View.VISIBLE);

                    // Util.getResource turns the item's picture value into the resource id used as
                    // the background; the rounding is applied after the background is set.
                    heroPic.setBackgroundResource(Util.getResource(this,data.getPic()));
                    Util.setImageRound(heroPic,23);

                    heroStory.setText(data.getStory());
                    ppIntro.setText(data.getIntro());
                    break;
                case 1:
                    subLayout.setVisibility(View.VISIBLE);
                    // Type 1 titles the screen by the category (getType), not by the tapped item's
                    // title.
                    title.setText(data.getType());
                    // This cast is unchecked and holds only if the sender put a List of BaseModel
                    // under "list". A null list leaves the RecyclerView with no adapter.
                    List<BaseModel> childData = (List<BaseModel>)intent.getSerializableExtra("list");
                    if(childData != null){
                        RecyclerView rv = findViewById(R.id.pic_sub_rv);
                        rv.setLayoutManager(new LinearLayoutManager(this));
                        PicSubListAdapter adapter = new PicSubListAdapter();
                        adapter.setData(childData);
                        rv.setAdapter(adapter);
                    }
                    break;
            }
        }
    }
}
