/*
 * Lays out the body rows of a score table whose columns are built in code rather than in the
 * layout. Each holder adds count fixed-width TextViews to its row view. Column 0 shows the student
 * name, and column i shows the (i-1)th subject score. Binding stripes rows by parity, sizes each
 * row against the screen width, and posts the row's data on RxBus when it is tapped. The count
 * must equal the number of header titles so that body cells line up under the header.
 */
package com.daltaria.xiaoxin.ui.score.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.ClassScoreData;

import java.util.List;

public class ScoreRightAdapter extends RecyclerView.Adapter<ScoreRightAdapter.ScoreRightHolder> {

    private Context mContext;
    private List<ClassScoreData.ListBean> listBeens;
    /**
     * Fixed width of one cell, 100dp converted to pixels once. The holder's cells and the
     * row-width calculation both use it.
     */
    private int width = DisplayUtils.dip2px(100);
    private int screenWidth = 0;
    private int count;

    public ScoreRightAdapter(Context mContext, List<ClassScoreData.ListBean> listBeen, int count) {
        this.mContext = mContext;
        this.listBeens = listBeen;
        this.count = count;
        screenWidth = DisplayUtils.getScreenWidth();
    }

    @Override
    public ScoreRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.score_right_listview, parent, false);
        return new ScoreRightHolder(view,count);
    }

    @Override
    public void onBindViewHolder(ScoreRightHolder holder, int position) {
        // Even rows are white and odd rows are grey, the same parity rule the rank column uses, so
        // the stripes of the two lists match.
        if (position%2==0){
            holder.itemView.setBackgroundResource(R.color.white);
        }else {
            holder.itemView.setBackgroundResource(R.color.color_f7f7f8);
        }
        // If count+1 cells would fill the screen, the row matches its parent. Otherwise it is set
        // to the screen width minus one cell. For example, with 300px cells on a 1080px screen,
        // count 3 gives 1200 ≥ 1080 and MATCH_PARENT, while count 2 gives 900 < 1080 and a 780px
        // row.
        if (width*(count+1) >= screenWidth){
            holder.itemView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;

        }else {
            holder.itemView.getLayoutParams().width = screenWidth - width;
        }

        final ClassScoreData.ListBean listBean = listBeens.get(position);
        holder.textViews[0].setText(listBean.studentName);
        // Starts at 1 because cell 0 already holds the name. teachScoreDetailDTOs must hold at
        // least count-1 entries, or get(i-1) throws.
        for (int i = 1; i < count; i++) {
            holder.textViews[i].setText(listBean.teachScoreDetailDTOs.get(i-1).sSubjectScore);
        }
        RxUtils.click(holder.itemView, o -> {
            Event event = new Event("com.daltaria.xiaoxin.ui.score.activity.ClassScoreActivity.gotoscoredetail", listBean);
            RxBus.getDefault().post(event);
        });
    }

    @Override
    public int getItemCount() {
        return listBeens.size();
    }

    class ScoreRightHolder extends RecyclerView.ViewHolder{
        private TextView[] textViews;

        /**
         * The row view must be a ViewGroup for the cast below. The cells are created once per
         * holder and reused on every bind, so only their text changes.
         */
        ScoreRightHolder(View itemView,int count) {
            super(itemView);

            textViews = new TextView[count];

            int padding = DisplayUtils.dip2px(15);
            int textColor = ContextCompat.getColor(itemView.getContext(), R.color.common_333333);
            for (int i = 0; i < count; i++) {
                TextView textView = new TextView(itemView.getContext());
                textView.setPadding(0, padding, 0, padding);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(textColor);
                textView.setTextSize(14);
                // Each cell uses the outer adapter's 100dp width, which keeps the columns the same
                // width as the header cells that the row-width check assumes.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                textViews[i] = textView;
                ((ViewGroup) itemView).addView(textView);
            }

        }

    }

}
