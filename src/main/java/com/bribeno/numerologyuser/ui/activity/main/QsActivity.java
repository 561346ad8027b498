/*
 * Lets the user pick a tag, then a question filed under that tag, and stores a draft order for the
 * next screen. initData calls loadTags, whose callback makes the first tag current and calls
 * loadProblems. Tapping a tag or tv_change reloads the vertical question list for dictValue. The
 * two inner adapters write into the activity's fields: tag clicks set dictValue and twoTag,
 * question clicks set problemId and question, and a refreshing question load clears those last
 * two. btn_login proceeds only once problemId is set; submitOrder then stores the order bean on
 * baseApplication, and OrderInfoActivity is launched with flag 1.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.widget.flexbox.CLFlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.model.QsProblemBean;
import com.bribeno.numerologyuser.ui.activity.gash.OrderInfoActivity;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class QsActivity extends SwipeBackActivity {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.fbl)
    CLFlexboxLayout fbl;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.rv_problem)
    RecyclerView rvProblem;

    /**
     * twoTag and dictValue are always assigned together from the same tag value. twoTag goes into
     * the order, while dictValue selects which questions are fetched.
     */
    private String twoTag;
    private String dictValue;//标签value
    /**
     * problemId and question stay null until a question row is tapped, and become null again after
     * each refreshing question load.
     */
    private String problemId;//问题id
    private String question;//问题
    @Bind(R.id.tv_right)
    TextView tvRight;

    /**
     * These are the backing lists handed to the two adapters in initView, which then fill them
     * through replaceData.
     */
    private List<QsProblemBean.DataBean> problemList = new ArrayList<>();
    private List<LiveListHeadBean.DataBean.DictDataListBean> tagList = new ArrayList<>();

    private DictTagAdapter tagAdapter;
    private QsProblemAdapter problemAdapter;
    private AllOrderParameterBean orderParameter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qs;
    }

    @Override
    protected void initData() {
        loadTags();
    }

    /**
     * Builds both adapters. They must exist before the loadTags response arrives, because its
     * callback calls tagAdapter.replaceData.
     */
    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new DictTagAdapter(tagList);
        recyclerView.setAdapter(tagAdapter);

        rvProblem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        problemAdapter = new QsProblemAdapter(problemList);
        rvProblem.setAdapter(problemAdapter);

    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getSubTitleText() {
        return "";
    }


    @OnClick({R.id.btn_login, R.id.tv_change,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_right shows the ordering notes in a confirm dialog and changes no state.
            case R.id.tv_right:
                DialogUtils.showConfirmDialog(getActivity(), "", "1.为避免影响结果，请填好真实信息\n" +
                        "2.轻算订单老师只提供快速测算，欲了解更多请找老师深算\n" +
                        "3.请详细描述你的问题，例如：我2020年的事业如何？\n" +
                        "4.为确保测算的准确度，将由系统针对您的问题，给您分配相对应老师", "", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                break;
            case R.id.btn_login:

                // Guards the submit. problemId is null before any question is tapped and after
                // each question refresh, so tapping a new tag and then btn_login shows the toast
                // instead of ordering.
                if(EmptyUtils.isEmptyString(problemId)){
                    showToast("请先选择一个问题");
                }else {

                    // The draft is built from the current tag and question before the next screen
                    // opens.
                    submitOrder();
                    Intent intent=new Intent();
                    intent.putExtra("flag","1");
                    launchActivity(intent, OrderInfoActivity.class);
                }

                break;
            // Reloads the questions for the current dictValue. The refresh clears the chosen
            // question, so the user must pick again.
            case R.id.tv_change:
                loadProblems();
                break;

        }
    }

    /**
     * Requests the tag dictionary and uses only its first data group. On success it fills the tag
     * list and takes the first tag as current, matching the adapter's default selectedPosition of
     * 0, then chains loadProblems. An empty or null group leaves tagList emptied and requests no
     * questions.
     */
    private void loadTags() {
        ApiClient.fetchLiveListHead("", "two_tag", "0").subscribe(new BaseLoadPresenter<LiveListHeadBean>(getActivity()) {
            @Override
            protected void onSuccess(LiveListHeadBean response) {
                if (response != null) {
                    tagList.clear();
                    List<LiveListHeadBean.DataBean> data = response.getData();
                    if (data != null && data.size() > 0) {
                        LiveListHeadBean.DataBean dataBean = data.get(0);
                        if (dataBean != null) {
                            List<LiveListHeadBean.DataBean.DictDataListBean> dictDataList = dataBean.getDictDataList();
                            if (dictDataList != null && dictDataList.size() > 0) {
                                dictValue = dictDataList.get(0).getDictValue();
                                twoTag=dictDataList.get(0).getDictValue();
                                tagAdapter.replaceData(dictDataList, true);
                                //根据标签加载相应的问题
                                loadProblems();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the questions for dictValue and replaces the list with a refresh, which also resets
     * the question selection. A null response keeps the current list.
     */
    private void loadProblems() {
        ApiClient.fetchQsProblem(dictValue).subscribe(new BaseLoadPresenter<QsProblemBean>(getActivity()) {
            @Override
            protected void onSuccess(QsProblemBean response) {
                if (response != null) {
                    problemAdapter.replaceData(response.getData(), true);
                }
            }
        });
    }

    /**
     * Builds the draft order from twoTag, question and problemId with fixed type, source and
     * status codes. It stores the bean on baseApplication, replacing any earlier draft; no request
     * is sent here.
     */
    private void submitOrder() {
        orderParameter = new AllOrderParameterBean();
        orderParameter.setType("1");
        orderParameter.setUserId(baseApplication.getUserId());
        orderParameter.setTwoTag(twoTag);
        orderParameter.setQuestion(question);
        orderParameter.setSource("2");
        orderParameter.setOrderStatus("6");

        AllOrderParameterBean.OrderUserInfo orderUserInfo=new AllOrderParameterBean.OrderUserInfo(problemId);
        orderParameter.setOrderUserInfo(orderUserInfo);
        baseApplication.setOrderParameter(orderParameter);
    }

    /**
     * Tag row adapter. selectedPosition starts at 0, so the first tag is highlighted, matching the
     * first tag that loadTags makes current.
     */
    public class DictTagAdapter extends BaseQuickAdapter<LiveListHeadBean.DataBean.DictDataListBean, BaseViewHolder> {
        private int selectedPosition = 0;

        public DictTagAdapter(List<LiveListHeadBean.DataBean.DictDataListBean> data) {
            super(R.layout.item_image_select, data);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // For example, tapping position 2 sets selectedPosition to 2 and makes item
                    // 2's value current. It then redraws every row so only row 2 is highlighted,
                    // and reloads the questions for that tag.
                    setSelectedPosition(position);
                    dictValue = getData().get(position).getDictValue();
                    twoTag= getData().get(position).getDictValue();
                    notifyDataSetChanged();
                    loadProblems();
                }
            });
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveListHeadBean.DataBean.DictDataListBean item) {
            ImageView iv = helper.getView(R.id.iv);
            // The selected row shows the item's image on the highlight background; every other row
            // shows its icon on the gray background.
            if (helper.getLayoutPosition() == getSelectedPosition()) {
                helper.setImageResource(R.id.cb, R.drawable.bg_fffbec_c100_stroke_ffffd494);
                helper.setTextColor(R.id.titletv, getResources().getColor(2131099797));
                ImageLoader.loadImageWithAppContext(item.getImage(), iv);
            } else {
                helper.setImageResource(R.id.cb, R.drawable.bg_gray_c100);
                helper.setTextColor(R.id.titletv, getResources().getColor(R.color.color_ff333333));
                ImageLoader.loadImageWithAppContext(item.getIcon(), iv);
            }
            helper.setText(R.id.titletv, item.getDictLabel());
        }
        /**
         * With isRefresh the old rows are dropped first, and a null or empty list still triggers a
         * redraw. selectedPosition is left unchanged.
         */
        public void replaceData(List<LiveListHeadBean.DataBean.DictDataListBean> list, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Question row adapter. A selectedPosition of -1 matches no layout position, so no row starts
     * highlighted.
     */
    public class QsProblemAdapter extends BaseQuickAdapter<QsProblemBean.DataBean, BaseViewHolder> {
        private int selectedPosition = -1;

        public QsProblemAdapter(List<QsProblemBean.DataBean> data) {
            super(2131493078, data);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Stores the tapped question's id and text on the activity, where btn_login
                    // and submitOrder read them.
                    problemId = getData().get(position).getId();
                    question = getData().get(position).getQuestion();
                    setSelectedPosition(position);
                    notifyDataSetChanged();
                }
            });
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
        @Override
        protected void convert(BaseViewHolder helper, QsProblemBean.DataBean item) {
            // The selected row gets the blue background and white text; the other rows get the
            // light background.
            if (helper.getLayoutPosition() == getSelectedPosition()) {

                helper.setImageResource(R.id.cb, R.drawable.bg_c100_deep_blue);
                helper.setTextColor(R.id.titletv, getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.white));
            } else {

                helper.setImageResource(R.id.cb, R.drawable.bg_color_b7bee2_c100_ffffff);
                helper.setTextColor(R.id.titletv, getResources().getColor(2131099797));
            }
            helper.setText(R.id.titletv, item.getQuestion());
        }

        /**
         * An append with isRefresh false keeps the current selection; only a refresh clears it.
         */
        public void replaceData(List<QsProblemBean.DataBean> list, boolean isRefresh) {
            if (isRefresh) {
                getData().clear();
                // A new list drops the chosen question, which may no longer be shown.
                selectedPosition = -1;
                problemId = null;
                question = null;
            }
            if (list != null && list.size() > 0) {
                getData().addAll(list);
            }
            notifyDataSetChanged();
        }


    }


    /**
     * Supplies this activity as the context for requests, dialogs and list layout managers.
     */
    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
