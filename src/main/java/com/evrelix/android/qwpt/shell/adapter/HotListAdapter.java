/*
 * Feeds a RecyclerView with BaseModel items, and each row shows the item's title and a rounded
 * picture. Tapping a row opens DetailActivity with the item as "data" and type 0, which is the
 * single-item view. The list arrives through setData and is read by position at bind time.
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

public class HotListAdapter extends RecyclerView.Adapter<HotListAdapter.HotListHolder> {
    private List<BaseModel> data;

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row. Later changes to
     * that list appear only after another notify.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public HotListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qwmt_hot_item_layout,parent,false),parent.getContext());

    }

    @Override
    public void onBindViewHolder(final HotListHolder holder, final int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return data==null?0:data.size();
    }

    protected static class HotListHolder extends RecyclerView.ViewHolder{
        /**
         * The parent RecyclerView's context, used both to resolve picture resources and to start
         * DetailActivity.
         */
        private final Context context;

        public HotListHolder(View itemView,Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData( final BaseModel bean) {
            // The listener is reset on every bind because holders are recycled. It captures this
            // bean, so a reused row opens the item it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到详情页
                    Intent intent = new Intent(context,DetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",bean);
                    // Type 0 tells DetailActivity to fill its single-item section.
                    bundle.putInt("type",0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            ((TextView) itemView.findViewById(R.id.item_title)).setText(bean.getTitle());
            ImageView heroPre = itemView.findViewById(R.id.item_iv);
            Util.setImageRound(heroPre,23);
            heroPre.setBackgroundResource(Util.getResource(context,bean.getPic()));

        }
    }
}
