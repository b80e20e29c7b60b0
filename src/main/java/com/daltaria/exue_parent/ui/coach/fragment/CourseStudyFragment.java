/*
 * Fragment that, once its view loads, fetches two coach home-page lists one after the other and
 * gives both to the view delegate. The first request's list is copied into a local list, and only
 * a status of "200" lets flatMap start the second request. When the second request succeeds, on
 * the main thread, the delegate receives the saved first list together with the second result. The
 * subscription is bound to the fragment's DESTROY event, and both requests send an empty string as
 * their second argument.
 */
package com.daltaria.exue_parent.ui.coach.fragment;

import android.view.View;

import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachData;
import com.daltaria.exue_parent.ui.coach.delegate.CourseStudyFragmentDelegate;
import com.daltaria.modellibrary.BaseActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class CourseStudyFragment extends MainBaseFragment<CourseStudyFragmentDelegate> {
    private List<String> list=new ArrayList<>();
    @Override
    protected void injectFragment() {

    }

    @Override
    protected Class<CourseStudyFragmentDelegate> getDelegateClass() {
        return CourseStudyFragmentDelegate.class;
    }

    @Override
    public void commonLoad(View view) {

     // Appends the strings "0" through "9" to the list field, so each call to commonLoad adds
     // another ten entries.
     for(int i=0;i<10;i++){
         list.add(i+"");
     }
        getData();

    }
   public void getData(){
       final List<XueBaAndSubjectCoachData> coachDatas=new ArrayList<>();
       // Both the request and the flatMap step run on the io scheduler, and results switch to the
       // main thread only just before the subscriber.
       ParentApiService.Coach.xuebaHomePage((BaseActivity) getActivity(),"").subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .flatMap(new Function<ResponseData<List<XueBaAndSubjectCoachData>>, Publisher<ResponseData<List<XueBaAndSubjectCoachData>>>>() {
                   @Override
                   public Publisher<ResponseData<List<XueBaAndSubjectCoachData>>> apply(@NonNull ResponseData<List<XueBaAndSubjectCoachData>> listResponseData) throws Exception {
                       // Any other status throws, which ends the stream with an error, so the
                       // second request is never made and onSuccess is not called.
                       if("200".equals(listResponseData.status)){
                           // The first list is stored in the captured local list before the second
                           // request starts, so it is complete by the time onSuccess reads it.
                           coachDatas.addAll(listResponseData.content);
                           return ParentApiService.Coach.subjectCoachHomePage((BaseActivity) getActivity(),"");
                       }else{
                           throw new Exception(listResponseData.errorMsg);
                       }

                   }
               }).compose(bindUntilEvent(FragmentEvent.DESTROY))
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new NetworkSubscriber<List<XueBaAndSubjectCoachData>>() {
                   @Override
                   protected void onSuccess(List<XueBaAndSubjectCoachData> data) {
                       // The first argument holds the first request's list and the second holds
                       // the second request's data.
                       viewDelegate.initView(coachDatas,data);

                   }
               });
   }
}
