/*
 * Shows a single summary card for an organisation, filled from one map of values. When picCount is
 * non-zero, the "pic" string is split on semicolons and at most the first four URLs go to a
 * NearbyEduVideoPhotoAdapter in flag mode to fill the embedded GridView. The rest of the card
 * shows address, aptitude, characteristic, introduction, favorable text and an evaluation count.
 * When there is at least one evaluation, a tap on rl_all posts a "gotoallcomment" Event on the
 * default RxBus.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.Map;

public class ThirdPartySummaryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private Map<String, Object> map;
    /**
     * Cleared and refilled on each bind, and passed by reference to the photo adapter. Clearing it
     * therefore also changes the data of any photo adapter built from it earlier.
     */
    private ArrayList<String>   list  = new ArrayList<>();

    public ThirdPartySummaryAdapter(Context context,Map<String,Object> map) {
        this.mContext = context;
        this.map=map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.nearby_organization_summary, parent, false);
        return new SummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder holder1 = (SummaryViewHolder) holder;
        // Unboxed from the map, so a missing key throws NullPointerException.
        int picCount= (int) map.get("picCount");
        // With no photos, the photo row shows a zero count and is made not clickable.
        if (picCount==0){
            holder1.tv_photocount.setText("0张照片");
            holder1.view.setClickable(false);

        }else{
            holder1.tv_photocount.setText(picCount+"张照片");
            holder1.view.setClickable(true);
            holder1.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            //添加adapter
            String picurl= (String) map.get("pic");
            // Reached only when picCount is non-zero. A missing "pic" key then makes this split
            // throw NullPointerException.
            String[] split = picurl.split(";");
            list.clear();
            for (int i = 0; i < split.length; i++) {
                // Caps the grid at four cells; for example, six URLs keep split[0] to split[3].
                // This matches the photo adapter's flag mode, which loads images only for
                // positions 0 to 3.
                if (i<4){
                    list.add(split[i]);
                }
            }
            NearbyEduVideoPhotoAdapter adapter=new NearbyEduVideoPhotoAdapter(mContext,list,true);
            holder1.gridView.setAdapter(adapter);
            holder1.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("ID",position);
                    bundle.putString("pics",picurl);
                    bundle.putBoolean("question",true);
                }
            });
        }
        String address= (String) map.get("address");
        holder1.tv_address.setText(address);
        String aptitude= (String) map.get("aptitude");
        // A null or empty aptitude hides the label but keeps its space. Otherwise the text is set
        // and the label is shown again, since an earlier bind may have hidden it.
        if (TextUtils.isEmpty(aptitude)){
            holder1.tv_zizhi.setVisibility(View.INVISIBLE);
        }else{
            holder1.tv_zizhi.setText(aptitude);
            holder1.tv_zizhi.setVisibility(View.VISIBLE);
        }
        String characteristic= (String) map.get("characteristic");
        holder1.tv_characteristic.setText(characteristic);
        String introduction= (String) map.get("introduction");
        holder1.tv_introduction.setText(introduction);
        String favorable= (String) map.get("favorable");
        holder1.tv_preferential.setText(favorable);

        // Unboxed like picCount and shown in parentheses, so 3 becomes "(3)".
        int evaluateCount= (int) map.get("evaluateCount");
        holder1.tv_evaluateCount.setText("("+evaluateCount+")");
        // The listener is attached only when there is at least one evaluation, so with zero
        // evaluations this bind attaches no tap action.
        if (evaluateCount>=1){
            holder1.rl_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Event event=new Event("gotoallcomment");
                    RxBus.getDefault().post(event);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Looks up the card's views once per inflation, so later binds reuse the references instead of
     * searching the layout again.
     */
    class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView tv_photocount,tv_address,tv_zizhi,tv_characteristic,tv_introduction,tv_preferential;
        TextView tv_name,tv_content,tv_evaluateCount;
        ImageView usericon;
        GridView gridView;
        private RelativeLayout rl_all;
        View view;
        public SummaryViewHolder(View itemView) {
            super(itemView);
            rl_all=itemView.findViewById(R.id.rl_all);
            tv_photocount=itemView.findViewById(R.id.tv_photocount);
            tv_address=itemView.findViewById(R.id.tv_address);
            gridView=itemView.findViewById(R.id.gridView);
            tv_zizhi=itemView.findViewById(R.id.tv_zizhi);
            tv_characteristic=itemView.findViewById(R.id.tv_characteristic);
            tv_introduction=itemView.findViewById(R.id.tv_introduction);
            tv_preferential=itemView.findViewById(R.id.tv_preferential);
            usericon=itemView.findViewById(R.id.usericon);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_content=itemView.findViewById(R.id.tv_content);
            view=itemView.findViewById(R.id.rl_photo);
            tv_evaluateCount=itemView.findViewById(R.id.tv_evaluateCount);
        }
    }
}
