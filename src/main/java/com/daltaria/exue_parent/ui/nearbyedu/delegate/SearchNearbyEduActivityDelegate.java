/*
 * Runs a search screen that lets the user pick a search type and enter text, then closes the
 * activity with result code 40. The search type is teacher (0) or organization (1, the default)
 * and is chosen in a popup anchored under the arrow icon. A submit comes from the keyboard's
 * search action or the search icon and puts "type" and "content" in the result. Tapping a history
 * row other than the last one also closes with code 40, but carries only "type". The last row
 * hides the history block instead. Cancel and choose taps go to interactiveListener as "cancel"
 * and "showpoup", and the delete icon is visible only while the field has text.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduHistoryAdapter;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

/**
 * 功能描述：机构搜索
 */
public class SearchNearbyEduActivityDelegate extends BaseAppDelegate {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_arrow)
    ImageView arrow;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.cancel)
    Button cancel;
    private PopupWindow popupWindow;
    /**
     * 1 means organization and 0 means teacher; only the popup rows change it, and every result
     * intent copies its current value.
     */
    private int type = 1;

    @BindView(R.id.history_ll)
    LinearLayout history_ll;
    @BindView(R.id.history_listview)
    ListView historyListview;
    @BindView(R.id.delete)
    ImageView delete;
    private NearbyEduHistoryAdapter adapter;
    BaseActivity.MyHandler handler;
    String uid = "";

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_search_nearbyedu;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // Declared before initView runs, and it only touches the list while the activity exists
        // and is not finishing, so a late message does nothing to a closing screen.
        handler = new BaseActivity.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (activity != null && !activity.isFinishing()) {
                    switch (msg.what) {
                        case 0:
                            historyListview.setAdapter(adapter);
                            break;
                    }
                }
            }
        };
        initView();
    }

    private void initView() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action with non-empty text submits, and the content is
                // sent as typed without trimming; returning false leaves the default editor
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = v.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra("type", type);
                        intent.putExtra("content", content);
                        // Result code 40 is shared by every exit that returns a selection, so the
                        // caller tells the cases apart only by the extras present.
                        getActivity().setResult(40, intent);
                        getActivity().finish();
                    }
                }
                return false;
            }
        });


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon appears for any non-empty text and disappears once the field is
                // empty.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A key listener runs before the view applies the key, so the empty check sees the
                // text from before this press; returning false still lets the deletion happen.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (TextUtils.isEmpty(etSearch.getText().toString())) {
                        historyListview.setAdapter(adapter);
                    }
                }
                return false;
            }
        });

        //点击搜索记录，实现返回
        historyListview.setAdapter(adapter);
        // The adapter's last row acts as a clear-history entry: with 5 rows, position 4 hides
        // history_ll, and positions 0 to 3 close the screen.
        historyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //不是清除记录  返回
                if (position != adapter.getCount() - 1) {
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    getActivity().setResult(40, intent);
                    getActivity().finish();
                } else {
                    //点击清除 隐藏此布局
                    history_ll.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.cancel, R.id.delete, R.id.choose, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                interactiveListener.onInteractive("cancel", null);
                break;
            case R.id.delete:
                // Setting empty text fires afterTextChanged, which hides the delete icon before
                // the list adapter is set again below.
                etSearch.setText("");
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    historyListview.setAdapter(adapter);
                }
                break;
            case R.id.choose:
                interactiveListener.onInteractive("showpoup", null);
                break;
            case R.id.iv_search:
                // Trimmed here, so input of only spaces shows the toast and returns without
                // closing the activity.
                String content = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入搜索内容");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("content", content);
                getActivity().setResult(40, intent);
                getActivity().finish();
                break;
        }
    }

    public void showChoosePopup() {
        // 只在第一次显示时创建弹窗
        if (popupWindow == null) {
            View view = View.inflate(getActivity(), R.layout.layout_nearbyedu_choose_popup, null);
            view.findViewById(R.id.teacher).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose.setText(R.string.teacher);
                    etSearch.setHint("搜索教师");
                    type = 0;
                    // popupWindow is assigned below before the popup is ever shown, so it is
                    // non-null whenever this row can be tapped.
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.jigou).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose.setText(R.string.jigou);
                    etSearch.setHint("搜索机构");
                    type = 1;
                    popupWindow.dismiss();
                }
            });
            // The fixed 120dp width makes getWidth() return that size in the offset math below,
            // even on the first show.
            popupWindow = new PopupWindow(view,
                    DisplayUtils.dip2px(120),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background together with outside-touchable lets a tap outside the popup dismiss
            // it, and focusable lets it take key input such as back.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            int[] location = new int[2];
            etSearch.getLocationInWindow(location);
        }
        // The x offset centres the popup under the arrow; for a 360px popup and a 48px arrow, -180
        // + 24 = -156, so it shifts 156px left and drops 15dp below the arrow.
        popupWindow.showAsDropDown(arrow, (-popupWindow.getWidth() / 2 + arrow.getWidth() / 2), DisplayUtils.dip2px(15));
        popupWindow.update();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
