/*
 * Shows BaseModel items with the title, a rounded picture and the story text. Tapping a row opens
 * DetailActivity with the item as "data" and type 0, the same single-item view that HotListAdapter
 * opens. Items come from setData and are bound by position.
 */
package com.evrelix.android.qwpt.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelix.android.qwpt.shell.R;
import com.evrelix.android.qwpt.shell.activity.DetailActivity;
import com.evrelix.android.qwpt.shell.model.BaseModel;
import com.evrelix.android.qwpt.shell.util.Util;

import java.util.List;

public class PrettyPicListAdapter extends RecyclerView.Adapter<PrettyPicListAdapter.PrettyPicListHolder> {
    private List<BaseModel> data;

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PrettyPicListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrettyPicListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qwmt_pretty_pic_item_layout,parent,false),parent.getContext());
    }

    @Override
    public void onBindViewHolder(final PrettyPicListHolder holder, final int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before setData is called.
        return data==null?0:data.size();
    }

    protected static class PrettyPicListHolder extends RecyclerView.ViewHolder{
        private final Context context;

        public PrettyPicListHolder(View itemView,Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel bean) {
            // Reset on each bind because holders are recycled. The captured bean ties a reused row
            // to the item it now displays.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到详情页
                    Intent intent = new Intent(context,DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",bean);
                    // Type 0 selects DetailActivity's single-item section, which shows the story
                    // and the intro.
                    bundle.putInt("type",0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            ((TextView) itemView.findViewById(R.id.item_title)).setText(bean.getTitle());
            ImageView heroPre = itemView.findViewById(R.id.item_iv);
            Util.setImageRound(heroPre,23);
            heroPre.setBackgroundResource(Util.getResource(context,bean.getPic()));
            ((TextView) itemView.findViewById(R.id.item_story)).setText(bean.getStory());
        }
    }
}
