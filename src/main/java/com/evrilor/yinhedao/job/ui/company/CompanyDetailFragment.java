/*
 * Shows a company's profile once setCompanyDetailBean supplies the data. The brief, home page,
 * address and photo sections are each hidden when their field is empty. The photo string is split
 * into a horizontal image strip, and a map marker is placed when both coordinates are present.
 * ButterKnife fills the view fields in onCreateView and releases them in onDestroyView, so
 * setCompanyDetailBean can only run between those two points. The MapView's own lifecycle is
 * driven by forwarding the fragment's resume, pause and destroy-view callbacks to it, and tapping
 * a thumbnail opens a full-screen preview of every photo, starting at the tapped one.
 */
package com.evrilor.yinhedao.job.ui.company;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.company.CompanyDetailBean;
import com.evrilor.yinhedao.utils.MapUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxkit.RxClipboardTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompanyDetailFragment extends BaseMVPFragment {

    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.ly_companyBrief)
    LinearLayout lyCompanyBrief;
    @BindView(R.id.companyBrief)
    TextView companyBrief;
    @BindView(R.id.ly_companyHomePage)
    LinearLayout lyCompanyHomePage;
    @BindView(R.id.companyHomePage)
    TextView companyHomePage;
    @BindView(R.id.ly_photo)
    LinearLayout lyPhoto;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_companyDomicile)
    LinearLayout lyCompanyDomicile;
    @BindView(R.id.companyDomicile)
    TextView companyDomicile;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to set the bound view fields back to
     * null.
     */
    private Unbinder unbinder;
    /**
     * Holds the bean from the most recent setCompanyDetailBean call.
     */
    private CompanyDetailBean companyDetailBean;

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_detail, container, false);
        // Binding must happen before any bound field is touched, because until then every
        // @BindView field is null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView keeps its own lifecycle, so it must be told when the fragment resumes and
        // pauses; these calls mirror the fragment's callbacks.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed before unbind runs, because unbind sets mMapView to null and the
        // call would then have nothing to reach.
        mMapView.onDestroy();
        unbinder.unbind();
    }

    public void setCompanyDetailBean(CompanyDetailBean companyDetailBean) {
        this.companyDetailBean = companyDetailBean;
        // Both section visibility and the text fallbacks below are decided by TextUtils.isEmpty,
        // which treats null and an empty string alike.
        lyCompanyBrief.setVisibility(TextUtils.isEmpty(companyDetailBean.getCompanyBrief())?View.GONE:View.VISIBLE);
        lyPhoto.setVisibility(TextUtils.isEmpty(companyDetailBean.getCompanyPhotograph())?View.GONE:View.VISIBLE);
        lyCompanyHomePage.setVisibility(TextUtils.isEmpty(companyDetailBean.getCompanyHomePage())?View.GONE:View.VISIBLE);
        lyCompanyDomicile.setVisibility(TextUtils.isEmpty(companyDetailBean.getCompanyDomicile())?View.GONE:View.VISIBLE);
        TextViewUtil.setText(companyBrief,"%s",TextUtils.isEmpty(companyDetailBean.getCompanyBrief())?"暂无":companyDetailBean.getCompanyBrief());
        TextViewUtil.setText(companyHomePage,"%s",TextUtils.isEmpty(companyDetailBean.getCompanyHomePage())?"暂无":companyDetailBean.getCompanyHomePage());
        TextViewUtil.setText(companyDomicile,"%s",!TextUtils.isEmpty(companyDetailBean.getCompanyDomicile())?companyDetailBean.getCompanyDomicile():"暂无");
        // The strip scrolls horizontally, and the same baseAdapter instance is attached on every
        // call.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(baseAdapter);
        if(!TextUtils.isEmpty(companyDetailBean.getCompanyPhotograph())){
            // photo urls are stored comma separated
            String[] photos = companyDetailBean.getCompanyPhotograph().split(",");
            // For example, "a.jpg,b.jpg" yields two items appended to the adapter's data, while
            // "a.jpg," yields one, because String.split drops trailing empty pieces.
            baseAdapter.addAll(Arrays.asList(photos));
        }
        // The debounce drops rapid repeat taps, and the copy takes whatever text companyHomePage
        // is showing at the moment of the tap.
        ClickUtils.applySingleDebouncing(ivCopy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxClipboardTool.copyText(mContext,companyHomePage.getText());
                ToastUtils.showShort("已复制到剪切版");
            }
        });
        // The map is shown only when both coordinate strings are non-empty; Double.valueOf then
        // parses them and throws NumberFormatException on text that is not a number.
        if(TextUtils.isEmpty(companyDetailBean.getLatitude()) || TextUtils.isEmpty(companyDetailBean.getLongitude())){
            mMapView.setVisibility(View.GONE);
        }else {
            mMapView.setVisibility(View.VISIBLE);
            MapUtil.getInstance(mContext).addMapMarker(mMapView,new LatLng(Double.valueOf(companyDetailBean.getLatitude()),Double.valueOf(companyDetailBean.getLongitude())),companyDetailBean.getCompanyName(),companyDetailBean.getCompanyDomicile());
        }
    }

    /**
     * Adapter for the photo strip, holding the raw photo strings; each one passes through
     * formatUri before it is loaded or previewed.
     */
    BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_imageview){

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole data set is rebuilt into ImageInfo entries on each tap, so the
                    // preview can page through every photo; the same URL serves as both original
                    // and thumbnail.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i));
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(url);
                        imageInfo.setThumbnailUrl(url);
                        imageInfoList.add(imageInfo);
                    }
                    // The preview needs the fragment's context to be an Activity, and it opens at
                    // the tapped holder's position, so tapping the third photo starts it at index
                    // 2.
                    ImagePreview.getInstance()
                            .setContext((Activity) CompanyDetailFragment.this.mContext)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfoList)
                            .start();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, String item) {
            // The item_imageview layout must contain a view with id iv_picture for this lookup to
            // find it.
            ImageView iv_picture = (ImageView) holder.findViewById(R.id.iv_picture);
            // The thumbnail, like the preview, passes the stored string through formatUri.
            Glide.with(CompanyDetailFragment.this.mContext).load(YHDApplication.getInstance().formatUri(item)).into(iv_picture);
        }
    };
}
