/*
 * Shows the drawn tarot card for a question. initView reads the category, question, keywords and
 * position from the Intent and fills the question and keyword text. initData then fetches the card
 * results for that category and fills the card name, answer, location and image from the entry at
 * position. The bottom links open further screens, and tapping iv hides the bottom bar.
 */
package com.bribeno.numerologyuser.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.model.TarotResultBean;
import com.bribeno.numerologyuser.ui.activity.gash.GashListActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;

import java.util.List;

public class TarotResultActivity extends SwipeBackActivity {


    @Bind(R.id.tv_card_name)
    TextView tvCardName;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_key_word)
    TextView tvKeyWord;
    @Bind(R.id.tv_wen)
    TextView tvWen;
    @Bind(R.id.tv_da)
    TextView tvDa;
    @Bind(R.id.ll_ss)
    LinearLayout llSS;
    @Bind(R.id.ll_qs)
    LinearLayout llQS;
    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    private String tarotType;
    private String question;
    private String keywords;
    /**
     * Index into the fetched card list. It defaults to 0 when the Intent has no position extra.
     */
    private int position;

    @Override
    protected void initData() {
        // Relies on initView having already read tarotType and position from the Intent.
        loadResult();
    }

    private void loadResult() {
        LoadingDialogUtil.showLoading(getActivity(), "");
        ApiClient.fetchTarotResult(tarotType).subscribe(new BaseLoadPresenter<TarotResultBean>(getActivity()) {

            @Override
            protected void onSuccess(TarotResultBean result) {
                if (EmptyUtils.isEmpty(result, result.getData())) {
                    showToast("");
                    return;
                }
                List<TarotResultBean.DataBean> datas = result.getData();
                // Nothing is updated unless at least three cards came back. Then the card at
                // position is shown; for example, position 2 with three entries shows the third.
                if (datas.size() >= 3) {
                    TarotResultBean.DataBean data = datas.get(position);
                    tvCardName.setText(data.getName());
                    tvDa.setText(data.getInfo());
                    String location = data.getLocation();
                    tvLocation.setText("".equals(location)?"":"".equals(location)?"":"");
                    // Sets the keywords from the Intent again, the same text initView already
                    // shows.
                    tvKeyWord.setText(keywords);
                    // An empty image URL falls back to default_tarot. Otherwise the image loads
                    // into ivBg, with default_tarot passed as the fallback resource.
                    if (EmptyUtils.isEmptyString(data.getImg())) {
                        ivBg.setBackgroundResource(R.mipmap.default_tarot);
                    } else {
                        ImageLoader.loadImageWithSize(getActivity(), data.getImg(), ivBg, R.mipmap.default_tarot);
                    }
                }
            }
        });

    }

    @Override
    public void initView() {
        tarotType = getIntent().getStringExtra("orderStatus");
        question = getIntent().getStringExtra("question");
        keywords = getIntent().getStringExtra("keywords");
        position = getIntent().getIntExtra("position", 0);
        tvWen.setText(question);
        tvKeyWord.setText(keywords);
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tarot_result;
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public String getTitleText() {
        return "";
    }


    @OnClick({R.id.ll_ss, R.id.ll_qs, R.id.iv})
    public void onViewClicked(View view) {
        // ll_ss opens GashListActivity, ll_qs opens QsActivity, and iv sets llBottom to GONE,
        // which also frees its layout space. Nothing here shows it again.
        switch (view.getId()) {
            case R.id.ll_ss:
                openActivity(GashListActivity.class);
                break;
            case R.id.ll_qs:
                openActivity(QsActivity.class);
                break;
            case R.id.iv:
                llBottom.setVisibility(View.GONE);
                break;
        }
    }
}
