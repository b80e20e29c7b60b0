/*
 * Lets the user pick group members to mute and sends that choice to the server. initEventAndData
 * takes the shared GroupDetailActivity.canSilenceList, clears every check mark, and sorts it in
 * place with the pinyin comparator, so the caller's list is changed too. It then copies the list
 * into lists and builds a map from each first letter to its first position, and hands both to the
 * delegate. The top-bar confirm button calls submitGagMems, which asks for confirmation and posts
 * the selected pIds to IMApiService.setForbid. Only after the server reports success does it store
 * the selection in static gagMems, set RESULT_SELECT_GAGMEM and finish.
 */
package com.tencent.qcloud.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.SelectGagMemsDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.utils.GroupMemsPinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 请选择要禁言的人
 */
public class SelectGagMemsActivity extends MainBaseActivity<SelectGagMemsDelegate> {

    /**
     * Request code used by navToChat, so the caller's onActivityResult can recognise this screen.
     */
    public static final int REQUEST_SELECT_GAGMEN = 30;
    /**
     * Result code set only after the mute request succeeds; no Intent data is attached, so callers
     * read gagMems instead.
     */
    public static final int RESULT_SELECT_GAGMEM = 111;
    /**
     * Overwritten on confirmation with the delegate's selection, and read statically by other
     * classes after the result returns.
     */
    public static List<ClazzMem> gagMems = new ArrayList<>();// 选中的禁言的成员
    public static ArrayList<ClazzMem> members = new ArrayList<>();

    private List<ClazzMem> lists = new ArrayList<>();
    /**
     * Maps each firstChar to the index of the first member in lists that carries it.
     */
    private ArrayMap<String, Integer> lettes = new ArrayMap<>(27);
    private GroupMemsPinyinComparatorList comparatorList = new GroupMemsPinyinComparatorList();
    private List<ClazzMem> clazzGroupMems = new ArrayList<>();

    private String identify = "";//群组TIMId

    public static void navToChat(Activity context, String identify) {
        Intent intent = new Intent(context, SelectGagMemsActivity.class);
        intent.putExtra("identify", identify);
        context.startActivityForResult(intent, REQUEST_SELECT_GAGMEN);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected Class<SelectGagMemsDelegate> getDelegateClass() {
        return SelectGagMemsDelegate.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        identify = getIntent().getStringExtra("identify");
        lists.clear();
        clazzGroupMems.clear();
        // This aliases the static list rather than copying it, so the uncheck loop and the sort
        // below mutate GroupDetailActivity's data.
        clazzGroupMems = GroupDetailActivity.canSilenceList;
        for (ClazzMem clazzMem : clazzGroupMems) {
            clazzMem.ischecked = false;
        }

        Collections.sort(clazzGroupMems, comparatorList);
        lists.addAll(clazzGroupMems);
        lettes.clear();
        // Runs after the sort, so indexes match the order the adapter shows; for sorted first
        // letters A, A, B the map becomes {A:0, B:2}.
        for (int i = 0; i < lists.size(); i++) {
            // 当前汉语拼音首字母
            ClazzMem data = lists.get(i);
            String currentLetter = data.firstChar;
            // 记录每个首字母第一次出现的位置
            if (!lettes.containsKey(currentLetter)) {
                lettes.put(currentLetter, i);
            }
        }

        viewDelegate.setAdapterData(lists, lettes);
    }

    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder
                .setTitle(R.string.choose_contacts)
                .setRightText(getString(R.string.confirm))
                .setRightTextColor(R.color.black)
                .setRightButtonClickListener(o -> {
                    submitGagMems();
                });
        viewDelegate.setTopBarBuilder(topBarBuilder);
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {

    }

    //确定禁言
    private void submitGagMems() {
        // An empty selection only shows a toast; no dialog or request is made.
        if (viewDelegate.getSelectMems().size() < 1) {
            ToastUtils.showToast("至少选择一位联系人");
        } else {
            CommonDialog.getInstance().createDialog(SelectGagMemsActivity.this
                    , "温馨提示", "确定对选中的人禁言吗？", "取消", null, "确定", view -> {
                        // Saved only after the user accepts the dialog; cancelling leaves the
                        // previous gagMems untouched.
                        gagMems = viewDelegate.getSelectMems();

                        JSONObject jsonObject = new JSONObject();
                        // Sent as the string "1", not a number, together with the group's TIM id.
                        jsonObject.put("isSilent", "1");
                        jsonObject.put("groupId", identify);

                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < gagMems.size(); i++) {
                            // Only each member's pId goes into memberArr.
                            jsonArray.add(gagMems.get(i).pId);
                        }
                        jsonObject.put("memberArr", jsonArray);

                        // Only onSuccess is overridden here, so the activity stays open when the
                        // request does not succeed.
                        IMApiService.setForbid(SelectGagMemsActivity.this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                setResult(RESULT_SELECT_GAGMEM);
                                finish();
                            }
                        });
                    })
                    .show();
        }
    }
}
