/*
 * Binds a list of City entries into layout_city_item rows, showing each cityname and reporting row
 * taps with their position through an optional OnItemCLickListener. The letter-to-position map
 * given at construction serves getPositionForSection, which turns a section character into an
 * adapter position.
 */
package com.daltaria.exue_parent.ui.nearbyedu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.City;
import com.daltaria.xiaoxin.R;

import java.util.List;
import java.util.Map;

public class NearbyAddressAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference and not copied, so a caller that changes it must notify the
     * adapter itself.
     */
    private List<City> mList;
    private Context mContext;
    private Map<String,Integer> map;
    private OnItemCLickListener cLickListener;
    private static final int HEADVIEW=0;

    public NearbyAddressAdapter(Context mContext, List<City> mList, Map<String, Integer> map) {
        this.mContext = mContext;
        this.mList = mList;
        this.map = map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  View.inflate(mContext,R.layout.layout_city_item,null);
        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CityHolder cityHolder = (CityHolder)holder;
        City city = mList.get(position);
        cityHolder.cityname.setText(city.cityname);
        cityHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cLickListener!=null){
                    cLickListener.onItemCLick(view,position);
                }
            }
        });
    }
    /**
     * section is treated as a character code: 65 becomes 'A' and is looked up under the key "A". A
     * letter missing from the map returns -1.
     */
    public int getPositionForSection(int section) {
        char letter = (char) section;
        return map.containsKey(letter+"")?map.get(letter+""):-1;
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    public void setOnItemCLikListener(OnItemCLickListener cLickListener){
        this.cLickListener = cLickListener;
    }
    public interface   OnItemCLickListener{
        void onItemCLick(View view,int position);
    }
    class HeaderHolder extends RecyclerView.ViewHolder{

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
    class CityHolder extends RecyclerView.ViewHolder{
        TextView cityname;
        View view;
        /**
         * The lookups are cast without checks, so layout_city_item must contain a TextView with id
         * city and a view with id relative.
         */
        public CityHolder(View itemView) {
            super(itemView);
            cityname = (TextView) itemView.findViewById(R.id.city);
            view=itemView.findViewById(R.id.relative);
        }
    }
}
