/*
 * Shows the user's purchase records in a two-column grid, paged through a PagedListLoader that
 * shares the records list with the adapter. The adapter is created in setupViews, and initData
 * hands that same adapter to the loader, so setupViews has to run first. Every load goes through
 * loadData, which passes the loader to ApiClient.loadBuyVideoRecords. Tapping a record fetches its
 * pay detail. Live entries (video type "0") log in to the live component and open the audience
 * screen, and any other entry opens the pay-info screen with the fetched data.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.liveroom.ui.audience.TCAudienceActivity;
import com.bribeno.numerologyuser.liveroom.ui.audience.VideoPayInfoActivity;
import com.bribeno.numerologyuser.model.BuyVideoRecordListBean;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.LiveLoginHelper;
import com.bribeno.numerologyuser.util2.StateViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends BaseRecyclerListActivity {

    /**
     * Created in initView and used only when a live record is tapped, so the live login is done
     * before the audience screen opens.
     */
    private LiveLoginHelper liveLoginHelper;

    @Bind(R.id.stateLayout)StateLayout stateLayout;

    /**
     * The one list instance given to both the adapter and the loader. The loader fills it and the
     * adapter renders it, so replacing it with a new list would split the two apart.
     */
    private List<BuyVideoRecordListBean.DataBean> records = new ArrayList<>();
    private PagedListLoader listLoader;
    private BuyRecordAdapter recordAdapter;

    @Override
    protected void initData() {
        // The loader works with the refresh layout and recycler view from the base class and with
        // this activity's state layout. Its onRetry callback builds the empty-orders state view
        // with the "no purchase records" text, and onError restarts from the first page.
        listLoader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, records,
                recordAdapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_ORDER,
                        "您暂无购买记录", null);
            }

            @Override
            public void onError() {
                // Uses the same arguments as the initial load: load type 0 and page 1.
                loadData(0, 1);
            }
        });

        // The first request loads page 1 with load type 0.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();

        liveLoginHelper = new LiveLoginHelper(getActivity());
    }

    @Override
    protected int getCurrentPage() {
        // Paging position is kept by the loader, not by the activity.
        return listLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return recordAdapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        // The adapter wraps the records list itself rather than a copy, so entries the loader adds
        // show once the adapter is notified.
        recordAdapter = new BuyRecordAdapter(getActivity(), records);
    }
    /**
     * Sends the user id, load type and page with the request, and passes listLoader along with
     * them.
     */
    @Override
    protected void loadData(int loadType, int currentPage) {
        // 加载数据

        ApiClient.loadBuyVideoRecords(getActivity(),baseApplication.getUserId(),loadType,currentPage,listLoader);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_buy_records;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "购买记录";
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * Fills one grid cell per record. A tap branches on the record's video type after fetching its
     * pay detail by video id.
     */
    public class BuyRecordAdapter extends BaseQuickAdapter<BuyVideoRecordListBean.DataBean, BaseViewHolder>{

        public BuyRecordAdapter(BaseActivity activity, List<BuyVideoRecordListBean.DataBean> records) {
            super(R.layout.item_buy_record,records);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                    // The video id is captured here because the live branch later sends it as the
                    // "keyId" extra.
                    final BuyVideoRecordListBean.DataBean item = (BuyVideoRecordListBean.DataBean) BuyRecordAdapter.this.getData().get(position);
                    final String keyId = item.getVideoId();
                    ApiClient.fetchVideoPayDetail(item.getVideoId(),baseApplication.getUserId())
                            .subscribe(new BaseLoadPresenter<VideoPayDetailBean>(activity) {
                        @Override
                        protected void onSuccess(VideoPayDetailBean videoPayDetailBean) {
                            // An empty response or empty data ends the tap silently, with no
                            // message shown.
                            if(EmptyUtils.isAnyEmptyObject(videoPayDetailBean,videoPayDetailBean.getData())){
                                return;
                            }
                            if("0".equals(item.getVideoType())){
                                final VideoPayDetailBean.DataBean data = videoPayDetailBean.getData();
                                String remark = data.getRemark();

                                // The remark must hold a positive number for the room to open. For
                                // example, "3" goes on to the login, while an empty string or "0"
                                // shows the room-not-found toast.
                                if(EmptyUtils.isEmptyString(remark) || Integer.valueOf(remark) <= 0){
                                    showToast("该直播间不存在");
                                    return;
                                }

                                // The audience screen is only started from onLoginSuccess, so it
                                // never opens without a live-component login.
                                liveLoginHelper.ensureLoggedIn(new LiveLoginHelper.LiveLoginListener() {
                                    @Override
                                    public void onLoginSuccess() {
                                        Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
                                        intent.putExtra("room_title", data.getTitle());
                                        // The live id arrives as a string and is parsed to an
                                        // Integer for the "group_id" extra.
                                        intent.putExtra("group_id", Integer.valueOf(data.getLiveId()));
                                        intent.putExtra("use_cdn_play", false);
                                        intent.putExtra("pusher_id",data.getMasterId());
                                        intent.putExtra("pusher_name",data.getMasterName());
                                        intent.putExtra("cover_pic",data.getCover());
                                        intent.putExtra("pusher_avatar",data.getHeader());
                                        intent.putExtra("focusStatus",data.getFocusStatus());
                                        intent.putExtra("liveNumber",data.getLiveNumber());
                                        intent.putExtra("keyId", keyId);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onLoginFailed() {
                                        activity.showToast("直播组件登录失败");
                                    }
                                });

                            }else{
                                // Non-live records open the pay-info screen with the whole detail
                                // data as the "data" extra. For putExtra to accept it, that data
                                // type must be Serializable or Parcelable.
                                Intent intent = new Intent(activity,VideoPayInfoActivity.class);
                                intent.putExtra("data",videoPayDetailBean.getData());
                                startActivity(intent);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Sets the name, class type and note text. The play badge is the live icon for type "0"
         * and the video icon for any other type, and the cover loads with rounded corners of 4.
         */
        @Override
        protected void convert(BaseViewHolder helper, BuyVideoRecordListBean.DataBean item) {
            helper.setText(R.id.tv_name, item.getMasterName());
            helper.setText(R.id.tv_type, item.getClassType());
            helper.setText(R.id.tv_desc, item.getRemarkNote());

            ImageView ivCover = helper.getView(R.id.iv_cover);
            ImageView ivPlay = helper.getView(R.id.iv_play);
            ivPlay.setBackgroundResource("0".equals(item.getVideoType()) ? R.drawable.ic_record_live : R.drawable.ic_record_video);
            ImageLoader.loadRoundedImage(item.getCover(), ivCover, 4);
        }
    }
}
