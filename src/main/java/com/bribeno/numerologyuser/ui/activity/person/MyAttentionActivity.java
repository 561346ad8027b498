/*
 * Shows a paged list of MasterInfoListBean entries from ApiClient.loadMyAttention, using the
 * recycler view and refresh layout supplied by BaseRecyclerListActivity. setupViews creates
 * MasterAdapter over masterList, and initData wraps both in a PagedListLoader and requests page 1.
 * loadMyAttention is handed that loader for the results. Each row opens MasterPageActivity or
 * calls saveFocus with "2", after which page 1 is reloaded. Returning to the activity reloads page
 * 1 too.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.statelayout.StateLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.BaseRecyclerListActivity;
import com.bribeno.numerologyuser.model.MyAttentionBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.ActivityLoadPresenter;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.bribeno.numerologyuser.ui.activity.information.MasterPageActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;
import com.bribeno.numerologyuser.util2.StateViewUtils;
import com.bribeno.numerologyuser.util2.TagLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseRecyclerListActivity {

    /**
     * Also serves getCurrentPage, so it must exist before paging asks for the page number.
     */
    private PagedListLoader pageLoader;
    /**
     * The same list instance is handed to both the adapter and the loader.
     */
    private List<MyAttentionBean.DataBean.MasterInfoListBean> masterList = new ArrayList<>();
    private MasterAdapter adapter;

    @Bind(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "我的关注";
    }

    @Override
    protected void initData() {
        // The loader gets the adapter at construction, so setupViews must have created it before
        // this runs. onRetry shows the TYPE_ATTENTION state view in stateLayout, and onError
        // requests page 1 again.
        pageLoader = new PagedListLoader<>(getActivity(), refreshLayout, recyclerView, stateLayout, masterList, adapter, new PagedListLoader.LoadCallback() {
            @Override
            public void onRetry() {
                StateViewUtils.createStateView(getActivity(), stateLayout, StateViewUtils.StateType.TYPE_ATTENTION, null);
            }

            @Override
            public void onError() {
                loadData(0, 1);
            }
        });

        // The first request uses load type 0 and page 1.
        loadData(0, 1);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another activity refetches page 1, so the list is reloaded every time
        // the screen reappears.
        loadData(0, 1);
    }

    @Override
    protected int getCurrentPage() {
        return pageLoader.getPage();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // This list is the one later given to PagedListLoader in initData.
        adapter = new MasterAdapter(getActivity(), masterList);
    }

    @Override
    protected void loadData(int loadType, int currentPage) {
        // Results go to pageLoader, which initData creates before its first call here.
        ApiClient.loadMyAttention(getActivity(), baseApplication.getUserId(), loadType, currentPage, pageLoader);
    }

    @Override
    protected BaseActivity getActivity() {
        return MyAttentionActivity.this;
    }

    public class MasterAdapter extends BaseQuickAdapter<MyAttentionBean.DataBean.MasterInfoListBean, BaseViewHolder> {
        private BaseActivity activity;

        public MasterAdapter(BaseActivity context, List<MyAttentionBean.DataBean.MasterInfoListBean> list) {
            super(R.layout.item_my_master, list);
            this.activity = context;

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A shelvesStatus of "0" only shows a toast. Any other value, including null,
                    // opens MasterPageActivity with the row's id under "id".
                    if ("0".equals(getData().get(position).getShelvesStatus())) {
                        showToast("该老师已经下架了,暂时不能为您服务");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", getData().get(position).getId());
                        launchActivity(intent, MasterPageActivity.class);
                    }
                }
            });
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final MyAttentionBean.DataBean.MasterInfoListBean masterInfoListBean) {
            // Falls back to the real name when the nickname is empty.
            baseViewHolder.setText(R.id.tv_nickName,EmptyUtils.isEmptyString(masterInfoListBean.getNickName())? masterInfoListBean.getName():masterInfoListBean.getNickName());
            baseViewHolder.setText(R.id.tv_consult_num, masterInfoListBean.getConsultNum() + "次咨询");
            baseViewHolder.setText(R.id.tv_good_rate, masterInfoListBean.getGoodRate() + "%好评");
            ImageView imageView = baseViewHolder.getView(R.id.img_head);
            ImageLoader.loadRoundedImage(masterInfoListBean.getHeader(), imageView, 4);
            TextView tvAttention = baseViewHolder.getView(R.id.tv_attention);
            String liveStatus = masterInfoListBean.getLiveStatus();
            String status = masterInfoListBean.getStatus();
            // liveStatus "0" wins over status "1". With live, the badge gets the live text and
            // ic_living. With status "1" alone, it gets the online text and ic_online_left.
            // Otherwise the badge is hidden.
            tvAttention.setVisibility(("0".equals(liveStatus) || "1".equals(status)) ? View.VISIBLE : View.GONE);
            tvAttention.setText("0".equals(liveStatus) ? "直播" : ("1".equals(status) ? "在线" : ""));
            tvAttention.setBackgroundResource("0".equals(liveStatus) ? R.drawable.ic_living : R.drawable.ic_online_left);

            LinearLayout linearLayout = baseViewHolder.getView(R.id.tag);
            TagLayoutHelper.fillThreeTags(baseViewHolder, masterInfoListBean.getTwoTagLabel(), linearLayout);
            // Recycled holders get a new listener on each convert, which captures this row's bean.
            // After saveFocus with "2" succeeds, a toast shows and page 1 is reloaded, so the
            // entry disappears from the list.
            baseViewHolder.getView(R.id.tv_cancle_follow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiClient.saveFocus(baseApplication.getUserId(), masterInfoListBean.getId(), "2").subscribe(new ActivityLoadPresenter(activity) {
                        @Override
                        protected void onSuccess(BaseBean baseBean) {
                            activity.showToast("取关成功");
                            loadData(0, 1);
                        }
                    });
                }
            });
        }
    }
}
