/*
 * Lists live streams and videos in a two-column grid, with a horizontal row of category tabs and a
 * search box above it. One request fills typeList with the tabs. The grid is filled page by page
 * through a PagedListLoader that receives both videoList and videoAdapter. Tapping a tab, pressing
 * search or becoming visible updates dictValue, emptyHint or the search text, then calls the
 * inherited onRefresh. Tapping a grid item fetches its pay details, then opens either the live
 * audience screen after a login check or the video pay screen.
 */
package com.bribeno.numerologyuser.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.DrawableUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StatusBarUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.imageview.CircleImageView;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseFragment2;
import com.bribeno.numerologyuser.base.BaseRecyclerListFragment;
import com.bribeno.numerologyuser.event.LiveTabEvent;
import com.bribeno.numerologyuser.event.LiveTabResetEvent;
import com.bribeno.numerologyuser.liveroom.ui.audience.TCAudienceActivity;
import com.bribeno.numerologyuser.liveroom.ui.audience.VideoPayInfoActivity;
import com.bribeno.numerologyuser.model.AllLiveOrVideoListBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.LiveLoginHelper;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播/视频
 */
public class LiveFragment extends BaseRecyclerListFragment {
    @Bind(R.id.et_search)
    ClearEditText etSearch;
    @Bind(R.id.rv_tyoe)
    RecyclerView rvTyoe;
    @Bind(R.id.state_layout)
    StateLayout stateLayout;
    @Bind(R.id.ll)
    LinearLayout ll;
    private LiveTypeAdapter typeAdapter;
    private LiveVideoAdapter videoAdapter;
    /**
     * Shared with LiveTypeAdapter. After a successful tab request it is cleared and refilled, with
     * the added 'all' entry always at index 0.
     */
    private List<LiveListHeadBean.DataBean.DictDataListBean> typeList=new ArrayList<>();
    /**
     * The same list instance is given to videoAdapter and to pageHelper, so both work on one
     * backing list.
     */
    private List<AllLiveOrVideoListBean.DataBean> videoList=new ArrayList<>();
    /**
     * Assigned only in loadData(). getCurrentPage dereferences it, so it must not be called before
     * loadData() has run.
     */
    private PagedListLoader pageHelper;
    /**
     * Category filter sent with every list request. null means no category, and the 'all' tab
     * selects that.
     */
    private String dictValue=null;
    /**
     * Text for the empty state view. A search switches it to the not-found text, while becoming
     * visible or tapping a tab restores the default.
     */
    private String emptyHint="暂无直播/视频";
    /**
     * Created in initView and used only when opening a live room.
     */
    private LiveLoginHelper authChecker;

    @Override
    protected BaseFragment2 getFragment() {
        return this;
    }

    @Override
    protected int getCurrentPage() {
        return pageHelper.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return videoAdapter;
    }

