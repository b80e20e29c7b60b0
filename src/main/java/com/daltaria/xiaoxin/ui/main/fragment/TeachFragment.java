/*
 * Lists the current user's uploaded teaching materials for the current school, page by page, and
 * lets the user delete one or open the upload screen. The first lazy load, refresh and load-more
 * from onInteractive, and both local broadcasts all go through selectMaterial. selectMaterial
 * reads the shared page and schoolId fields and writes results into materialLists and the view
 * delegate. It only ever advances page, so callers reset page to 1 before a fresh load. Deletion
 * runs from an Rx event through a bottom menu and a confirm dialog to deleteMaterial.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.TeaMaterial;
import com.daltaria.xiaoxin.ui.main.delegate.TeachDelegate;
import com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * @Description: 教学
 */
public class TeachFragment extends MainBaseFragment<TeachDelegate> {

    @Inject
    UserPreference userPreference;

    public static final String ACTION_RELOAD_DATA = "com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity.reload_data";
    public static final String ACTION_SHOW_DELETA_DIALOG = "daltaria.xiaoxin.ui.main.fragment.TeachFragment.show_delete_dialog";
    public static final String ACTION_GOTO_PUBLISH_MATERIAL = "action_goto_publish_material";
    /**
     * Next page to request, starting at 1. It advances only after a non-empty successful reply, so
     * an empty or failed load asks for the same page again next time.
     */
    private int page = 1;

    /**
     * Page size sent as rows. A reply with at least this many items keeps load-more on: 10 items
     * enable it, 7 turn it off.
     */
    private int ROWS = 10;

    private String schoolId = "";

