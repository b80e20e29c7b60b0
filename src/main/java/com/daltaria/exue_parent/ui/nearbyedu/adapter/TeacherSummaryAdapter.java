/*
 * Shows a single summary card for a teacher, filled from one map of values keyed by field name.
 * Address, characteristic, introduction and share text go straight into TextViews, and two integer
 * flags show or hide the authentication badges. Tapping the rl_lineschool view posts a
 * "gotolineschool" Event on the default RxBus for subscribers to react to.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.xiaoxin.R;

import java.util.Map;

public class TeacherSummaryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference and read again on every bind, so edits to the caller's map appear after
     * the adapter is notified.
     */
    private Map<String, Object> map;

    public TeacherSummaryAdapter(Context context,Map<String,Object> map) {
        this.mContext = context;
        this.map=map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the layout root's own layout parameters from XML are not
        // applied.
        View view = View.inflate(mContext, R.layout.nearby_teacher_summary, null);
        return new TeacherSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherSummaryViewHolder viewHolder= (TeacherSummaryViewHolder) holder;
        String address= (String) map.get("address");
        String characteristic= (String) map.get("characteristic");
        String introduction= (String) map.get("introduction");
        String share= (String) map.get("share");
        // These int casts unbox an Integer, so a missing key throws NullPointerException and a
        // value of another type throws ClassCastException. The String casts above pass null
        // through, which TextView shows as empty text.
        int teacherAuthentication= (int) map.get("teacherAuthentication");
        int identityAuthentication= (int) map.get("identityAuthentication");
        viewHolder.tv_address.setText(address);
        if (teacherAuthentication==1){
            viewHolder.tv_teacherAuthentication.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift when
            // only one flag equals 1.
            viewHolder.tv_teacherAuthentication.setVisibility(View.INVISIBLE);
        }
        if (identityAuthentication==1){
            viewHolder.tv_identityAuthentication.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_identityAuthentication.setVisibility(View.INVISIBLE);

        }
        viewHolder.tv_characteristic.setText(characteristic);
        viewHolder.tv_introduction.setText(introduction);
        viewHolder.tv_share.setText(share);
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Event event=new Event("gotolineschool");
                RxBus.getDefault().post(event);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always exactly one card, whatever the map holds.
        return 1;
    }
    class TeacherSummaryViewHolder extends RecyclerView.ViewHolder{
        TextView tv_address,tv_identityAuthentication,tv_teacherAuthentication,
                tv_characteristic,tv_introduction,tv_share;
        View view;

        public TeacherSummaryViewHolder(View itemView) {
            super(itemView);
            tv_address=itemView.findViewById(R.id.tv_address);
            tv_identityAuthentication=itemView.findViewById(R.id.tv_identityAuthentication);
            tv_teacherAuthentication=itemView.findViewById(R.id.tv_teacherAuthentication);
            tv_characteristic=itemView.findViewById(R.id.tv_characteristic);
            tv_introduction=itemView.findViewById(R.id.tv_introduction);
            tv_share=itemView.findViewById(R.id.tv_share);
            view=itemView.findViewById(R.id.rl_lineschool);
        }
    }
}
