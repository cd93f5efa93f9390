/*
 * Shows five single-choice grids of job filters (salary, education, work years, company scale,
 * financing stage), each a three-column RecyclerView. Salary and work-year options are built in
 * code, and the other three are read from database tables when the view is created. Each grid
 * keeps its chosen index in a ps_ field. Its adapter reads that field while binding to highlight
 * one cell and writes it on click. Reset sets all five indices to zero, and submit hands the
 * chosen items and then the indices to the registered OnClickListener.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.DataBaseUtils;
import com.evrilor.yinhedao.common.dateBase.CompanyScaleTable;
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.common.dateBase.FinancingStageTable;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment {

    /**
     * Set in onAttach and used by initView for the grid layout managers and the database lookups,
     * so it must be set before the view is created.
     */
    private Context mContext;
    private String TAG = "ChooseDateFragment";
    private Unbinder unbinder;

    /**
     * Backing lists for the grids. Each is filled once in initView, and the ps_ fields below index
     * into them when submitting.
     */
    private List<Salary> salaryList = new ArrayList<>();
    private List<EducationTable> educationList = new ArrayList<>();
    private List<WorkYear> workList = new ArrayList<>();
    private List<CompanyScaleTable> companyScaleList = new ArrayList<>();
    private List<FinancingStageTable> financingList = new ArrayList<>();

    /**
     * Selected index for each grid. It starts at zero and returns to zero on reset, which for
     * salary and work years is the first entry, shown as "不限". For the database-backed grids it is
     * whatever row the table returns first.
     */
    private int ps_salary = 0;
    private int ps_education = 0;
    private int ps_work = 0;
    private int ps_companyScale = 0;
    private int ps_financing = 0;

    /**
     * May stay null, in which case submit does nothing at all.
     */
    private OnClickListener onClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Unbinder from ButterKnife.bind is kept so onDestroyView can release the bindings for
        // this inflated view.
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation because initView looks up the buttons and RecyclerViews inside the
        // inflated view.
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


    /**
     * Wires the reset and submit buttons, fills the five lists, and attaches each list to its
     * adapter and grid.
     */
    private void initView(View view) {
        TextView tvReset = view.findViewById(R.id.btn_reset);
        // applySingleDebouncing ignores repeated taps that arrive in quick succession, so a double
        // tap resets or submits only once.
        ClickUtils.applySingleDebouncing(tvReset, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ps_salary = 0;
                ps_education = 0;
                ps_work = 0;
                ps_companyScale = 0;
                ps_financing = 0;

                // Every adapter is redrawn because each cell picks its highlight from its ps_
                // field during binding; without this the old cells would stay highlighted.
                salaryAdapter.notifyDataSetChanged();
                educationAdapter.notifyDataSetChanged();
                workAdapter.notifyDataSetChanged();
                companyScaleAdapter.notifyDataSetChanged();
                financingAdapter.notifyDataSetChanged();
            }
        });
        TextView tvSubmit = view.findViewById(R.id.btn_submit);
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Each position indexes straight into its list. Every list but education,
                    // which passes no education when its table is empty, must be non-empty and
                    // each position in range, or get throws. onSubmit runs before onSubmitPosition.
                    onClickListener.onSubmit(salaryList.get(ps_salary), educationList.isEmpty() ? null : educationList.get(ps_education), workList.get(ps_work), companyScaleList.get(ps_companyScale), financingList.get(ps_financing));
                    onClickListener.onSubmitPosition(ps_salary, ps_education, ps_work, ps_companyScale, ps_financing);
                }
            }
        });

        RecyclerView recyclerView1 = view.findViewById(R.id.recyclerView_Salary);
        // Bounds are in thousands. Salary(0, 0) is the unrestricted choice and must stay first,
        // since index zero is the reset default. The last entry's min of 100 selects the "10万以上"
        // label.
        salaryList.add(new Salary(0, 0));
        salaryList.add(new Salary(0, 3));
        salaryList.add(new Salary(3, 5));
        salaryList.add(new Salary(5, 10));
        salaryList.add(new Salary(10, 15));
        salaryList.add(new Salary(15, 20));
        salaryList.add(new Salary(20, 30));
        salaryList.add(new Salary(30, 50));
        salaryList.add(new Salary(50, 100));
        salaryList.add(new Salary(100, 500));
        // Three columns with 10dp spacing, converted to pixels. The same layout is repeated for
        // every grid below.
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView1.setAdapter(salaryAdapter);
        salaryAdapter.addAll(salaryList);

        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView_education);
        // The table may come back empty. Submit handles only this list that way, by passing null
        // for education.
        List<EducationTable> educationTableList = DataBaseUtils.getInstance(mContext).getEducationTables();
        educationList.addAll(educationTableList);
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView2.setAdapter(educationAdapter);
        educationAdapter.addAll(educationList);

        RecyclerView recyclerView3 = view.findViewById(R.id.recyclerView_work);
        // Each entry is a label plus a minimum and maximum year. The grid shows only the label;
        // the bounds travel to the listener inside the WorkYear object. "10年以上" uses 100 as an
        // open-ended maximum.
        workList.add(new WorkYear("不限", 0, 0));
        workList.add(new WorkYear("1年及以下", 0, 1));
        workList.add(new WorkYear("1-3年", 1, 3));
        workList.add(new WorkYear("3-5年", 3, 5));
        workList.add(new WorkYear("5-10年", 5, 10));
        workList.add(new WorkYear("10年以上", 10, 100));
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView3.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView3.setAdapter(workAdapter);
        workAdapter.addAll(workList);

        RecyclerView recyclerView4 = view.findViewById(R.id.recyclerView_companyScale);
        // Unlike education, submit indexes this list and the financing list directly, so both
        // tables need at least one row before the user submits.
        List<CompanyScaleTable> companyScaleTableList = DataBaseUtils.getInstance(mContext).getCompanyScaleTables();
        companyScaleList.addAll(companyScaleTableList);
        recyclerView4.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView4.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView4.setAdapter(companyScaleAdapter);
        companyScaleAdapter.addAll(companyScaleList);

        RecyclerView recyclerView5 = view.findViewById(R.id.recyclerView_financing);
        List<FinancingStageTable> financingStageTableList = DataBaseUtils.getInstance(mContext).getFinancingStageTables();
        financingList.addAll(financingStageTableList);
        recyclerView5.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView5.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerView5.setAdapter(financingAdapter);
        financingAdapter.addAll(financingList);
    }

    /**
     * The salary grid. A tap records the tapped cell's position and redraws the whole list, so the
     * earlier highlight is cleared and the new cell lights up.
     */
    BaseAdapter<Salary> salaryAdapter = new BaseAdapter<Salary>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same holder.position field is compared with ps_salary in onBindData,
                    // which is why storing it here moves the highlight to this cell.
                    ps_salary = holder.position;
                    salaryAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, Salary item) {
            TextView tv = holder.findViewById(R.id.content);
            // The branches go by min. Salary(0, 0) shows "不限"; a min from 10 to 99 shows
            // ten-thousands; a min of 100 or more shows a fixed label; anything else shows
            // thousands. Salary(3, 5) reads "3-5千".
            if (item.min == 0 && item.max == 0) {
                TextViewUtil.setText(tv, "%s", "不限");
            } else if (item.min >= 10 && item.min < 100) {
                // Salary bounds are in thousands. From 10 upward they are shown in units of ten
                // thousand, min and max both by double division, so Salary(15, 20) reads
                // "1.5-2.0万".
                TextViewUtil.setText(tv, "%s-%s万", ((double) item.min) / 10, ((double) item.max) / 10);
            } else if (item.min >= 100) {
                // Salary(100, 500) lands here, and its max is not shown.
                TextViewUtil.setText(tv, "%s", "10万以上");
            } else {
                // Reached for a min under 10 except the 0-0 case, so Salary(0, 3) reads "0-3千" and
                // Salary(5, 10) reads "5-10千".
                TextViewUtil.setText(tv, "%s-%s千", item.min, item.max);
            }
            // The selected cell gets white text on the shape_corner_5_true background, and all
            // others get gray text on shape_corner_5_false. getResources needs the fragment
            // attached, which holds while its views are bound.
            tv.setTextColor(holder.position == ps_salary ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
            tv.setBackground(holder.position == ps_salary ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same select-and-redraw pattern as salary, labelled with each education row's getValue.
     */
    BaseAdapter<EducationTable> educationAdapter = new BaseAdapter<EducationTable>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_education = holder.position;
                    educationAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, EducationTable item) {
            TextView tv = holder.findViewById(R.id.content);
            TextViewUtil.setText(tv, "%s", item.getValue());
            tv.setTextColor(holder.position == ps_education ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
            tv.setBackground(holder.position == ps_education ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same pattern, labelled with the WorkYear string; the year bounds are not displayed.
     */
    BaseAdapter<WorkYear> workAdapter = new BaseAdapter<WorkYear>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_work = holder.position;
                    workAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, WorkYear item) {
            TextView tv = holder.findViewById(R.id.content);
            TextViewUtil.setText(tv, "%s", item.getString());
            tv.setTextColor(holder.position == ps_work ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
            tv.setBackground(holder.position == ps_work ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same pattern for company scale rows, labelled by getValue.
     */
    BaseAdapter<CompanyScaleTable> companyScaleAdapter = new BaseAdapter<CompanyScaleTable>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_companyScale = holder.position;
                    companyScaleAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, CompanyScaleTable item) {
            TextView tv = holder.findViewById(R.id.content);
            TextViewUtil.setText(tv, "%s", item.getValue());
            tv.setTextColor(holder.position == ps_companyScale ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
            tv.setBackground(holder.position == ps_companyScale ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Same pattern for financing stage rows, labelled by getValue.
     */
    BaseAdapter<FinancingStageTable> financingAdapter = new BaseAdapter<FinancingStageTable>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_financing = holder.position;
                    financingAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, FinancingStageTable item) {
            TextView tv = holder.findViewById(R.id.content);
            TextViewUtil.setText(tv, "%s", item.getValue());
            tv.setTextColor(holder.position == ps_financing ? getResources().getColor(R.color.white) : getResources().getColor(R.color.text_color_666));
            tv.setBackground(holder.position == ps_financing ? getResources().getDrawable(R.drawable.shape_corner_5_true) : getResources().getDrawable(R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Receives the result of submit. onSubmit gets the chosen objects, with education null when
     * its table is empty. onSubmitPosition then gets the raw indices, which a caller can feed back
     * through setPosition.
     */
    public interface OnClickListener {
        void onSubmit(Salary salary, EducationTable education, WorkYear workYear, CompanyScaleTable companyScale, FinancingStageTable financing);

        void onSubmitPosition(int ps_salary, int ps_education, int ps_work, int ps_companyScale, int ps_financing);
    }

    /**
     * Replaces any earlier listener; passing null makes submit a no-op.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Only stores the indices and checks no ranges. It notifies no adapter, so values set after
     * the grids are bound show only on the next redraw. An index past the end of its list
     * highlights no cell and makes submit throw.
     */
    public void setPosition(int ps_salary, int ps_education, int ps_work, int ps_companyScale, int ps_financing) {
        this.ps_salary = ps_salary;
        this.ps_education = ps_education;
        this.ps_work = ps_work;
        this.ps_companyScale = ps_companyScale;
        this.ps_financing = ps_financing;
    }

    /**
     * A salary range in thousands, used as both the label source and the submitted value. It is a
     * non-static inner class, so creating one needs an enclosing FilterFragment instance.
     */
    public class Salary {
        private int min;
        private int max;

        public Salary(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }
    }

    /**
     * A work-experience option: its display label plus a year range. The constructor takes the
     * minimum before the maximum, although the fields are declared the other way round.
     */
    public static class WorkYear {
        private String string;
        private int maxYear;
        private int minYear;

        public WorkYear(String string, int minYear, int maxYear) {
            this.string = string;
            this.minYear = minYear;
            this.maxYear = maxYear;
        }

        public String getString() {
            return string;
        }

        public void setString(String string) {
            this.string = string;
        }

        public int getMinYear() {
            return minYear;
        }

        public void setMinYear(int year) {
            this.minYear = year;
        }

        public int getMaxYear() {
            return maxYear;
        }

        public void setMaxYear(int year) {
            this.maxYear = year;
        }
    }
}
