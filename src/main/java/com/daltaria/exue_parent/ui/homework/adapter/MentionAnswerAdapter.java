package com.daltaria.exue_parent.ui.homework.adapter;

import android.content.Context;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.MentionListData;

import java.util.List;

/**
 * Flat answer list. Each row shows a letter and the option content, and its letter is selected
 * when state == 1.
 */
public class MentionAnswerAdapter extends CommonRecyclerAdapter<MentionListData.PageBean.ListBean.ListTitleAnswerDataBean> {

    public MentionAnswerAdapter(Context context, List<MentionListData.PageBean.ListBean.ListTitleAnswerDataBean> mData) {
        super(context, R.layout.layout_mention_answer_item, mData);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, MentionListData.PageBean.ListBean.ListTitleAnswerDataBean item, int position) {
        TextView tvChar = (TextView) helper.getView(R.id.tv_char);
        // 65 is 'A', so position 1 shows "B".
        tvChar.setText(String.valueOf((char) (position + 65)));
        helper.setText(R.id.tv_answer,item.content);
        if (item.state == 1) {
            tvChar.setSelected(true);
        } else {
            tvChar.setSelected(false);
        }
        // The click changes the state flags and rebinds the rows, so the letters' selected look
        // follows state at once.
        RxUtils.click(helper.getView(R.id.rl_item), o -> showSelectState(mData, position));
    }

    /**
     * Clears all options before marking one, so at most one option has state == 1, then redraws
     * the list.
     */
    private void showSelectState(List<MentionListData.PageBean.ListBean.ListTitleAnswerDataBean> mData, int position) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).state = 0;
        }
        mData.get(position).state = 1;
        notifyDataSetChanged();
    }
}
