/*
 * Binds the child items of one category, as shown by DetailActivity for type 1. Each row shows the
 * item's title and a rounded picture, and rows have no click handling.
 */
package com.evrelix.android.qwpt.shell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelix.android.qwpt.shell.R;
import com.evrelix.android.qwpt.shell.model.BaseModel;
import com.evrelix.android.qwpt.shell.util.Util;

import java.util.List;

public class PicSubListAdapter extends RecyclerView.Adapter<PicSubListAdapter.PicSubListHolder>
{
    private List<BaseModel> data;

    /**
     * Stores the given list reference and redraws every row.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public PicSubListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicSubListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qwmt_sub_pic_item_layout,parent,false),parent.getContext());
    }

    @Override
    public void onBindViewHolder(final PicSubListHolder holder, final int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setData.
        return data==null?0:data.size();
    }

    protected static class PicSubListHolder extends RecyclerView.ViewHolder{
        /**
         * The parent's context, needed to resolve the picture's resource id.
         */
        private final Context context;

        public PicSubListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(final BaseModel dataModel) {
            ((TextView) itemView.findViewById(R.id.item_title)).setText(dataModel.getTitle());
            ImageView heroPre = itemView.findViewById(R.id.item_iv);

            Util.setImageRound(heroPre,23);
            heroPre.setBackgroundResource(Util.getResource(context,dataModel.getPic()));
        }
    }
}
