/*
 * Shows four single-choice grids (salary ranges, education levels read from the local database,
 * work-experience ranges and sex) and hands the chosen entries to a listener on submit. Each
 * grid's adapter highlights the row whose position equals its own ps_ index field; a tap stores
 * the tapped position there and redraws that grid. Reset sets all four indices back to 0, which
 * for salary, work and sex is the "不限" entry. Submit passes the listener the chosen objects, then
 * the raw indices, and setPosition lets a caller put earlier indices back before the grids are
 * drawn.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.evrilor.yinhedao.common.dateBase.EducationTable;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 人才过滤
 */
public class FilterTalentFragment extends Fragment {


    private String TAG = FilterTalentFragment.class.getSimpleName();

    /**
     * Kept from onAttach for the grid layout managers and the education database lookup in
     * initView.
     */
    private Context mContext;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    private Unbinder unbinder;

    /**
     * Each list is handed to its adapter with addAll in the same order, so a ps_ index picks the
     * same entry from the list and from the adapter row.
     */
    private List<Salary> salaryList = new ArrayList<>();
    private List<EducationTable> educationList = new ArrayList<>();
    private List<WorkYear> workList = new ArrayList<>();
    private List<SexType> sexTypesList = new ArrayList<>();

    /**
     * Optional receiver of submit; while it is null the submit button does nothing.
     */
    private OnClickListener onClickListener;

