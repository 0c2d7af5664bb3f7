/*
 * Lists BaseModel categories, and each row shows the item's type and a rounded picture. Tapping a
 * row opens DetailActivity with type 1, passing the tapped item as "data". It also passes, as
 * "list", the group at the same index from Util.getCombinedDataByType over
 * BaseModel.getPrettyPicList(). Row positions and group indexes must therefore line up.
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

import java.io.Serializable;
import java.util.List;

public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.PicListHolder> {
    private List<BaseModel> data;

    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PicListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qwmt_pic_item_layout,parent,false),parent.getContext());
    }

    @Override
    public void onBindViewHolder(final PicListHolder holder, final int position) {
        holder.bindData(data.get(position));

        // The position is captured at bind time, and the click uses it for both data and
        // resultList. A position past resultList's size throws IndexOutOfBoundsException on tap.
        final int index = holder.getAdapterPosition();
        // Recomputed on every bind and not cached between rows.
        final List<List<BaseModel>> resultList = Util.getCombinedDataByType(BaseModel.getPrettyPicList());
        // Set after bindData, so this listener replaces the one bindData installed and is the one
        // that handles taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情页
                Intent intent = new Intent(holder.context,DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data.get(index));

                // The cast lets the list go into the Bundle. It succeeds at run time only if the
                // returned list object implements Serializable.
                bundle.putSerializable("list",(Serializable)resultList.get(index));
                bundle.putInt("type",1);

                intent.putExtras(bundle);
                holder.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty until setData is called.
        return data==null?0:data.size();
    }

    protected static class PicListHolder extends RecyclerView.ViewHolder{
        private final Context context;

        public PicListHolder(View itemView,Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel dataModel) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ((TextView) itemView.findViewById(R.id.item_title)).setText(dataModel.getType());
            ImageView heroPre = itemView.findViewById(R.id.item_iv);
            Util.setImageRound(heroPre,23);
            heroPre.setBackgroundResource(Util.getResource(context,dataModel.getPic()));

        }
    }
}