    @Override
    protected void initArgs(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveTabEvent(LiveTabEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveTabResetEvent(LiveTabResetEvent event) {
    }

    @Override
    protected void setupViews() {
        // videoAdapter must exist before loadData() runs, because it is passed into the
        // PagedListLoader there and returned by getAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        videoAdapter=new LiveVideoAdapter(videoList);
    }

    @Override
    protected void initView(){
        super.initView();
        authChecker = new LiveLoginHelper(activity);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        ll.setPadding(0,StatusBarUtil.getStatusBarHeight(activity),0,0);
        rvTyoe.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        typeAdapter=new LiveTypeAdapter(typeList);
        rvTyoe.setAdapter(typeAdapter);
        etSearch.setHint("");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action on the search box switches the empty text and reloads.
                // Returning false leaves the event unconsumed, so default handling still happens.
                if( v.getId() == R.id.etSearch && actionId== EditorInfo.IME_ACTION_SEARCH){
                    emptyHint="抱歉，未找到您搜索的内容";
                    onRefresh();
                }
                return false;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logInfo("","hidden="+hidden);
        // Each time the fragment is shown again, the order parameter held by the application
        // object is cleared.
        if(!hidden){
            application.setOrderParameter(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logInfo("","isVisibleToUser="+isVisibleToUser);
        // Every time the page becomes visible to the user, the empty text is reset and the list
        // reloads.
        if (isVisibleToUser){
            emptyHint="暂无直播/视频";
            onRefresh();
        }
    }

    /**
     * Requests the category list and rebuilds typeList as the 'all' entry followed by the
     * categories of the first data group. Any later groups are ignored.
     */
    private void loadTypeTabs() {
        ApiClient.fetchLiveListHead("","two_tag","0")
                .subscribe(new BaseLoadPresenter<LiveListHeadBean>(activity){
                    @Override
                    protected void onSuccess(LiveListHeadBean result) {
                        if (result!=null){
                            typeList.clear();
                            LiveListHeadBean.DataBean.DictDataListBean allBean=new LiveListHeadBean.DataBean.DictDataListBean(); //加个【全部】种类型
                            // The click handler in LiveTypeAdapter compares labels against this
                            // same value to recognise this entry and send a null dictValue.
                            allBean.setDictLabel("");
                            typeList.add(allBean);
                            List<LiveListHeadBean.DataBean> dataBeans = result.getData();
                            // With no groups, or with a null first group, typeList holds only the
                            // 'all' entry.
                            if (dataBeans!=null&&dataBeans.size()>0){
                                LiveListHeadBean.DataBean dataBean = dataBeans.get(0);
                                if (dataBean!=null){
                                    typeList.addAll(dataBean.getDictDataList());
                                    typeAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void loadData() {
        // pageHelper must be assigned before loadData(0,1), because that call passes it into the
        // list request.
        loadTypeTabs();
        pageHelper=new PagedListLoader<>(activity,refreshLayout,recyclerView,stateLayout,videoList,videoAdapter,new PagedListLoader.LoadCallback(){

            @Override
            public void onRetry() {
                // This hook rebuilds the live-type state view using whatever emptyHint holds at
                // the moment it fires.
                StateViewUtils.createStateView(activity,stateLayout, StateViewUtils.StateType.TYPE_LIVE,emptyHint,null);
            }

            @Override
            public void onError() {
                // This hook requests page 1 again with load type 0.
                loadData(0,1);
            }
        });
        loadData(0,1);
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // The search text and dictValue are read on every call, so each page uses the current
        // search and category, not just the first. For example, after searching a term, page 2 is
        // fetched with the same term.
        String search = etSearch.getText().toString().trim();
        ApiClient.loadLiveOrVideoList(activity,application.getToken(),dictValue,search,loadType,currentPage,pageHelper);
    }

    /**
     * Grid adapter over videoList. It binds one card per entry and, on tap, chooses between the
     * live room and the video pay screen using the fetched detail.
     */
    public class LiveVideoAdapter extends BaseQuickAdapter<AllLiveOrVideoListBean.DataBean, BaseViewHolder> {
        public LiveVideoAdapter(List<AllLiveOrVideoListBean.DataBean> data) {
            super(R.layout.item_live_videos, data);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Nothing is requested unless application.checkLogin returns true for this
                    // activity.
                    if(!application.checkLogin(activity)) return;

                    // The id is captured now. The other item fields used in the callbacks are
                    // looked up again by position when those callbacks run.
                    final String id = getData().get(position).getId();
                    ApiClient.fetchVideoPayDetail(id,application.getToken()).subscribe(new BaseLoadPresenter<VideoPayDetailBean>(activity) {
                        @Override
                        protected void onSuccess(VideoPayDetailBean result) {
                            if (EmptyUtils.isAnyEmptyObject(result,result.getData())){
                                return;
                            }
                            // Type "0" marks a live item. Every other type opens
                            // VideoPayInfoActivity with the fetched data.
                            if("0".equals(LiveVideoAdapter.this.getData().get(position).getType())){//直播
                                String remark=result.getData().getRemark();
                                // The remark must be a positive integer to continue. For example,
                                // "3" proceeds, while "0" or an empty remark shows the
                                // room-not-found toast and stops.
                                if(EmptyUtils.isEmptyString(remark)||Integer.valueOf(remark)<=0){
                                    showToast("该直播间不存在");
                                    return;
                                }

                                // The live room opens only after the login helper reports success.
                                authChecker.ensureLoggedIn(new LiveLoginHelper.LiveLoginListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                        Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
                                        intent.putExtra("room_title", LiveVideoAdapter.this.getData().get(position).getTitle());
                                        // group_id is sent as an Integer parsed from the item's
                                        // liveId string. keyId carries the id used for the detail
                                        // request.
                                        intent.putExtra("group_id",Integer.valueOf(LiveVideoAdapter.this.getData().get(position).getLiveId()));
                                        intent.putExtra("use_cdn_play", false);
                                        intent.putExtra("pusher_id", LiveVideoAdapter.this.getData().get(position).getMasterId());
                                        intent.putExtra("pusher_name", LiveVideoAdapter.this.getData().get(position).getMasterName());
                                        intent.putExtra("cover_pic", LiveVideoAdapter.this.getData().get(position).getCover());
                                        intent.putExtra("pusher_avatar", LiveVideoAdapter.this.getData().get(position).getHeader());
                                        intent.putExtra("liveNumber", LiveVideoAdapter.this.getData().get(position).getLiveNumber());
                                        intent.putExtra("keyId", id);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onLoginFailed() {
                                        showToast("");
                                    }
                                });
                            } else {
                                Intent intent=new Intent(getActivity(), VideoPayInfoActivity.class);
                                intent.putExtra("data",result.getData());
                                startActivity(intent);
                            }


                        }
                    });


                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, AllLiveOrVideoListBean.DataBean item) {
            // The type-name view set here also receives the type icon further down.
            helper.setText(R.id.tv_live_videos_title, item.getClassTypeName())  // 类型
                    .setText(R.id.tv_all_nodata_date, item.getRemark())
                    .setText(R.id.tv_all_nickname, item.getMasterName()) //昵称
                    .setText(R.id.tv_title, item.getTitle());
            ImageView ivBackgound = helper.getView(R.id.iv_all_background);
            CircleImageView ivIcon = helper.getView(R.id.iv_all_icon);
            ImageLoader.loadRoundedImage(item.getCover(), ivBackgound, 8);
            ImageLoader.loadCircleImage(item.getHeader(), ivIcon);
            TextView contentView = helper.getView(R.id.tv_live_videos_title);
            String isFree = item.getIsFree();
            // Icon choice: type "0" with isFree "1" gives directseeding_free, and type "0"
            // otherwise gives live_people. Any other type gives vod_free when isFree is "1" and
            // vod_people otherwise.
            if("0".equals(item.getType())){
                Drawable draLive = getResources().getDrawable("1".equals(isFree)? R.drawable.directseeding_free:R.drawable.live_people);
                DrawableUtils.setDrawable(activity,draLive,contentView,4);
            }else {
                Drawable draVod = getResources().getDrawable("1".equals(isFree)? R.drawable.vod_free:R.drawable.vod_people);
                DrawableUtils.setDrawable(activity,draVod,contentView,4);
            }
        }
    }

    /**
     * Tab adapter over typeList. It highlights one tab and turns a tap into a new category filter
     * and a reload.
     */
    public class LiveTypeAdapter extends BaseQuickAdapter<LiveListHeadBean.DataBean.DictDataListBean, BaseViewHolder> {
        /**
         * Starts at 0, so the 'all' entry is highlighted before any tap.
         */
        private int selectedPosition = 0;
        public LiveTypeAdapter(List<LiveListHeadBean.DataBean.DictDataListBean> data) {
            super(R.layout.item_live_tab, data);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setSelectedPosition(position);
                    // The 'all' entry maps to a null dictValue, which clears the filter; any other
                    // entry uses its own dictValue. For example, tapping position 2 sets
                    // selectedPosition to 2 and dictValue to that entry's value.
                    dictValue="".equals(getData().get(position).getDictLabel())?null:getData().get(position).getDictValue();
                    // A full rebind is needed so the previously highlighted tab is redrawn as
                    // unselected, because convert picks each row's style from selectedPosition.
                    notifyDataSetChanged();
                    emptyHint="暂无直播/视频";
                    onRefresh();

                }
            });
        }

        public void setSelectedPosition(int position) {
            this.selectedPosition = position;
        }

        public int getSelectedPosition() {
            return this.selectedPosition;
        }
        @Override
        protected void convert(BaseViewHolder helper, LiveListHeadBean.DataBean.DictDataListBean item) {
            // This compares the row's layout position, so positions in typeList and in the view
            // must match.
            if (helper.getLayoutPosition()==getSelectedPosition()){
                helper.setBackgroundRes(R.id.tv_all_tab,R.drawable.bg_alltab_c2).setTextColor(R.id.tv_all_tab, getResources().getColor(R.color.colorAccent));
            }else {
                helper.setBackgroundRes(R.id.tv_all_tab,R.drawable.line_alltab).setTextColor(R.id.tv_all_tab, getResources().getColor(R.color.text_gray_2));
            }
            helper.setText(R.id.tv_all_tab,item.getDictLabel());
        }
    }
}
