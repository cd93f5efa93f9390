/*
 * Shows a company filter with three single-choice grids of three columns each: company nature from
 * a constant array, company scale from the local database, and industry loaded through
 * IndustryPresenter. Each grid keeps its choice as an index in a ps_ field. A tap stores the index
 * and redraws the grid, and the bind pass that draws the item at that index records its value in
 * the matching selection field. Submit hands both the values and the indices to the registered
 * OnClickListener, and setPosition lets a caller preset the indices before the grids bind.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.AppConstants;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.common.IndustryContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Industry;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwo;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.presenter.common.IndustryPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterCompanyFragment extends BaseMVPFragment implements IndustryContract.View {

    private Context mContext;
    private Unbinder unbinder;
    private String TAG = "ChooseDateFragment";
    private OnClickListener onClickListener;
    private List<String> companyNatureList = new ArrayList<>();
    private List<CompanyScaleTable> companyScaleList = new ArrayList<>();
    private List<IndustryBean> industryBeanList = new ArrayList<>();
    private IndustryPresenter industryPresenter;
    /**
     * These hold the selected values and are written while the item at the chosen index is being
     * bound; a tap on nature or scale sets its value to null until the grid rebinds that item.
     */
    private String companyNature;
    private String industryCode;
    private IndustryBean industryBean;
    private CompanyScaleTable companyScale;
    /**
     * These are the selected indices. 0 is the default and what reset restores, so the first item
     * of each grid starts out selected.
     */
    private int ps_companyNature = 0;
    private int ps_companyScale = 0;
    private int ps_belongToIndustry = 0;

    @Override
    protected void initPresenter() {
        // Registers the presenter with the base fragment's presenter manager, then starts the
        // first-level industry request at once; the result arrives in OnGetTradeStairSuccess or
        // onFail.
        industryPresenter = new IndustryPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(industryPresenter);
        industryPresenter.getTradeStair();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_company, container, false);
        // The binding is kept so onDestroyView can release it when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView(View view) {

        ClickUtils.applySingleDebouncing(view.findViewById(R.id.btn_reset), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the indices. The notify calls make each grid rebind item 0, which
                // also writes item 0's values back into the selection fields.
                FilterCompanyFragment.this.ps_companyNature = 0;
                FilterCompanyFragment.this.ps_companyScale = 0;
                FilterCompanyFragment.this.ps_belongToIndustry = 0;
                companyNatureAdapter.notifyDataSetChanged();
                companyScaleAdapter.notifyDataSetChanged();
                belongToIndustryAdapter.notifyDataSetChanged();
            }
        });

        ClickUtils.applySingleDebouncing(view.findViewById(R.id.btn_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. The values sent are those recorded at
                // the last bind, so a choice counts only once its item has been drawn.
                if(onClickListener != null) {
                    onClickListener.onSubmit(companyScale, companyNature, industryBean);
                    // The argument order here is scale, nature, industry, while setPosition takes
                    // nature, scale, industry.
                    onClickListener.onSubmitPosition(ps_companyScale, ps_companyNature, ps_belongToIndustry);
                }
            }
        });

        RecyclerView recyclerView_companyNature = view.findViewById(R.id.recyclerView_companyNature);
        // Arrays.asList gives a fixed-size list backed by the constant array.
        companyNatureList = Arrays.asList(AppConstants.companyNatures);
        recyclerView_companyNature.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 10dp gaps, matching the span count of the layout manager above.
        recyclerView_companyNature.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView_companyNature.setAdapter(companyNatureAdapter);
        companyNatureAdapter.addAll(companyNatureList);

        RecyclerView recyclerView_companyScale = view.findViewById(R.id.recyclerView_companyScale);
        companyScaleList = DataBaseUtils.getInstance(mContext).getCompanyScaleTables();
        recyclerView_companyScale.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView_companyScale.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView_companyScale.setAdapter(companyScaleAdapter);
        companyScaleAdapter.addAll(companyScaleList);

        // Industry items are added once the presenter delivers them
        RecyclerView recyclerView_belongToIndustry = view.findViewById(R.id.recyclerView_belongToIndustry);
        recyclerView_belongToIndustry.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView_belongToIndustry.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView_belongToIndustry.setAdapter(belongToIndustryAdapter);

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Stores the indices without notifying any adapter, so the highlight and selection values
     * follow them only on the next bind; call this before the view is created to set the starting
     * choices.
     */
    public void setPosition(int ps_companyNature, int ps_companyScale, int ps_belongToIndustry){
        this.ps_companyNature = ps_companyNature;
        this.ps_companyScale = ps_companyScale;
        this.ps_belongToIndustry = ps_belongToIndustry;
    }

    public interface OnClickListener {
        void onSubmit(CompanyScaleTable companyScale, String companyNature, IndustryBean industryBean);

        void onSubmitPosition(int ps_companyScale, int ps_companyNature, int ps_belongToIndustry);
    }

    @Override
    public void onFail(String msg) {
        // The null check lets this run even when no loading dialog was created.
        if (loadingDialog != null){
            loadingDialog.close();
        }
    }

    @Override
    public Industry getIndustry() {
        // Builds a new Industry with parent id 0 and code 1 on every call.
        Industry industry = new Industry();
        industry.setParentId(0);
        industry.setCode(1);
        return industry;
    }

    @Override
    public void OnGetTradeStairSuccess(List<IndustryBean> industryBeans) {
        loadingDialog.close();

        // An extra entry carrying only a name is placed before the server list, so index 0, the
        // default and reset choice, is this entry rather than a real industry. The list field is
        // appended to, never cleared.
        IndustryBean industryBean = new IndustryBean();
        industryBean.setName("不限");
        industryBeanList.add(industryBean);
        industryBeanList.addAll(industryBeans);

        belongToIndustryAdapter.addAll(industryBeanList);
    }

    @Override
    public void OnGetTradeStairTwoSuccess(List<IndustryTwoBean> industryTwoBeans) {
        // Second-level results are not shown on this screen; only the dialog is closed.
        loadingDialog.close();
    }

    @Override
    public IndustryTwo getIndustryTwo() {
        // Returns null; this fragment never requests second-level industries.
        return null;
    }

    /**
     * A single-choice adapter: its tap handler and onBindData share ps_companyNature and
     * companyNature with the fragment.
     */
    BaseAdapter<String> companyNatureAdapter = new BaseAdapter<String>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(final RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped index and drops the old value. The full redraw rebinds the
                    // new item, whose onBindData fills companyNature again, and repaints the old
                    // one as unselected.
                    ps_companyNature = holder.position;
                    companyNature = null;
                    companyNatureAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, String string) {
            TextView content = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(content, "%s", string);

            // Example: with ps_companyNature at 2, binding position 2 sets companyNature to that
            // string and paints it white on the selected shape; every other position gets the grey
            // text and the plain shape.
            if (holder.position == ps_companyNature) {
                companyNature = string;
            }

            content.setTextColor(holder.position == ps_companyNature ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            content.setBackground(holder.position == ps_companyNature ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same pattern as the nature adapter, but it records the whole CompanyScaleTable and displays
     * its getValue text.
     */
    BaseAdapter<CompanyScaleTable> companyScaleAdapter = new BaseAdapter<CompanyScaleTable>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(final RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_companyScale = holder.position;
                    companyScale = null;
                    companyScaleAdapter.notifyDataSetChanged();

                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, CompanyScaleTable companyScaleTable) {
            TextView content = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(content, "%s", companyScaleTable.getValue());

            if (holder.position == ps_companyScale) {
                companyScale = companyScaleTable;
            }

            content.setTextColor(holder.position == ps_companyScale ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            content.setBackground(holder.position == ps_companyScale ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same pattern again. The tap clears industryCode rather than industryBean, so industryBean
     * keeps its previous value until the newly chosen item is bound.
     */
    BaseAdapter<IndustryBean> belongToIndustryAdapter = new BaseAdapter<IndustryBean>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(final RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_belongToIndustry = holder.position;
                    industryCode = null;
                    belongToIndustryAdapter.notifyDataSetChanged();

                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, IndustryBean industryBean) {
            TextView content = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(content, "%s", industryBean.getName());

            if (holder.position == ps_belongToIndustry) {
                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                FilterCompanyFragment.this.industryBean = industryBean;
            }

            content.setTextColor(holder.position == ps_belongToIndustry ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_60));
            content.setBackground(holder.position == ps_belongToIndustry ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };
}