    @Override
    protected Class<TeachDelegate> getDelegateClass() {
        return TeachDelegate.class;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void lazyLoadData(View savedInstanceState) {
        // The first load fetches the current page with the loading dialog shown; every later load
        // passes false.
        schoolId = userPreference.getCurrentSchoolId();
        selectMaterial(true);
    }

    private void selectMaterial(boolean isShowDialog) {
        // Numbers go out as strings, so page 2 is sent as "2" and rows as "10".
        JSONObject json = new JSONObject();
        json.put("page", page + "");
        json.put("schoolId", schoolId);
        json.put("teacherId", uid);
        json.put("rows", ROWS + "");
        MainApiService.TeachMaterial.selectTeachUploadMaterialList((BaseActivity) mContent, json.toString(), isShowDialog).subscribe(new NetworkSubscriber<TeaMaterial>() {
            @Override
            protected void onSuccess(TeaMaterial material) {
                // The indicator to stop is chosen from page before it is advanced below, so page 1
                // always ends a refresh.
                if (viewDelegate != null) {
                    if (page == 1) {
                        viewDelegate.completeRefrishOrLoadMore("action_refresh");
                    } else {
                        viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                    }
                }
                if (material != null && material.list != null && !material.list.isEmpty()) {
                    viewDelegate.setLoadMore(material.list.size() >= ROWS);
                    // Page 1 replaces both the kept list and the adapter data; later pages append
                    // to both and notify only the inserted range.
                    if (page == 1) {
                        materialLists.clear();
                        materialLists.addAll(material.list);
                        viewDelegate.setAdapterData(material.list);
                    } else {
                        materialLists.addAll(material.list);
                        viewDelegate.notifyItemRangeInserted(material.list);
                    }
                    viewDelegate.showNullContent(false);
                    page++;
                } else {
                    // On an empty or missing list, page 1 shows an empty adapter and the empty
                    // view, while a later page keeps what is shown and turns load-more off.
                    if (viewDelegate != null) {
                        if (page == 1) {
                            viewDelegate.setAdapterData(new ArrayList<>());
                            viewDelegate.showNullContent(true);
                        }
                        viewDelegate.setLoadMore(false);
                    }
                }
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                // On failure page 1 clears the adapter and shows the empty view, and a later page
                // only stops the load-more indicator. page is not advanced, and the base handler
                // decides the returned value.
                if (viewDelegate != null) {
                    if (page == 1) {
                        viewDelegate.setAdapterData(null);
                        viewDelegate.showNullContent(true);
                        viewDelegate.completeRefrishOrLoadMore("action_refresh");
                    } else {
                        viewDelegate.completeRefrishOrLoadMore("action_loadmore");
                    }
                }
                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }

    /**
     * Items currently listed, in display order: replaced on page 1, appended on later pages, and
     * shrunk by deleteMaterial.
     */
    private List<TeaMaterial.ListBean> materialLists = new ArrayList<TeaMaterial.ListBean>(20);
    @Override
    public void dealWithRxEvent(String actionId, Event eventData) {
        if (ACTION_SHOW_DELETA_DIALOG.equals(actionId)) {
            // The event's object must be a TeaMaterial.ListBean; it is final so the nested click
            // callbacks can reach it.
            final TeaMaterial.ListBean listBean = (TeaMaterial.ListBean) eventData.getObject();
            XXDialog xxDialog = new XXDialog(mContent, R.layout.popmenu) {
                @Override
                public void convert(final DialogViewHolder holder) {
                    holder.setText(R.id.btn_clearmsg, getString(R.string.delete));
                    TextView mCancel = (TextView) holder.getView(R.id.btn_cancel);
                    mCancel.setTextColor(ContextCompat.getColor(mContent, R.color.color_0093e8));
                    RxUtils.click(holder.getView(R.id.btn_clearmsg), new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The menu closes before the confirm dialog opens. Only the confirm
                            // button deletes, because the cancel button is given no listener.
                            cancelDialog();
                            CommonDialog.getInstance().createDialog(mContent, getString(R.string.common_kindly_reminder), "确认删除吗？", getString(R.string.cancel), null, getString(R.string.common_makesure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteMaterial(listBean);
                                }
                            }).show();
                        }
                    });

                    RxUtils.click(holder.getView(R.id.btn_cancel), new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            cancelDialog();
                        }
                    });
                }
            };
            xxDialog.fullWidth().fromBottom().setCanceledOnTouchOutside(true);
            xxDialog.showDialog();
        }
    }

    /**
     * Sends the item's sourceId. Only on success is that same object removed from materialLists
     * and the delegate; page is left unchanged.
     */
    final void deleteMaterial(final TeaMaterial.ListBean listBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sourceId", listBean.sourceId);
        MainApiService.TeachMaterial.deleteTeachUploadMaterial((BaseActivity) mContent, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String material) {
                materialLists.remove(listBean);
                viewDelegate.notifyItemRemoved(listBean);
            }
        });
    }


    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        // This literal equals ACTION_RELOAD_DATA. A reload keeps schoolId, while a class switch
        // re-reads it; both restart from page 1 without the dialog.
        if ("com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity.reload_data".equals(action)) {
            page = 1;
            selectMaterial(false);
        } else if ("com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class".equals(action)) {
            schoolId = userPreference.getCurrentSchoolId();
            page = 1;
            selectMaterial(false);
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // These are the two actions handled in dealWithBroadcastAction; any action added here
        // needs a branch there too.
        return Arrays.asList(ACTION_RELOAD_DATA, "com.daltaria.exue_comprehensive.updateallschoolinfo_after_switch_class");
    }

    @Override
    public void onInteractive(String actionId, Bundle bundle) {
        if (ACTION_GOTO_PUBLISH_MATERIAL.equals(actionId)) {
            startActivity(new Intent(mContent, UploadMaterialActivity.class));
        } else if ("action_loadmore".equals(actionId)) {
            selectMaterial(false);
        } else if ("action_refresh".equals(actionId)) {
            page = 1;
            schoolId = userPreference.getCurrentSchoolId();
            selectMaterial(false);
        }
    }
}
