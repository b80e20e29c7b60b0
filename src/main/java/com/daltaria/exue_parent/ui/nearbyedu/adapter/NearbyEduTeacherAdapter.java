/*
 * Declares a RecyclerView adapter for teacher rows inflated from layout_nearbyedu_teachcer_item2.
 * Its holder looks up the name, image, authentication, comment, distance and years views once per
 * row. onBindViewHolder leaves each row as the layout defines it. A click listener can be
 * registered through setOnTeacherItemClickListener.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;

import java.util.List;

public class NearbyEduTeacherAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Raw list held by reference from the constructor; only its size is read here.
     */
    private List mList;

    public NearbyEduTeacherAdapter(Context mContext, List mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.layout_nearbyedu_teachcer_item2, null);
        return new TeacherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null list yields one row rather than zero; otherwise there is one row per element.
        return mList == null ? 1 : mList.size();
    }

    class TeacherViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tv_name;
        RectImageView image;
        TextView tv_identification;
        TextView tv_comment;
        TextView tv_disatance;
        TextView tv_year;

        /**
         * The casts expect image to be a RectImageView and the text ids to be TextViews; a
         * mismatch throws ClassCastException when the holder is created.
         */
        public TeacherViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.main);
            tv_name = (TextView) itemView.findViewById(R.id.name);
            image = (RectImageView) itemView.findViewById(R.id.image);
            tv_identification = (TextView) itemView.findViewById(R.id.authentication);
            tv_comment = (TextView) itemView.findViewById(R.id.comment);
            tv_disatance = (TextView) itemView.findViewById(R.id.distance);
            tv_year = (TextView) itemView.findViewById(R.id.years);
        }
    }

    public interface TeacherItemCLickListener {
        void onItemClick(View v, int position);
    }

    private TeacherItemCLickListener teacherItemCLickListener;

    public void setOnTeacherItemClickListener(TeacherItemCLickListener teacherItemCLickListener) {
        this.teacherItemCLickListener = teacherItemCLickListener;
    }
}