    //薪资
    private int ps_salary = 0;
    //教育
    private int ps_education = 0;
    //工作经验
    private int ps_work = 0;
    //性别
    private int ps_sex = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the filter layout and binds it; the grids are filled later in onViewCreated, once
     * the view exists for findViewById.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_talent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the binding made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wires the reset and submit buttons, then fills each list and attaches it to a three-column
     * grid with its adapter.
     */
    private void initView(View view) {
        ClickUtils.applySingleDebouncing(view.findViewById(R.id.btn_reset), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the default choice in every grid, the "不限" entry for salary, work and
                // sex.
                ps_salary = 0;
                ps_education = 0;
                ps_work = 0;
                ps_sex = 0;

                // Each grid is redrawn whole so the highlight moves back to the first row.
                salaryAdapter.notifyDataSetChanged();
                educationAdapter.notifyDataSetChanged();
                workAdapter.notifyDataSetChanged();
                sexAdapter.notifyDataSetChanged();
            }
        });


        ClickUtils.applySingleDebouncing(view.findViewById(R.id.btn_submit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is reported without a listener. The indices go straight into get(), so
                // each must lie within its list; an empty education table passes no
                // education. onSubmit fires before onSubmitPosition.
                if (onClickListener != null) {
                    onClickListener.onSubmit(salaryList.get(ps_salary), educationList.isEmpty() ? null : educationList.get(ps_education), workList.get(ps_work), sexTypesList.get(ps_sex));
                    onClickListener.onSubmitPosition(ps_salary, ps_education, ps_work, ps_sex);
                }
            }
        });


        // Ranges are in thousands: Salary(0, 0) is the "不限" entry and Salary(100, 500) is shown as
        // "10万以上".
        RecyclerView recyclerViewSalary = view.findViewById(R.id.recyclerView_Salary);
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
        // Three columns with 10dp spacing, the same layout used for all four grids.
        recyclerViewSalary.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewSalary.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerViewSalary.setAdapter(salaryAdapter);
        salaryAdapter.addAll(salaryList);

        RecyclerView recyclerViewEducation = view.findViewById(R.id.recyclerView_education);
        // The education entries come from the local database, so this grid can be empty; submit
        // then passes null for education.
        List<EducationTable> tables = DataBaseUtils.getInstance(mContext).getEducationTables();
        educationList.addAll(tables);
        recyclerViewEducation.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewEducation.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerViewEducation.setAdapter(educationAdapter);
        educationAdapter.addAll(educationList);


        RecyclerView recyclerViewExperience = view.findViewById(R.id.recyclerView_experience);
        // WorkYear(0, 0) is the "不限" entry, WorkYear(0, 1) shows as "1年及以下" and WorkYear(10, 100)
        // as "10年以上".
        workList.add(new WorkYear(0, 0));
        workList.add(new WorkYear(0, 1));
        workList.add(new WorkYear(1, 3));
        workList.add(new WorkYear(3, 5));
        workList.add(new WorkYear(5, 10));
        workList.add(new WorkYear(10, 100));
        recyclerViewExperience.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewExperience.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerViewExperience.setAdapter(workAdapter);
        workAdapter.addAll(workList);

        RecyclerView recyclerViewSex = view.findViewById(R.id.recyclerView_sex);
        // UNLIMITED comes first so that index 0, the reset value, means no sex filter.
        sexTypesList.add(SexType.UNLIMITED);
        sexTypesList.add(SexType.MAN);
        sexTypesList.add(SexType.FEMALE);

        recyclerViewSex.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerViewSex.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(10), false));
        recyclerViewSex.setAdapter(sexAdapter);
        sexAdapter.addAll(sexTypesList);
    }

    /**
     * Created as a field initializer, so the adapter exists before initView and the button
     * handlers use it.
     */
    BaseAdapter<Salary> salaryAdapter = new BaseAdapter<Salary>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped row as the choice; redrawing the whole grid clears the old
                    // highlight and sets the new one.
                    ps_salary = holder.position;
                    salaryAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, Salary item) {
            TextView textView = (TextView) holder.findViewById(R.id.content);
            // The checks run in order: the zero range first, then min from 10 to 99 in
            // ten-thousands, then min 100 or more as one open label, and anything else in
            // thousands, so Salary(5, 10) shows "5-10千".
            if (item.min == 0 && item.max == 0) {
                TextViewUtil.setText(textView, "%s", "不限");
            } else if (item.min >= 10 && item.min < 100) {
                // Converts thousands to ten-thousands by dividing both by 10.0, so Salary(15, 20)
                // gives 1.5 and 2.0, and Salary(50, 100) gives 5.0 and 10.0.
                TextViewUtil.setText(textView, "%s-%s万", item.min / 10.0, item.max / 10.0);
            } else if (item.min >= 100) {
                TextViewUtil.setText(textView, "%s", "10万以上");
            } else {
                TextViewUtil.setText(textView, "%s-%s千", item.min, item.max);
            }

            // Only the row at ps_salary gets white text on the shape_corner_5_true background;
            // every other row gets the plain style.
            textView.setTextColor(getResources().getColor(holder.position == ps_salary ? R.color.white : R.color.text_color_60));
            textView.setBackground(getResources().getDrawable(holder.position == ps_salary ? R.drawable.shape_corner_5_true : R.drawable.shape_corner_5_false));


        }
    };

    /**
     * Education rows are labelled with each table entry's getValue and highlighted by
     * ps_education.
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
            TextView textView = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(textView, "%s", item.getValue());

            textView.setTextColor(getResources().getColor(holder.position == ps_education ? R.color.white : R.color.text_color_60));
            textView.setBackground(getResources().getDrawable(holder.position == ps_education ? R.drawable.shape_corner_5_true : R.drawable.shape_corner_5_false));
        }
    };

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
            TextView textView = (TextView) holder.findViewById(R.id.content);
            // WorkYear(1, 3) falls through to the last branch and shows "1-3年"; WorkYear(3, 5) and
            // WorkYear(5, 10) show the same way.
            if (item.minYear == 0 && item.maxYear == 0) {
                TextViewUtil.setText(textView, "%s", "不限");
            } else if (item.minYear == 0 && item.maxYear == 1) {
                TextViewUtil.setText(textView, "%s", "1年及以下");
            } else if (item.minYear == 10 && item.maxYear > 10) {
                TextViewUtil.setText(textView, "%s", "10年以上");
            } else {
                TextViewUtil.setText(textView, "%s-%s年", item.minYear, item.maxYear);
            }

            textView.setTextColor(getResources().getColor(holder.position == ps_work ? R.color.white : R.color.text_color_60));
            textView.setBackground(getResources().getDrawable(holder.position == ps_work ? R.drawable.shape_corner_5_true : R.drawable.shape_corner_5_false));
        }
    };

    /**
     * Sex rows show the enum's toString and are highlighted by ps_sex.
     */
    BaseAdapter<SexType> sexAdapter = new BaseAdapter<SexType>(R.layout.item_string) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ps_sex = holder.position;
                    sexAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, SexType item) {
            TextView textView = (TextView) holder.findViewById(R.id.content);
            TextViewUtil.setText(textView, "%s", item.toString());

            textView.setTextColor(getResources().getColor(holder.position == ps_sex ? R.color.white : R.color.text_color_60));
            textView.setBackground(getResources().getDrawable(holder.position == ps_sex ? R.drawable.shape_corner_5_true : R.drawable.shape_corner_5_false));
        }
    };


    /**
     * Replaces any earlier listener; passing null turns submit off.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Salary range in thousands; the salary adapter reads min and max directly to build the label.
     */
    public class Salary {
        public Salary(int min, int max) {
            this.min = min;
            this.max = max;
        }

        private int min;        //最小
        private int max;        //最大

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
     * Range of years of work experience, read directly by the work adapter to build its label.
     */
    public class WorkYear {
        public WorkYear(int min, int max) {
            this.minYear = min;
            this.maxYear = max;
        }

        //最小工作年限
        private int minYear;
        //最大工作年限
        private int maxYear;

        public int getMinYear() {
            return minYear;
        }

        public void setMinYear(int minYear) {
            this.minYear = minYear;
        }

        public int getMaxYear() {
            return maxYear;
        }

        public void setMaxYear(int maxYear) {
            this.maxYear = maxYear;
        }
    }

    /**
     * onSubmit gets the chosen entries; onSubmitPosition gets their indices, which can later go
     * back in through setPosition.
     */
    public interface OnClickListener {
        void onSubmit(Salary salary, EducationTable education, WorkYear workYear, SexType sexType);

        void onSubmitPosition(int salary, int education, int workYear, int sexType);
    }

    /**
     * Sets the four indices without range checks or a redraw, so the values show on the next bind
     * and must fit their lists before submit.
     */
    public void setPosition(int salary, int education, int workYear, int sexType) {
        ps_salary = salary;
        ps_education = education;
        ps_work = workYear;
        ps_sex = sexType;
    }
}
