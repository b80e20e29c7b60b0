/*
 * Shows the members to choose from for an @ mention. initWidget binds the RecyclerView and gives
 * it a vertical layout; setPersonList then builds the adapter and attaches a section-header
 * decoration labelled by pinyin plus a divider decoration. Each call to setPersonList adds two
 * more decorations to the same RecyclerView.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.User;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.tencent.qcloud.chat.adapter.ChooseAtPersonAdapter;

import java.util.List;

/**
 * desc :@xx人页面  view管理类
 */
public class ChooseAtPersonDelegate extends BaseAppDelegate {
    @BindView(R.id.month)
    RecyclerView recyclerlist;
    private ChooseAtPersonAdapter personAdapter;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recyclerlist.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void setPersonList(List<User> personList) {
        // The adapter is built around personList itself, and the header callback below indexes
        // that same list, so positions line up.
        personAdapter = new ChooseAtPersonAdapter(getActivity(), personList);
        SuspensionItemDecoration suspensionItemDecoration = new SuspensionItemDecoration(0);
        suspensionItemDecoration.setOnSuspensionListener(new OnSuspensionListener() {

            @Override
            public String getSuspensionName(int position) {
                // The label is the first character of the user's pinyin; an empty pinyin throws
                // StringIndexOutOfBoundsException and a null one NullPointerException.
                return personList.get(position).pinyin.substring(0, 1);
            }

            @Override
            public int getSuspensionHeight() {
                return getActivity().getResources().getDimensionPixelOffset(R.dimen.suspension_height);
            }

            @Override
            public int getSuspensionBackgroundColor() {
                return ContextCompat.getColor(getActivity(), R.color.color_f7f7f9);
            }

            @Override
            public int getTextColor() {
                return ContextCompat.getColor(getActivity(), R.color.common_999999);
            }
        });
        recyclerlist.addItemDecoration(suspensionItemDecoration);
        // Decorations draw in the order they are added, so the divider draws after the header
        // decoration.
        recyclerlist.addItemDecoration(new LinearItemDecoration(getActivity(), 1,
                ContextCompat.getColor(getActivity(), R.color.color_f7f7f9), DisplayUtils.dip2px(15f)));
        recyclerlist.setAdapter(personAdapter);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_chooseatperson;
    }
}
